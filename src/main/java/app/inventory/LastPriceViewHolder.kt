package app.inventory

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.LastPrice
import com.aldatix.shared.utils.AppUtils

/**
 * ViewHolder class for handling last price items.
 *
 * @param itemView The view representing a last price item.
 * @param context The activity context.
 * @constructor Creates a LastPriceViewHolder instance.
 */
class LastPriceViewHolder(itemView: View, private val context: Activity?): RecyclerView.ViewHolder(itemView) {
    val view = itemView

    /**
     * Binds data to the views in the last price item.
     *
     * @param price The LastPrice object containing price data to display.
     */
    @SuppressLint("SetTextI18n")
    fun bind(price: LastPrice) {
        // The formatted quantity is followed by its unit code.
        itemView.findViewById<AppCompatTextView>(R.id.quantity).text = "${AppUtils.formatNumber(price.quantity)} ${price.unitCode}"
        // The date must hold at least 10 characters or substring throws. A yyyy-MM-dd prefix
        // becomes yyyy/MM/dd.
        val dt = price.date.substring(0, 10).replace("-", "/")
        itemView.findViewById<AppCompatTextView>(R.id.documentNo).text = "${price.documentNo} $dt"
        // The price is shown as given, with no number formatting.
        itemView.findViewById<AppCompatTextView>(R.id.price).text = price.price.toString()
    }
}
