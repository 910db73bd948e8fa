/*
 * Builds a header row with a title, subtitle and action button; after bindDateFilter, a tap on the
 * button, title or header opens a filter dialog. Each tap inflates a fresh dialog view and fills
 * its DatePicker from oldDateCaller. With no previous date it checks the active-customer option
 * and hides the picker; with a previous date it checks the all option. Toggling the all option
 * shows or hides the picker, and on OK the completion receives the picked day or null.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import app.dialog.DialogHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HeaderFilterLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val actionButton: AppCompatImageView
    private val titleTextView: AppCompatTextView
    private val subTitleView: AppCompatTextView
    private val filterHeaderLayout: RelativeLayout

    init {
        // Inflates with this view as parent, so the findViewById calls below search the inflated
        // children and must come after it.
        inflate(context, R.layout.layout_header_info_filter, this)

        actionButton = findViewById(R.id.actionButton)
        titleTextView = findViewById(R.id.titleTextView)
        subTitleView = findViewById(R.id.tvSubTitle)
        filterHeaderLayout = findViewById(R.id.layoutFilterHeader)

    }

    var titleText: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }
    var subTitleText: String
        get() = subTitleView.text.toString()
        set(value) {
            subTitleView.text = value
        }


    private fun showDateFilterDialog(
        layout: HeaderFilterLayout,
        oldDateCaller: () -> Date?,
        dialogManager: DialogHelper,
        completion: (Date?) -> Unit,
        view: View
    ) {

        // Changes the process-wide default locale to the app's locale before the dialog is
        // inflated, so locale-dependent formatting in the DatePicker follows the app.
        Locale.setDefault(EdafApplication.getLocale())

        val dateFilterButtons =
            LayoutInflater.from(layout.context).inflate(R.layout.dialogbox_order_filter, null)

        val datePicker = dateFilterButtons.findViewById<DatePicker>(R.id.datePicker)
        val rdActiveCustomer = dateFilterButtons.findViewById<RadioButton>(R.id.rdActiveCustomer)
        val rdAllCustomers = dateFilterButtons.findViewById<RadioButton>(R.id.rdAllCustomers)

        rdActiveCustomer.text = TranslationManager.translate("ActiveCustomer")
        rdAllCustomers.text = TranslationManager.translate("All")

        // Called on every tap, so the dialog starts from the caller's current value rather than
        // one captured at bind time.
        val preSelect = oldDateCaller()
        preSelect?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        val calendar = Calendar.getInstance()
        // Caps the picker at the current instant, so later days cannot be chosen.
        datePicker.maxDate = calendar.time.time


        if (preSelect == null) {
            rdActiveCustomer.isChecked = true
        } else {
            rdAllCustomers.isChecked = true
        }

        // With no previous date the picker is disabled and hidden; with one it is enabled and
        // keeps its inflated visibility.
        updateDatePickerState(datePicker, preSelect == null)

        dialogManager.showCustomDialog(
            TranslationManager.translate("Filter"),
            TranslationManager.translate("OK"),
            dateFilterButtons,
            true,
            true,
            true,
            true,
            object : DialogHelper.DialogCallbacks {
                override fun onOk() {
                    super.onOk()
                    // Active customers only means no date filter
                    val selectedDate: Date? = if (!rdActiveCustomer.isSelected) {
                        // Reached when rdActiveCustomer's selected flag is false; that flag is set
                        // by updateRadioSelection and onRadioCheckedChanged, not by the checked
                        // state.
                        val day = datePicker.dayOfMonth
                        val month = datePicker.month
                        val year = datePicker.year
                        val calendar = Calendar.getInstance()
                        // Keeps the time of day from getInstance, so the Date is the picked day at
                        // the hour, minute and second when OK is tapped.
                        calendar.set(year, month, day)
                        calendar.time
                    } else {
                        null
                    }

                    completion(selectedDate)
                }
            }
        )

        // Posted to the view's queue, so it runs after showCustomDialog has returned.
        dateFilterButtons.post {
            updateRadioSelection(preSelect, rdActiveCustomer, rdAllCustomers)
        }

        // Attached after the initial isChecked calls, so they do not fire it; only this button has
        // a listener.
        rdAllCustomers.setOnCheckedChangeListener { button, isChecked ->
            onRadioCheckedChanged(rdActiveCustomer, datePicker, button, isChecked)
        }

    }

    /**
     * Disabling also hides the picker, but enabling leaves visibility alone, so a caller that
     * enables must set VISIBLE itself.
     */
    private fun updateDatePickerState(datePicker: DatePicker, isDisabled: Boolean) {
        if (isDisabled) {
            datePicker.isEnabled = false
            datePicker.isClickable = false
            datePicker.alpha = 0.3f
            datePicker.visibility = GONE
        } else {
            datePicker.isEnabled = true
            datePicker.isClickable = true
            datePicker.alpha = 1.0f
        }
    }

    private fun updateRadioSelection(
        preSelect: Date?,
        rdActiveCustomer: RadioButton,
        rdAllCustomers: RadioButton
    ) {
        if (preSelect == null) {
            rdActiveCustomer.isSelected = true
            rdAllCustomers.isSelected = false
        } else {
            rdActiveCustomer.isSelected = false
            rdAllCustomers.isSelected = true
        }
    }

    /**
     * Example: checking the all option gives isChecked true, so the picker is enabled and shown
     * and the active option's selected flag is cleared, making onOk return the picked day;
     * unchecking reverses all three.
     */
    private fun onRadioCheckedChanged(
        rdActiveCustomer: RadioButton,
        datePicker: DatePicker,
        compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {

        updateDatePickerState(datePicker, !isChecked)
        rdActiveCustomer.isSelected = !isChecked
        if (isChecked) {
            datePicker.visibility = VISIBLE
        } else {
            datePicker.visibility = GONE
        }
    }


    /**
     * One shared listener goes on the button, the title and the whole header, replacing any
     * listener they had.
     */
    fun bindDateFilter(
        dialogManager: DialogHelper,
        oldDateCaller: () -> Date?,
        completion: (Date?) -> Unit
    ) {
        val layoutFilterHeader: HeaderFilterLayout = this
        val listener = OnClickListener {
            showDateFilterDialog(
                layoutFilterHeader,
                oldDateCaller,
                dialogManager,
                completion,
                it
            )
        }

        actionButton.setOnClickListener(listener)
        titleTextView.setOnClickListener(listener)
        filterHeaderLayout.setOnClickListener(listener)
    }
}
