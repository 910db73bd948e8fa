package com.aldatix;

import android.os.Bundle;
import android.os.Environment;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-ins for what a device gives the app and Robolectric does not: a WebView engine that
 * finishes loading the page it is given (and so calls onPageFinished) and whose print adapter
 * writes that page out, a print service that takes print jobs, and external storage laid out as on
 * a device (the public folders under the storage root). Used with {@code @Config(shadows = ...)}.
 */
public final class Device {
    private Device() {
    }

    @Implements(WebView.class)
    public static class WebEngine extends ShadowWebView {
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new Document(getLastLoadDataWithBaseURL().data);
        }
    }

    /** The loaded page as a print document: its layout is one page, its output the page's text. */
    public static class Document extends PrintDocumentAdapter {
        public final String html;

        Document(String html) {
            this.html = html;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                             LayoutResultCallback callback, Bundle extras) {
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("Document").setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                            WriteResultCallback callback) {
            try {
                new FileOutputStream(destination.getFileDescriptor()).write(html.getBytes(StandardCharsets.UTF_8));
                callback.onWriteFinished(pages);
            } catch (IOException e) {
                callback.onWriteFailed(e.getMessage());
            }
        }
    }

    @Implements(PrintManager.class)
    public static class PrintService {
        /** Job names and documents, in the order they were sent. */
        public static final List<String> names = new ArrayList<>();
        public static final List<PrintDocumentAdapter> documents = new ArrayList<>();

        /** Forgets the jobs of earlier tests (the lists live as long as the test sandbox). */
        public static void reset() {
            names.clear();
            documents.clear();
        }

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            names.add(printJobName);
            documents.add(documentAdapter);
            return null;
        }

        @Implementation
        protected List<PrintJob> getPrintJobs() {
            return new ArrayList<>();
        }
    }

    @Implements(Environment.class)
    public static class Storage extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            File root = Environment.getExternalStorageDirectory();
            return type == null ? root : new File(root, type);
        }
    }
}
