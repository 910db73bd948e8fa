/*
 * Shows a PDF that arrives as bytes in the intent together with a PostedHeader, and lets the user
 * print or share it. onCreate writes the bytes to a temporary file in the public Documents
 * directory and renders them with PDFView. Sharing sends that file through a FileProvider URI,
 * saving it again first if no file exists, and onDestroy deletes the file. Writing and sharing
 * depend on WRITE_EXTERNAL_STORAGE, which is requested with code 1 and followed up in
 * onRequestPermissionsResult.
 */
package com.aldatix.shared.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import app.dialog.DialogHelper
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.KotlinUtils
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.io.FileOutputStream

class PdfViewerActivity : BaseActivity() {

    private var pdfViewPager: PDFView? = null
    private var titleView: AppCompatTextView? = null

    /**
     * Raw PDF bytes from the intent; display, saving and printing all read them from here.
     */
    private var pdfData: ByteArray? = null

    private var postedHeader: PostedHeader? = null

    /**
     * Set by savePdfToDocuments, stays null if file creation failed, and is deleted in onDestroy.
     */
    private var pdfFile: File? = null

    /**
     * On API 23 and above, a missing permission returns false and starts the request, so the
     * caller's action is dropped and only onRequestPermissionsResult carries it on. Below 23 it
     * returns true.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("PDF_VIEWER", "Permission is granted")
                true
            } else {
                Log.v("PDF_VIEWER", "Permission is revoked")
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                )
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("PDF_VIEWER", "Permission is granted")
            true
        }
    }

    private fun displayPdf() {
        // The !! throws if onCreate's findViewById found no PDFView.
        pdfViewPager!!.fromBytes(pdfData).load()
    }

    private fun savePdfToDocuments() {
        try {
            val root: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            // Creates the Documents directory if needed.
            root.mkdirs()
            // Prefix example: customer 5, header INV1 and type 2 give 5_INV1_2. createTempFile
            // adds a unique part before .pdf, so repeated saves do not overwrite each other.
            val id = postedHeader!!.customerId + "_" + postedHeader!!.postedHeaderId + "_" + postedHeader!!.type
            pdfFile = File.createTempFile(id, ".pdf", root)
            val output = FileOutputStream(pdfFile)
            // use closes the stream whether or not the write succeeds.
            output.use {
                output.write(pdfData)
                output.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sharePdf() {
        try {
            if (pdfFile == null) {
                savePdfToDocuments()
            }
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws into the catch below. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
            // read the URI.
            val authority: String = applicationContext.packageName + ".provider"
            val uri: Uri = FileProvider.getUriForFile(this, authority, pdfFile!!)
            val intent = Intent()
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_SUBJECT, postedHeader!!.postedHeaderId)
            intent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(Intent.createChooser(intent, "Share File"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickDocumentPrint(view: View?) {
        // Checks permission through PermissionsHelper rather than hasStoragePermission. Without
        // permission it only asks; with missing data it shows an error whose OK closes the
        // activity.
        if (PermissionsHelper.isPermissionGranted(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (pdfData != null) {
                _dialogManager.showToast(TranslationManager.translate("MessagePleaseWait"))
                // This prefix leaves out the customer id that savePdfToDocuments puts in its file
                // name.
                val prefix = postedHeader!!.postedHeaderId + "_" + postedHeader!!.type
                KotlinUtils.preparePdfFile(pdfData!!, prefix)
            } else {
                _dialogManager.showConfirmDialog(TranslationManager.translate("Error"),
                        TranslationManager.translate("CouldNotFindInvoice"),
                        TranslationManager.translate("OK"),
                        true,
                        false,
                        object : DialogHelper.DialogCallbacks {
                            override fun onOk() {
                                finish()
                            }

                            override fun onCancel() {}
                        }
                )
            }
        } else {
            PermissionsHelper.askPermissionsFor(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Shares only when the permission is already held; otherwise the request result leads to
     * sharePdf.
     */
    fun clickShare(view: View?) {
        if (hasStoragePermission()) {
            sharePdf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        pdfViewPager = findViewById(R.id.pdfView)
        titleView = findViewById(R.id.title)
        // A missing extra yields null through these nullable casts, and postedHeader!! two lines
        // down then throws.
        postedHeader = intent.getSerializableExtra("invoice") as PostedHeader?
        pdfData = intent.getSerializableExtra("pdfData") as ByteArray?
        titleView?.text = postedHeader!!.postedHeaderId
        // Saving runs before display so that pdfFile exists when Share is pressed. If saving
        // failed, sharePdf saves again; if that also fails, pdfFile!! throws and its catch absorbs that.
        savePdfToDocuments()
        displayPdf()
    }

    override fun onDestroy() {
        // Removes the temporary file written by savePdfToDocuments.
        if (pdfFile != null && pdfFile!!.exists()) {
            pdfFile!!.delete()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not checked, so any granted result here starts sharePdf.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("PDF_VIEWER", "Permission: " + permissions[0] + "was " + grantResults[0])
            sharePdf()
        }
    }

    override fun showNotification(notificationMessage: String) {
        showToastForNotificationOnActivity(notificationMessage)
    }

    companion object {
        /**
         * Opens [PdfViewerActivity] showing the given PDF data.
         */
        fun start(postedHeader: PostedHeader?, activity: Activity, pdfData: ByteArray) {
            val intent = Intent(activity, PdfViewerActivity::class.java)
            intent.putExtra("invoice", postedHeader)
            intent.putExtra("pdfData", pdfData)
            activity.startActivity(intent)
        }
    }

}
