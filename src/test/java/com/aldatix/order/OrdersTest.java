package com.aldatix.order;

import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.TranslationManager;
import com.aldatix.managers.ResultCallback;
import com.aldatix.models.PostedLine;
import com.aldatix.models.SalesLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Test
    public void productsOfAPastInvoiceAreImportedIntoTheBasketWithOneDepositLine() throws Exception {
        MainActivity main = SalesScreens.salesMain("C0001");
        SalesScreens.more(main, R.id.layoutBtnInvoices);
        RecyclerView list = SalesScreens.rows(SalesScreens.find(main, com.aldatix.invoice.InvoicesFragment.class), R.id.recyclerView);
        assertTrue(SalesScreens.clickText(list, "02/05/2024")); // INV-2024-001: I1001 2 BOX and its deposit line, D0001 48 PCS
        OrderDetailsFragment details = SalesScreens.find(main, OrderDetailsFragment.class);
        SalesScreens.rows(details, R.id.recyclerView);
        details.getAppBar().getMoreButton().performClick();
        assertTrue(SalesScreens.clickText(SalesScreens.dialog(), TranslationManager.translate("ImportProducts")));
        TestHost.waitUntil(() -> BasketManager.getSalesLines().size() > 0);
        StringBuilder lines = new StringBuilder();
        for (SalesLine line : BasketManager.getSalesLines()) lines.append(line.item.id).append(' ').append(line.quantity).append(' ');
        assertEquals("I1001 2.0 D0001 48.0 ", lines.toString());
        assertEquals(R.id.navigation_basket, ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void parkedOrderIsListedShownAndContinuedAsTheBasket() throws Exception {
        MainActivity main = SalesScreens.salesMain("C0003");
        PostedLine[] posted = new com.google.gson.Gson().fromJson("[{itemId: 'I1003', unitOfMeasureCode: 'BOX', quantity: 6},"
                + " {itemId: 'I1004', unitOfMeasureCode: 'BOX', quantity: 4}]", PostedLine[].class);
        BasketManager.INSTANCE.importProducts(java.util.Arrays.asList(posted), null);
        String id = BasketManager.getSalesHeader().id;
        boolean[] parked = new boolean[1];
        BasketManager.sendParkedHeaderToServer(BasketManager.getSalesHeader(), new ResultCallback() {
            public void onSuccess(String r) { parked[0] = true; }
            public void onFailure(BasketManager.BasketError e) { }
        });
        TestHost.waitUntil(() -> parked[0]);
        assertEquals(0, BasketManager.getSalesLines().size());

        SalesScreens.more(main, R.id.layoutBtnOrders);
        SalesScreens.find(main, com.aldatix.main.utils.PhoneUIHolderFragment.class).tabLayout.getTabAt(1).select();
        RecyclerView list = SalesScreens.rows(SalesScreens.find(main, ParkedOrdersFragment.class), R.id.listView);
        assertTrue(SalesScreens.clickText(list, "Frituur Flagey"));
        ParkedOrderDetailFragment details = SalesScreens.find(main, ParkedOrderDetailFragment.class);
        assertEquals(2, SalesScreens.rows(details, R.id.recyclerView).getAdapter().getItemCount());
        assertTrue(SalesScreens.clickText(details.requireView(), TranslationManager.translate("Continue")));
        assertTrue(SalesScreens.clickText(SalesScreens.dialog(), TranslationManager.translate("Yes")));
        TestHost.waitUntil(() -> BasketManager.getSalesLines().size() == 2);
        assertEquals(6, BasketManager.getSalesLines().where().equalTo("item.id", "I1003").findFirst().quantity, 0);
        assertEquals(id, BasketManager.getSalesHeader().id);
        assertEquals(R.id.navigation_basket, ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        String[] onServer = new String[1];
        com.aldatix.managers.ApiClient.get("orders/parkedOrders?status=1", r -> onServer[0] = r.toString(), e -> { });
        TestHost.waitUntil(() -> onServer[0] != null);
        assertFalse(onServer[0].contains(id));
    }

    @Test
    public void sentOrderIsListedForTheCustomerAndShowsItsLines() throws Exception {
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
        main.onBackPressed();
        SalesScreens.find(main, SentOrdersFragment.class);
        main.findViewById(R.id.navigation_basket).performClick();
        TestHost.waitUntil(() -> true);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            assertFalse(f instanceof SentOrdersFragment); // the orders pages leave with their screen
    }
}
