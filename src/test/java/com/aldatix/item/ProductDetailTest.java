package com.aldatix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.models.Direction;
import com.aldatix.models.SalesLine;
import com.aldatix.shared.activities.ImageViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    static SalesLine lineOf(String itemId) {
        for (SalesLine line : BasketManager.INSTANCE.getSalesLines()) {
            if (line.item != null && itemId.equals(line.item.id)) return line;
        }
        return null;
    }

    @Test
    public void customerOpensANewItemAndPutsItInTheBasket() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        RecyclerView newItems = MainScreenTest.currentFragment(main).requireView().findViewById(R.id.rvNewItems);
        newItems.getChildAt(0).performClick();
        assertEquals(R.id.productDetailFragment, MainScreenTest.destination(main));
        View detail = MainScreenTest.currentFragment(main).requireView();
        android.os.Parcel saved = android.os.Parcel.obtain(); // the screen's arguments as saved state parcels them
        saved.writeBundle(MainScreenTest.currentFragment(main).requireArguments());
        saved.setDataPosition(0);
        assertEquals("I1002", saved.readBundle(Direction.class.getClassLoader()).<Direction>getParcelable("params").getSelectedItemId());

        EdfInputActionLayout basket = detail.findViewById(R.id.layoutBasketOperation);
        double before = lineOf("I1002") == null ? 0 : lineOf("I1002").quantity;
        basket.getEdtNumberInput().getEditText().setText("3");
        basket.getBtnAction().performClick();
        TestHost.waitUntil(() -> lineOf("I1002") != null && lineOf("I1002").quantity == before + 3);

        detail.findViewById(R.id.viewPagerVisuals).findViewById(R.id.imgBanner).performClick();
        Intent zoom = shadowOf(main).getNextStartedActivity();
        while (!zoom.getComponent().getClassName().equals(ImageViewerActivity.class.getName())) {
            zoom = shadowOf(main).getNextStartedActivity(); // the sync the main screen started before
        }
        assertEquals(ImageViewerActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.hasExtra("itemId"));
    }
}
