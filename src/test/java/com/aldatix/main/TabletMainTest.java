package com.aldatix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.navigation.Navigation;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.invoice.InvoicesFragment;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.order.SalesScreens;
import com.aldatix.order.SentOrdersFragment;
import com.aldatix.payment.fragment.CreatePaymentFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tablet main screen: its own tabs (Orders, Payments, Invoices) and the basket in the side panel. */
@RunWith(RobolectricTestRunner.class)
// A 10" tablet in landscape. An app process runs on one device: EdfBottomNavigationView fixes its item
// limit at first use, so tablet tests get their own sandbox (another instrumentation config) apart from the phone tests.
@Config(qualifiers = "sw600dp-w1024dp-h768dp", instrumentedPackages = "com.aldatix.shared.views.components")
public class TabletMainTest {
    @Test
    public void tabletTabsOpenTheirScreensAndTheBasketSitsInThePanel() {
        MainActivity main = MoreTab.signIn("sales", "sales1", "1");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertNull(nav.getMenu().findItem(R.id.navigation_basket));
        assertTrue(nav.getMenu().findItem(R.id.navigation_payments).isVisible());
        assertEquals(R.id.basketFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment_basket).getCurrentDestination().getId());

        nav.setSelectedItemId(R.id.navigation_orders);
        SalesScreens.find(main, SentOrdersFragment.class);
        nav.setSelectedItemId(R.id.navigation_payments);
        SalesScreens.find(main, CreatePaymentFragment.class);
        nav.setSelectedItemId(R.id.navigation_invoices);
        SalesScreens.find(main, InvoicesFragment.class);
        TestHost.waitUntil(() -> true);
    }
}
