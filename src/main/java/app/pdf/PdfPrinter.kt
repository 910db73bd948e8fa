/*
 * Renders a PrintDocumentAdapter's content straight to a PDF file under external storage, with no
 * print dialog. print() asks the adapter to lay out for A4 at 600 dpi with no margins.
 * LayoutCallback then opens a new temp file and asks the adapter to write all pages into it.
 * WriteCallback closes that file descriptor whether the write finishes, fails or is cancelled.
 */
package app.pdf

import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import java.io.File

class PdfPrinter(private val path: String, private var fileName: String) {
    private val dir: File
    init {
        // The directory is relative to the external storage root, so path "docs/out" gives
        // root/docs/out.
        dir = File(Environment.getExternalStorageDirectory().toString() + "/" + path)
    }
    private fun createPrintAttributes(): PrintAttributes {
        return PrintAttributes.Builder().apply {
            setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            setResolution(PrintAttributes.Resolution("RESOLUTION", "RESOLUTION", 600, 600))
            setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        }.build()
    }
    private fun openPdfDescriptor(): ParcelFileDescriptor? {
        return try {
            if (!dir.exists())
                dir.mkdirs()
            // createTempFile adds a generated part to fileName, so each print makes a new file
            // instead of overwriting. A fileName shorter than three characters throws, and the
            // catch turns that into null.
            val pdfFile = File.createTempFile(fileName, ".pdf", dir)
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to open ParcelFileDescriptor", e)
            null
        }
    }
    fun print(printAdapter: PrintDocumentAdapter) {
        // Layout results come back only through LayoutCallback, which starts the write step.
        printAdapter.onLayout(null, createPrintAttributes(),
            null, PdfPrinter.LayoutCallback(printAdapter, this), null)
    }
    // Once layout is done, writes all pages into a new temp PDF file
    private class LayoutCallback(private val adapter: PrintDocumentAdapter, private val printer: PdfPrinter)
        : PrintDocumentAdapter.LayoutResultCallback() {
        override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
            // If no descriptor opens, the error is only logged and no page is written.
            val descriptor = printer.openPdfDescriptor() ?: return
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
                PdfPrinter.LayoutCallback.WriteCallback().apply { this.descriptor = descriptor })
        }
        private class WriteCallback: PrintDocumentAdapter.WriteResultCallback() {
            /**
             * apply sets this right after construction, before onWrite is called.
             */
            var descriptor: ParcelFileDescriptor? = null
            override fun onWriteFinished(pages: Array<out PageRange>) {
                super.onWriteFinished(pages)
                descriptor?.close()
            }
            override fun onWriteFailed(error: CharSequence?) {
                super.onWriteFailed(error)
                descriptor?.close()
            }
            override fun onWriteCancelled() {
                super.onWriteCancelled()
                descriptor?.close()
            }
        }
    }

    companion object {
        private val TAG = PdfPrinter::class.java.simpleName
    }
}
