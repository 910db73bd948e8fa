package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the PDF viewer view of android-pdf-viewer. The served library renders through
 * pdfium's native library, which does not load on a JVM; this view keeps the document it is given
 * and draws nothing. Only the members the app calls (PdfViewerActivity) are here.
 */
public class PDFView extends RelativeLayout {

    private byte[] document;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts configuring a document read from the given bytes; load() shows it. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** The bytes of the document last loaded, or null when none was. */
    public byte[] getDocument() {
        return document;
    }

    public class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            document = bytes;
            invalidate();
        }
    }
}
