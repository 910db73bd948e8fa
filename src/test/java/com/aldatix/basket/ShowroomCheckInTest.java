package com.aldatix.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.aldatix.TestHost;
import com.aldatix.basket.activity.BasketOperationsActivity;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.managers.BasketManager;
import com.aldatix.order.SalesScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The salesperson checks the order in at the showroom by scanning its code on the order options screen (a wrong code can be scanned again). */
@RunWith(RobolectricTestRunner.class)
public class ShowroomCheckInTest {
    @Test
    public void showroomCodeFlagsTheOrderTheServerStores() {
        BasketTest.openBasket(SalesScreens.salesMain("C0001"));
        BasketTest.add("I1001", 2);
        String id = BasketManager.getSalesHeader().id;
        BasketOperationsActivity ops = Robolectric.buildActivity(BasketOperationsActivity.class).setup().get();
        View showroom = ops.findViewById(R.id.rdBtnSendOrderShowRoom);
        assertEquals(View.VISIBLE, showroom.getVisibility());
        showroom.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(ops).getNextStartedActivityForResult();
        assertEquals(12, scan.requestCode);
        // a wrong code puts the method chosen before back, and Showroom can be picked again to retry
        shadowOf(ops).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", "NotTheShowroom"));
        assertFalse(((RadioButton) showroom).isChecked());
        assertTrue(((RadioButton) ops.findViewById(R.id.rdBtnTransport)).isChecked());
        assertFalse(BasketManager.getSalesHeader().showroomOrder);
        showroom.performClick();
        scan = shadowOf(ops).getNextStartedActivityForResult();
        assertEquals(12, scan.requestCode);
        shadowOf(ops).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", "IAmAtShowroom"));
        assertTrue(BasketManager.getSalesHeader().showroomOrder);

        PrintStream out = System.out;
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        System.setOut(new PrintStream(serverLog, true));
        try {
            ops.findViewById(R.id.btnSendOrder).performClick();
            BasketTest.confirm();
            BasketTest.pick("Sam (counter A)"); // the salesperson's account is shared by several users
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            TestHost.waitUntil(ops::isFinishing);
        } finally {
            System.setOut(out);
        }
        assertTrue(serverLog.toString(), serverLog.toString().matches("(?s).*order " + id + " for C0001, \\d+ lines, showroom order.*"));
    }
}
