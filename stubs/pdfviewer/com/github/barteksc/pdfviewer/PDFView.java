/*
 * Stand-in for the PDF viewer view of android-pdf-viewer. The served library renders through
 * pdfium's native library, which does not load on a JVM; this view takes the document it is given
 * and draws nothing. Only the members the app calls (PdfViewerActivity) are here.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts configuring a document read from the given bytes. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator();
    }

    public class Configurator {
        private Configurator() {
        }

        public void load() {
            invalidate();
        }
    }
}
