package com.aldatix.main.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.main.MoreTab;
import com.aldatix.main.activity.CustomerSelectionActivity;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.TranslationManager;
import com.aldatix.shared.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreOptionFragmentTest {
    private static final int[] SALES_SWITCHES = {R.id.layoutBtnShowPrice, R.id.layoutBtnShowCustomerBalance,
            R.id.layoutBtnHideCustomerSetting, R.id.layoutBtnAutoSwitchItems, R.id.layoutBtnAutoAddBasket,
            R.id.layoutBtnAutoPrint, R.id.layoutBtnAutoFocusToQuantityOnProductDetailScreen,
            R.id.layoutBtnAutoCloseProductDetailAfterBasketOperation};

    @Test
    public void salespersonTurnsEachSwitchAndItIsStoredAndTakesEffect() {
        MainActivity main = MoreTab.signIn("sales", "sales1", "1");
        AppUtils.getAppSetting().showHidePricesEnabled = true;
        MoreTab.open(main);
        boolean[] turned = new boolean[SALES_SWITCHES.length];
        for (int i = 0; i < SALES_SWITCHES.length; i++) {
            EdfSingleLineLayout row = main.findViewById(SALES_SWITCHES[i]);
            assertEquals(View.VISIBLE, row.getVisibility());
            turned[i] = !row.getSwitch().isChecked();
            row.getSwitch().performClick();
            assertEquals(TranslationManager.translate(turned[i] ? "IsOn" : "IsOff"), row.getSubTitle().toString());
        }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "PriceVisibilityChanged".equals(intent.getAction())));

        MoreTab.tab(main, R.id.navigation_today, R.id.nav_view);
        MoreTab.open(main);
        for (int i = 0; i < SALES_SWITCHES.length; i++) {
            assertEquals(turned[i], ((EdfSingleLineLayout) main.findViewById(SALES_SWITCHES[i])).getSwitch().isChecked());
        }
        // pre-search: the customer list opened from More shows customers only when the switch is off
        main.findViewById(R.id.btnGoCustomerList).performClick();
        Intent list = shadowOf(main).getNextStartedActivityForResult().intent;
        CustomerSelectionActivity customers = Robolectric.buildActivity(CustomerSelectionActivity.class, list).setup().get();
        assertEquals(!turned[2], ((AbsListView) customers.findViewById(R.id.listView)).getAdapter().getCount() > 0);
    }

    @Test
    public void customerSeesNoSellerSwitchesAndPricesFollowThePermissionWhenNotOffered() {
        MainActivity main = MoreTab.signIn("customer", "customer1", "0");
        AppUtils.getUser().setShowPrice(false);
        MoreTab.open(main);
        for (int id : new int[]{R.id.layoutBtnShowPrice, R.id.layoutBtnShowCustomerBalance, R.id.layoutBtnHideCustomerSetting,
                R.id.layoutBtnAutoPrint, R.id.layoutBtnCountIndicator, R.id.layoutBtnDebug}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertTrue(AppUtils.getUser().getShowPrice());
    }
}
