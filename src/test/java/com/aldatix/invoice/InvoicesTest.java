package com.aldatix.invoice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.Device;
import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.main.utils.PhoneUIHolderFragment;
import com.aldatix.order.OrderDetailsFragment;
import com.aldatix.order.SalesScreens;
import com.aldatix.shared.activities.PdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
    @Test
    public void openInvoicesAreListedAndAnInvoiceShowsItsLines() {
        MainActivity main = SalesScreens.salesMain("C0001");
        SalesScreens.more(main, R.id.layoutBtnInvoices);
        RecyclerView open = SalesScreens.find(main, InvoicesFragment.class).requireView().findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> open.getAdapter() != null && open.getAdapter().getItemCount() > 0);
        android.view.View window = Screen.layOut(main);
        assertTrue(open.getChildCount() > 0 && Screen.onScreen(window, open.getChildAt(0))); // the phone's Open tab shows its invoices
        open.getChildAt(0).findViewById(R.id.documentInfoView).performClick();
        RecyclerView lines = SalesScreens.rows(SalesScreens.find(main, OrderDetailsFragment.class), R.id.recyclerView);
        assertTrue(lines.getAdapter().getItemCount() > 0);
    }

    @Test
    @Config(shadows = Device.Storage.class)
    public void invoicePdfIsShownSharedAndQueuedForPrinting() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = SalesScreens.salesMain("C0001");
        SalesScreens.more(main, R.id.layoutBtnInvoices);
        RecyclerView open = SalesScreens.rows(SalesScreens.find(main, InvoicesFragment.class), R.id.recyclerView);
        open.getChildAt(0).findViewById(R.id.downloadPdfButton).performClick();
        Intent[] started = new Intent[1];
        TestHost.waitUntil(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(PdfViewerActivity.class.getName())) started[0] = i;
            return started[0] != null;
        });
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, started[0]).setup().get();
        assertTrue(SalesScreens.clickText(viewer.getWindow().getDecorView(), "Share"));
        Intent chooser;
        do chooser = shadowOf(viewer).getNextStartedActivity(); while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(viewer.getPackageName() + ".provider", uri.getAuthority());
        File shared = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), uri.getLastPathSegment());
        assertEquals("%PDF", new String(Files.readAllBytes(shared.toPath()), 0, 4));

        File folder = new File(Environment.getExternalStorageDirectory(), "Acme/Documents/PrintJobs");
        int before = folder.exists() ? folder.list().length : 0;
        assertTrue(SalesScreens.clickText(viewer.getWindow().getDecorView(), "Print"));
        assertEquals(before + 1, folder.list().length);
    }
}
