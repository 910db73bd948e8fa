package com.aldatix.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.basket.activity.FullscreenCountActivity;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.fragment.ProductDetailFragment;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.Direction;
import com.aldatix.order.SalesScreens;
import com.aldatix.shared.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a tablet with the count panel on, an add shows the big count screen, which takes the next scan. */
@RunWith(RobolectricTestRunner.class)
// A 10" tablet in landscape. An app process runs on one device: EdfBottomNavigationView fixes its item
// limit at first use, so tablet tests get their own sandbox (another instrumentation config) apart from the phone tests.
@Config(qualifiers = "sw600dp-w1024dp-h768dp", instrumentedPackages = "com.aldatix.shared.views.components")
public class FullscreenCountTest {
    @Test
    public void addShowsTheCountAndTheNextScanOpensItsItem() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BasketTest.setting("opticonBarcodeReaderAllowed", true);
        AppUtils.getUser().setShowQuantityPanel(true);
        main.sendBroadcast(new Intent("com.aldatix.sales.zebra.ACTION")
                .putExtra("com.symbol.datawedge.data_string", "5410000000011"));
        ProductDetailFragment detail = SalesScreens.find(main, ProductDetailFragment.class);
        EdfInputActionLayout add = detail.requireView().findViewById(R.id.layoutBasketOperation);
        add.setNumberInputText("3");
        add.getBtnAction().performClick();
        TestHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent shown = shadowOf(main).getNextStartedActivity();
        FullscreenCountActivity count = Robolectric.buildActivity(FullscreenCountActivity.class, shown).setup().get();
        assertEquals(detail.getItem().name, ((TextView) count.findViewById(R.id.txt2)).getText().toString());
        assertEquals("3 " + detail.getSelectedUnitOfMeasure().name, ((TextView) count.findViewById(R.id.txt1)).getText().toString());

        for (char c : "5410000000028\n".toCharArray()) {
            int code = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + (c - '0');
            count.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0, 0, 1, 0));
        }
        TestHost.waitUntil(() -> true);
        NavController nav = Navigation.findNavController(count, R.id.nav_host_fragment);
        assertEquals(R.id.productDetailFragment, nav.getCurrentDestination().getId());
        Direction params = nav.getCurrentBackStackEntry().getArguments().getParcelable("params");
        assertEquals("I1002", params.getSelectedItemId());
        // the detail shows over the count, and its back returns to the count
        android.view.View window = Screen.layOut(count), host = count.findViewById(R.id.nav_host_fragment);
        assertTrue(Screen.onScreen(window, host));
        count.findViewById(R.id.backLayout).performClick();
        TestHost.waitUntil(() -> host.getVisibility() == android.view.View.GONE);
        assertTrue(Screen.onScreen(Screen.layOut(count), count.findViewById(R.id.txt1)));
    }
}
