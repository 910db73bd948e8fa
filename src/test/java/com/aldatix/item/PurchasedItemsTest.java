package com.aldatix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.adapter.ItemsAdapter;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.MoreTab;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchasedItemsTest {
    @Test
    public void purchasedItemsRowListsWhatTheCustomerBoughtBefore() {
        TestHost.start();
        MainActivity main = MoreTab.signIn("customer", "customer1", "0");
        MoreTab.open(main);
        MainScreenTest.currentFragment(main).requireView().findViewById(R.id.layoutBtnPurchasedItems).performClick();
        assertEquals(R.id.itemsFragment, MainScreenTest.destination(main));
        RecyclerView list = MainScreenTest.currentFragment(main).requireView().findViewById(R.id.rvItems);
        List<String> ids = new ArrayList<>();
        for (ListItem row : ((ItemsAdapter) list.getAdapter()).getData()) ids.add(row.getItem().id);
        assertTrue(ids.containsAll(List.of("I1001", "I2002")));   // invoiced to C0001
        assertTrue(!ids.contains("I1004"));                       // never sold to anyone
    }
}
