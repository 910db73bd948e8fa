/*
 * A base dialog fragment that gets a Realm and a dialog helper in onCreate, listens for
 * basket-update broadcasts, and turns an optional app bar into a close bar. Subclasses must
 * implement onReceivedBasketUpdated, which is called whenever the basket intent arrives. The app
 * bar styling only takes effect if appBar is assigned by the time super.onViewCreated runs.
 */
package com.aldatix.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.dialog.DialogHelper
import app.layout.fitDialogToWindow
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.shared.views.EdafAppBar
import io.realm.Realm

abstract class BaseDialogFragment: DialogFragment() {

    protected lateinit var realm: Realm
    var uiDialogManager: DialogHelper? = null
        protected set

    var appBar: EdafAppBar? = null
    /**
     * Reads back only from the "Title" argument. The setter also updates the app bar text and
     * hides the bar for null or blank values, so "" gives GONE.
     */
    var title: String? = null
        get() = arguments?.getString("Title")
        set(value) {
            field = value
            arguments?.putString("Title", value)
            appBar?.appBarTitleView?.text = value
            if (value.isNullOrBlank()) {
                appBar?.visibility = View.GONE
            } else {
                appBar?.visibility = View.VISIBLE
            }
        }

    /**
     * Created on the first onResume and unregistered in onDestroy.
     */
    private var basketBroadcastReceiver: BroadcastReceiver? = null

    private fun newInstanceOfBasketBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                this@BaseDialogFragment.onReceivedBasketUpdated()
            }
        }
    }

    /**
     * Runs from the receiver's onReceive on the main thread.
     */
    abstract fun onReceivedBasketUpdated()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = EdafApplication.getRealm()
        uiDialogManager = DialogHelper(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (basketBroadcastReceiver != null) {
            context?.unregisterReceiver(basketBroadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check means later resumes reuse the same receiver instead of registering a
        // second one.
        if (basketBroadcastReceiver == null) {
            basketBroadcastReceiver = newInstanceOfBasketBroadcastReceiver()
            context?.registerReceiver(basketBroadcastReceiver, IntentFilter(BasketManager.UpdateBasketIntent.action))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.fitDialogToWindow()
        appBar?.searchButton?.visibility = View.GONE
        // The back button shows a close icon, and tapping its surrounding layout dismisses the
        // dialog.
        appBar?.backButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_edf))
        appBar?.backButton?.visibility = View.VISIBLE
        appBar?.backLayout?.setOnClickListener { dismiss() }
    }
}
