package com.aldatix.payment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.ApiClient;
import com.aldatix.managers.PaymentsManager;
import com.aldatix.models.PaymentHeader;
import com.aldatix.models.PaymentLine;
import com.aldatix.models.PostedHeader;
import com.aldatix.order.SalesScreens;
import com.aldatix.shared.utils.KotlinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

import app.ui.payments.PaymentAllocationAdapter;

@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    @Test
    public void allocationTakesTheDocumentsSignAndRefusesMoreThanWhatIsOpen() {
        TestHost.signIn("sales", "sales1", "1");
        HashMap<String, BigDecimal> selected = new HashMap<>();
        String[] error = new String[1];
        PaymentAllocationAdapter adapter = new PaymentAllocationAdapter(RuntimeEnvironment.getApplication(), selected,
                () -> kotlin.Unit.INSTANCE, e -> { error[0] = e; return kotlin.Unit.INSTANCE; });
        PostedHeader invoice = header("A", 50, 30);
        PostedHeader creditMemo = header("B", -50, -30);
        adapter.updateAllocation(new BigDecimal("40"), invoice);
        assertNotNull(error[0]);
        assertFalse(selected.containsKey("A"));
        adapter.updateAllocation(new BigDecimal("20"), invoice);
        adapter.updateAllocation(new BigDecimal("20"), creditMemo);
        assertEquals(new BigDecimal("20"), selected.get("A"));
        assertEquals(new BigDecimal("-20"), selected.get("B"));
        adapter.updateAllocation(BigDecimal.ZERO, invoice);
        assertFalse(selected.containsKey("A"));

        // The server refuses what the screen would: more than the invoice's open amount.
        PaymentHeader tooMuch = new PaymentHeader();
        tooMuch.setPaymentLines(java.util.Collections.singletonList(new PaymentLine(1, "INV-2024-002", new BigDecimal("100000"))));
        String[] refused = new String[1];
        new PaymentsManager().sendPaymentToServer("C0001", tooMuch, 0, (r, message, e) -> {
            refused[0] = String.valueOf(message);
            return kotlin.Unit.INSTANCE;
        });
        TestHost.waitUntil(() -> refused[0] != null);
        assertTrue(refused[0], refused[0].contains("more than what is open"));
    }

    @Test
    public void withAutoPrintTheServersPrintJobsAreDownloadedAndMarkedPrinted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = SalesScreens.salesMain("C0002");
        String orderId = SalesScreens.sendOrder("C0002", "I1001", 1, 2);
        File folder = new File(Environment.getExternalStorageDirectory(), "Acme/Documents/PrintJobs");
        // With the switch off nothing is fetched.
        KotlinUtils.fetchDocumentListToPrint();
        TestHost.waitUntil(() -> true);
        assertTrue(printJobs().contains(orderId));

        main.findViewById(R.id.navigation_more).performClick();
        TestHost.waitUntil(() -> main.findViewById(R.id.layoutBtnAutoPrint) != null);
        ((EdfSingleLineLayout) main.findViewById(R.id.layoutBtnAutoPrint)).getSwitch().setChecked(true);
        TestHost.waitUntil(() -> folder.list() != null && java.util.Arrays.stream(folder.list()).anyMatch(n -> n.startsWith(orderId)));
        TestHost.waitUntil(() -> !printJobs().contains(orderId));
    }

    private static PostedHeader header(String id, double amount, double remaining) {
        return new com.google.gson.Gson().fromJson("{id: '" + id + "', type: 1, amount: " + amount + ", remainingAmount: " + remaining + "}", PostedHeader.class);
    }

    private static String printJobs() {
        String[] list = new String[1];
        ApiClient.get("printJobs", r -> list[0] = r.toString(), e -> { });
        TestHost.waitUntil(() -> list[0] != null);
        return list[0];
    }
}
