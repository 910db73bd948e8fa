package com.aldatix.order;

import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Test
    public void sentOrderIsListedForTheCustomerAndShowsItsLines() throws Exception {
        ShadowLog.stream = System.out;
        TestHost.start();
        MainActivity main = SalesScreens.salesMain("C0002");
        String id = SalesScreens.sendOrder("C0002", "I1001", 3, 0);
        SalesScreens.more(main, R.id.layoutBtnOrders);
        SentOrdersFragment sent = SalesScreens.find(main, SentOrdersFragment.class);
        RecyclerView list = SalesScreens.rows(sent, R.id.recyclerView);
        TextView no = list.getChildAt(0).findViewById(R.id.orderNoView);
        assertTrue(no.getText().toString(), no.getText().toString().contains(id));
        list.getChildAt(0).performClick();
        RecyclerView lines = SalesScreens.rows(SalesScreens.find(main, OrderDetailsFragment.class), R.id.recyclerView);
        assertEquals(1, lines.getAdapter().getItemCount());
    }
}
