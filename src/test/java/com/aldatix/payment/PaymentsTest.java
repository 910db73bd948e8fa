package com.aldatix.payment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.Device;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.managers.ApiClient;
import com.aldatix.managers.TranslationManager;
import com.aldatix.order.SalesScreens;
import com.aldatix.payment.activity.ZEBRAPrinterSelectionActivity;
import com.aldatix.payment.fragment.CompletedPaymentFragment;
import com.aldatix.payment.fragment.CompletedPaymentsFragment;
import com.aldatix.payment.fragment.CreatePaymentFragment;
import com.aldatix.managers.PaymentsManager;
import com.aldatix.models.PaymentHeader;
import com.aldatix.models.PaymentLine;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    @Test
    @Config(shadows = {Device.WebEngine.class, Device.PrintService.class})
    public void paymentOnAnOpenInvoiceIsRecordedAndItsReceiptSentToTheAndroidPrintFramework() {
        Device.PrintService.reset();
        MainActivity main = SalesScreens.salesMain("C0001");
        int before = payments("C0001").length();
        payFirstInvoice(main, "0.05", "PDF");
        TestHost.waitUntil(() -> payments("C0001").length() == before + 1);
        JSONArray lines = payments("C0001").optJSONObject(before).optJSONArray("paymentLines");
        assertEquals(1, lines.length());
        assertEquals(0.05, lines.optJSONObject(0).optDouble("amount"), 1e-9);
        // The server's receipt is loaded in a WebView, which starts the print job when the page is loaded.
        TestHost.waitUntil(() -> !Device.PrintService.names.isEmpty());
        assertEquals("[Payment Document]", Device.PrintService.names.toString());
        String receipt = ((Device.Document) Device.PrintService.documents.get(0)).html;
        assertTrue(receipt, receipt.contains("0.05") && receipt.contains(lines.optJSONObject(0).optString("documentNo")));
    }

    @Test
    public void paymentReceiptIsPrintedOnTheChosenZebraPrinterWhichIsRemembered() throws Exception {
        String mac = "AC:3F:A4:00:00:51";
        File prn = new File(System.getProperty("java.io.tmpdir"), "zebra-printers/" + mac.replace(":", "") + ".prn");
        prn.delete();
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        bt.enable();
        shadowOf(bt).setBondedDevices(java.util.Collections.singleton(bt.getRemoteDevice(mac)));
        shadowOf(bt.getRemoteDevice(mac)).setName("ZQ520");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        MainActivity main = SalesScreens.salesMain("C0001");
        payFirstInvoice(main, "0.07", "Zebra");
        Intent[] started = new Intent[1];
        TestHost.waitUntil(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && ZEBRAPrinterSelectionActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        String receipt = started[0].getStringExtra("STRING_TO_PRINT");
        assertTrue(receipt, receipt.contains("0.07"));

        ZEBRAPrinterSelectionActivity chooser = Robolectric.buildActivity(ZEBRAPrinterSelectionActivity.class, started[0]).setup().get();
        RadioGroup printers = (RadioGroup) ((android.view.ViewGroup) chooser.findViewById(R.id.selectionRadioView)).getChildAt(0);
        TestHost.waitUntil(() -> printers.getChildCount() == 1);
        printers.getChildAt(0).performClick();
        chooser.findViewById(R.id.saveButton).performClick();
        TestHost.waitUntil(() -> prn.exists() && read(prn).equals(receipt));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestHost.waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // Opened again, the printer that printed is chosen already.
        ZEBRAPrinterSelectionActivity again = Robolectric.buildActivity(ZEBRAPrinterSelectionActivity.class, started[0]).setup().get();
        RadioGroup remembered = (RadioGroup) ((android.view.ViewGroup) again.findViewById(R.id.selectionRadioView)).getChildAt(0);
        assertTrue(((RadioButton) remembered.getChildAt(0)).isChecked());
        again.findViewById(R.id.saveButton).performClick();
        TestHost.waitUntil(() -> read(prn).equals(receipt + receipt));
        // The bar's rescan, on screen, lists every printer again, not only the remembered one.
        String other = "AC:3F:A4:00:00:52";
        shadowOf(bt.getRemoteDevice(other)).setName("ZQ630");
        shadowOf(bt).setBondedDevices(new java.util.HashSet<>(java.util.Arrays.asList(bt.getRemoteDevice(mac), bt.getRemoteDevice(other))));
        android.view.View rescan = again.findViewById(R.id.searchButton);
        com.aldatix.Screen.layOut(again);
        assertTrue(com.aldatix.Screen.onScreen(again.getWindow().getDecorView(), rescan));
        android.view.ViewGroup bar = again.findViewById(R.id.appBarLayout);   // nothing in the bar pushed past its end
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i).getVisibility() == android.view.View.VISIBLE) assertTrue(bar.getChildAt(i).getRight() <= bar.getWidth());
        rescan.performClick();
        TestHost.waitUntil(() -> remembered.getChildCount() == 2);
    }

    @Test
    public void paymentHistoryByCustomerAndByDateShowsAPaymentWhoseReceiptIsReprinted() {
        MainActivity main = SalesScreens.salesMain("C0001");
        PaymentHeader header = new PaymentHeader();
        header.setPaymentLines(java.util.Collections.singletonList(new PaymentLine(1, "INV-2024-002", new java.math.BigDecimal("0.03"))));
        String[] sent = new String[1];
        new PaymentsManager().sendPaymentToServer("C0001", header, 0, (r, message, e) -> {
            sent[0] = String.valueOf(message);
            return kotlin.Unit.INSTANCE;
        });
        TestHost.waitUntil(() -> sent[0] != null);
        JSONArray all = payments("C0001");
        String id = all.optJSONObject(all.length() - 1).optString("id");

        SalesScreens.more(main, R.id.layoutBtnPayments);
        SalesScreens.find(main, com.aldatix.main.utils.PhoneUIHolderFragment.class).tabLayout.getTabAt(1).select();
        CompletedPaymentsFragment history = SalesScreens.find(main, CompletedPaymentsFragment.class);
        RecyclerView ofCustomer = SalesScreens.rows(history, R.id.paymentsRecyclerView);
        assertEquals("#" + id, ((EdfSingleLineLayout) ofCustomer.getChildAt(0).findViewById(R.id.documentInfoView)).getTitle().toString());
        history.listHeaderLayout.getActionButton().performClick();
        android.view.View filter = SalesScreens.dialog();
        filter.findViewById(R.id.rdAllCustomers).performClick();
        java.util.Calendar now = java.util.Calendar.getInstance();
        ((android.widget.DatePicker) filter.findViewById(R.id.datePicker)).updateDate(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH));
        assertTrue(SalesScreens.clickText(filter, TranslationManager.translate("OK")));
        TestHost.waitUntil(() -> history.getSelectedDate() != null);
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        SalesScreens.rows(history, R.id.paymentsRecyclerView).findViewsWithText(shown, "#" + id, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        // back to the customer's payments: picking the other radio of the filter clears the date
        history.listHeaderLayout.getActionButton().performClick();
        SalesScreens.dialog().findViewById(R.id.rdActiveCustomer).performClick();
        assertTrue(SalesScreens.clickText(SalesScreens.dialog(), TranslationManager.translate("OK")));
        TestHost.waitUntil(() -> history.getSelectedDate() == null);
        assertTrue(SalesScreens.clickText(SalesScreens.rows(history, R.id.paymentsRecyclerView), "#" + id));

        CompletedPaymentFragment detail = SalesScreens.find(main, CompletedPaymentFragment.class);
        assertEquals(1, SalesScreens.rows(detail, R.id.paymentsRecyclerView).getAdapter().getItemCount());
        detail.requireView().findViewById(R.id.btnPrint).performClick();
        assertTrue(SalesScreens.clickText(SalesScreens.dialog(), "Zebra"));
        Intent[] started = new Intent[1];
        TestHost.waitUntil(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && ZEBRAPrinterSelectionActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        assertTrue(started[0].getStringExtra("STRING_TO_PRINT").contains("Payment #" + id));
    }

    /** Pays the amount on the first open invoice from the Payments screen, choosing the print type. */
    static void payFirstInvoice(MainActivity main, String amount, String printType) {
        SalesScreens.more(main, R.id.layoutBtnPayments);
        CreatePaymentFragment create = SalesScreens.find(main, CreatePaymentFragment.class);
        RecyclerView open = SalesScreens.rows(create, R.id.paymentsRecyclerView);
        open.getChildAt(0).findViewById(R.id.editPaymentAmountButton).performClick();
        android.view.View input = SalesScreens.dialog();
        editText(input).setText(amount);
        assertTrue(SalesScreens.clickText(input, TranslationManager.translate("OK")));
        create.requireView().findViewById(R.id.btnSend).performClick();
        assertTrue(SalesScreens.clickText(SalesScreens.dialog(), TranslationManager.translate("Yes")));
        assertTrue(SalesScreens.clickText(SalesScreens.dialog(), printType));
    }

    static JSONArray payments(String customerId) {
        JSONArray[] list = new JSONArray[1];
        ApiClient.get("customers/" + customerId + "/payments", r -> list[0] = r.optJSONArray("responseBody"), e -> { });
        TestHost.waitUntil(() -> list[0] != null);
        return list[0];
    }

    private static EditText editText(android.view.View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText e = editText(((android.view.ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    private static String read(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), "UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
