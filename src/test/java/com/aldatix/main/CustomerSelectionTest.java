package com.aldatix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.CustomerSelectionActivity;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.Item;
import com.aldatix.shared.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectionTest {
    /** Picks the row of the given customer on the selection screen the main screen opened. */
    public static CustomerSelectionActivity pick(MainActivity main, String customerId) {
        ShadowActivity.IntentForResult start = shadowOf(main).getNextStartedActivityForResult();
        CustomerSelectionActivity select = Robolectric.buildActivity(CustomerSelectionActivity.class, start.intent).setup().get();
        GridView list = select.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (customerId.equals(((com.aldatix.models.Customer) list.getAdapter().getItem(i)).id)) {
                list.getAdapter().getView(i, null, list).performClick();
            }
        }
        TestHost.waitUntil(select::isFinishing);
        TestHost.returnResult(main, start.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return select;
    }

    static double piecePrice(String itemId) {
        Item item = Realm.getDefaultInstance().where(Item.class).equalTo("id", itemId).findFirst();
        return item.itemUnitOfMeasures.where().equalTo("code", "PCS").findFirst().price;
    }

    static boolean hidden(String itemId) {
        return Realm.getDefaultInstance().where(Item.class).equalTo("id", itemId).findFirst().isHidden;
    }

    @Test
    public void salespersonPicksAndSwitchesTheCustomerAndPricesFollow() {
        TestHost.start();
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        pick(main, "C0001");
        assertEquals("C0001", AppUtils.getCustomerId());
        assertEquals(1.02, piecePrice("I1001"), 1e-9); // the customer's own price
        assertFalse(hidden("I2002"));                   // C0001 sees every visibility group

        CustomerSelectionActivity.startForCustomerSelectionFromMore(main, null);
        pick(main, "C0003");
        assertEquals("C0003", AppUtils.getCustomerId());
        assertEquals(1.2, piecePrice("I1001"), 1e-9); // RETAIL has no group price: the general one
        assertTrue(hidden("I2002"));                    // group 2 is not C0003's group 1; group 0 items stay
    }

    @Test
    public void callingTheCustomerFromItsRowDialsItsNumber() {
        TestHost.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerSelectionActivity select = Robolectric.buildActivity(CustomerSelectionActivity.class).setup().get();
        GridView list = select.findViewById(R.id.listView);
        list.getAdapter().getView(0, null, list).findViewById(R.id.moreButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutCall).performClick();
        Intent call = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getData().toString().startsWith("tel:+322"));
    }
}
