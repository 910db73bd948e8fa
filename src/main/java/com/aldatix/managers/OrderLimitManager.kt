/*
 * Shows a progress bar toward the current customer's minimum order amount, laid over the
 * activity's decor view, whenever a basket-update broadcast arrives. prepareForCustomer registers
 * this object as a receiver and stores the limit, or unregisters it when the feature or limit is
 * off. On each basket update, showStatus builds the view on first use and animates from the last
 * stored ratio to basket total over limit. It then schedules a hide two seconds later. A
 * customer-selected broadcast only resets the stored ratio. One shared instance lives in the
 * companion and is replaced whenever it is requested with a different context.
 */
package com.aldatix.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.aldatix.shared.utils.AppUtils
import kotlin.math.min
import ui.OrderLimitProgressView

class OrderLimitManager : BroadcastReceiver() {
    private val handler = Handler()

    private var orderLimit = 0.0
    /**
     * Ratio shown by the previous update, used as the starting point of the next animation.
     */
    private var lastProgress = 0f
    /**
     * Pending hide steps, capped at 2 by showStatus; the view is hidden only once this drops to 1
     * or below.
     */
    private var refCount = 0

    var sharedContext: Context? = null
    private var progressView: OrderLimitProgressView? = null
    private var basketEventReceiver: BroadcastReceiver? = null

    private val basketAmount: Double
        get() = BasketManager.salesHeader.amount

    private val delayedHideStatusRunnable = Runnable {
        hideStatus()

    }

    private fun hideStatus() {
        // After two quick updates refCount is 2. The first timer lowers it to 1 and reschedules,
        // so the view stays up two more seconds before the second timer hides it.
        if (refCount <= 1) {
            refCount = 0
            progressView!!.visibility = View.GONE

        } else {
            --refCount

            handler.removeCallbacks(delayedHideStatusRunnable)
            handler.postDelayed(delayedHideStatusRunnable, 2000)

        }
    }

    private fun prepareProgressView() {
        if (progressView == null) {
            val activity = sharedContext as Activity?
            val activityDecorView =
                activity!!.window.decorView as ViewGroup
            progressView =
                if (sharedContext == null) null else OrderLimitProgressView(sharedContext!!)
            // A tap forces refCount to 0, so hideStatus hides the view at once.
            progressView!!.setOnClickListener {
                refCount = 0
                hideStatus()
            }
            val maxValueLabel =
                progressView!!.maximumValueLabel
            // The limit label is filled only when the view is created, using orderLimit as it is
            // at that moment.
            maxValueLabel?.text = String.format(
                "%s %s",
                TranslationManager.translate("MinimumOrderValue"),
                AppUtils.formatPrice(orderLimit)
            )
            progressView!!.visibility = View.GONE

            val params =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            progressView!!.layoutParams = params

            activityDecorView.addView(progressView)
        }
    }

    private fun showStatus() {
        prepareProgressView()

        // Get progress value
        val thisBasketTotal = basketAmount
        val progress = thisBasketTotal / orderLimit

        // If the bar already shows full and the basket still meets the limit, only the label and
        // completed state are refreshed. No animation runs and no hide timer is scheduled.
        if (progressView!!.progress < 1.0f || progress < 1) {

            // Set value label
            val valueLabel =
                progressView!!.currentValueLabel
            valueLabel?.text = AppUtils.formatPrice(thisBasketTotal)

            // Restore last progress value
            progressView!!.updateProgress(lastProgress.toDouble(), false)

            // Show view
            refCount = min(2, ++refCount)

            progressView!!.updateProgress(progress, true)

            handler.removeCallbacks(delayedHideStatusRunnable)
            handler.postDelayed(delayedHideStatusRunnable, 2000)

            lastProgress = progress.toFloat()

            if (progress >= 1) {
                progressView!!.setProgressToCompleted(true)

            } else {
                progressView!!.setProgressToCompleted(false)
            }

            progressView!!.visibility = View.VISIBLE

        } else {
            progressView!!.setProgressToCompleted(true)
            refCount = min(2, ++refCount)

            // Set value label
            val valueLabel =
                progressView!!.currentValueLabel
            valueLabel?.text = AppUtils.formatPrice(thisBasketTotal)
        }
    }

    private fun syncCompleted() {

        // Capped at 1 so the next animation never starts past a full bar; a total of 150 against a
        // limit of 100 stores 1.0.
        lastProgress = min(basketAmount / orderLimit, 1.0).toFloat()

    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action

        action?.let {
            if (it.contentEquals(BasketManager.UpdateBasketIntent.action)) {
                showStatus()

            } else if (it.contentEquals("intent_filter_customer_selected")) {
                syncCompleted()
            }
        }


    }

    fun prepareForCustomer() {
        if (sharedContext != null) {
            // Without a current customer nothing changes, so any earlier registration and limit
            // stay in place.
            val currentCustomer = AppUtils.getCurrentCustomer() ?: return

            if (AppUtils.getAppSetting().minimumOrderAmountEnabled &&
                currentCustomer.minimumOrderAmount.toDouble() > 0
            ) {

                // The manager registers itself; a non-null basketEventReceiver marks it as already
                // registered, so it is never registered twice.
                val receiverRegistered = basketEventReceiver != null
                if (basketEventReceiver == null) {

                    basketEventReceiver = this
                }

                // Register basket receiver
                val intentFilter = IntentFilter()

                intentFilter.addAction(BasketManager.UpdateBasketIntent.action)
                intentFilter.addAction("intent_filter_customer_selected")

                if (!receiverRegistered) {
                    sharedContext!!.registerReceiver(basketEventReceiver, intentFilter)
                }

                // The limit is stored on the companion's shared instance, not directly on this
                // object.
                manager!!.orderLimit = AppUtils.getCurrentCustomer()
                    .minimumOrderAmount.toDouble()

            } else {

                // Unregister basket receiver
                if (basketEventReceiver != null) {
                    sharedContext!!.unregisterReceiver(basketEventReceiver)
                    basketEventReceiver = null
                }

                manager!!.orderLimit = 0.0
            }
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var manager: OrderLimitManager? = null

        @JvmStatic
        fun getInstance(context: Context?): OrderLimitManager? {

            // The first non-null context is bound to the instance. A later call with a different
            // context, including null, creates a new instance bound to that context, and the
            // previous instance keeps any registration it had.
            if (manager == null) {
                manager = OrderLimitManager()
            }

            if (manager!!.sharedContext == null) {
                manager!!.sharedContext = context
            }

            // A different context gets a fresh manager
            if (manager != null && manager!!.sharedContext != context) {
                manager = OrderLimitManager()
                manager!!.sharedContext = context
            }

            return manager
        }
    }

}
