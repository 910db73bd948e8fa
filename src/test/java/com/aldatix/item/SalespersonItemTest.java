package com.aldatix.item;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity;
import com.aldatix.main.CustomerSelectionTest;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalespersonItemTest {
    @Test
    public void salespersonOpensTheItemCard() {
        TestHost.start();
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        CustomerSelectionTest.pick(main, "C0001");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_search);
        ((EditText) MainScreenTest.currentFragment(main).requireView().findViewById(R.id.edtSearch)).setText("blonde");
        MainScreenTest.list(main, R.id.gridView).getChildAt(0).findViewById(R.id.panelItemClickArea).performClick();
        assertEquals(R.id.itemDetailFragment, MainScreenTest.destination(main));
    }

    static int priceRows(String itemId) {
        Intent intent = new Intent().putExtra("ItemID", itemId);
        NewItemPriceGroupPricesActivity prices = Robolectric.buildActivity(NewItemPriceGroupPricesActivity.class, intent).setup().get();
        return ((RecyclerView) prices.findViewById(R.id.rv_price_group)).getAdapter().getItemCount();
    }

    @Test
    public void priceGroupsListTheSalesUnitsAndTheBaseUnitOnlyWhenItIsTheSalesUnit() {
        TestHost.start();
        TestHost.signIn("sales", "sales1", "1");
        assertEquals(1, priceRows("I1001"));   // sold by the box: the piece (base) unit is left out
        assertEquals(1, priceRows("I2001"));   // sold by the piece, its base unit
    }
}
