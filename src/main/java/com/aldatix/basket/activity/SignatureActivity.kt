/*
 * Turns what the user drew on an EdfPaintView into a bitmap and saves it as a PNG named after
 * BasketManager.salesHeader.id, then returns RESULT_OK and closes. apply saves at once only when
 * checkStoragePermission reports that write access is already held. Otherwise a permission request
 * with code 1 is sent, and the capture and save run from onRequestPermissionsResult instead.
 * saveBitmap always finishes the activity, so each path that saves also ends the screen.
 */
package com.aldatix.basket.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.EdafAppBar
import com.aldatix.shared.views.EdfPaintView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SignatureActivity : BaseActivity() {
    private var paintView: EdfPaintView? = null
    private var appBar: EdafAppBar? = null

    /**
     * Draws the view onto a new ARGB_8888 bitmap of its current size. The background, or plain
     * white when it has none, is drawn first, then the view's own content. A null view throws
     * here. A view that is not yet laid out has zero width or height, so createBitmap throws.
     */
    private fun captureViewBitmap(view: View?): Bitmap {
        view!!
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        if (view.background != null)
            view.background.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)

        view.draw(canvas)

        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return bitmap
    }

    /**
     * Returns true when the API level is below 23 or write permission is already granted.
     * Otherwise it requests both read and write storage with code 1 and returns false, so the
     * caller must not save yet.
     */
    private fun checkStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 1
            )
            return false
        }
        return true
    }

    private fun onBackClick(activity: SignatureActivity) {
        activity.onBackPressed()
    }

    /**
     * mkdir creates only the last folder of the path. The file path is the folder path followed by
     * the sales header id and ".png", for example id 42 gives "<folder>42.png", so the folder path
     * has to end with a separator.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        var out: FileOutputStream? = null
        try {
            val file = File(AppUtils.getFolderPath())
            if (!file.exists())
                file.mkdir()
            out = FileOutputStream(AppUtils.getFolderPath() + BasketManager.salesHeader.id + ".png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing in finally releases the stream even when compress or the open throws.
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // Runs whether or not the write worked, so the caller always receives RESULT_OK.
        this@SignatureActivity.setResult(Activity.RESULT_OK)
        finish()
    }

    fun apply(view: View?) {
        // Only when permission is already held does the save happen here. Otherwise it waits for
        // onRequestPermissionsResult.
        if (checkStoragePermission()) {
            val bitmap = captureViewBitmap(paintView)
            this@SignatureActivity.saveBitmap(bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        paintView = findViewById(R.id.paintView)

        // The paint view is given the display metrics before it can be drawn on.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        paintView?.setupBitmap(metrics)

        TranslationManager.translateButton(findViewById<View>(R.id.btnApply) as Button)

        appBar = findViewById(R.id.appBar)
        appBar?.appBarTitleView?.text = TranslationManager.translate("Signature")
        appBar?.searchButton?.visibility = View.GONE
        appBar?.menuButton?.visibility = View.VISIBLE
        // The back button is hidden and the menu button becomes a close icon tinted with the
        // primary color, routed to onBackPressed.
        appBar?.backButton?.visibility = View.GONE
        appBar?.menuButton?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
        appBar?.menuButton?.imageTintList = ContextCompat.getColorStateList(this, R.color.primary)
        appBar?.menuButton?.setOnClickListener { onBackClick(this) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request sent by checkStoragePermission. This resumes the capture and
        // save that apply put off.
        if (requestCode == 1) {
            val bitmap = captureViewBitmap(paintView)
            saveBitmap(bitmap)
        }
    }

    /**
     * Notifications are shown as a toast on this activity.
     */
    override fun showNotification(notificationMessage: String) {
        showToastForNotificationOnActivity(notificationMessage)
    }
}
