package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Customer

/**
 * Customer rows for the customer selection grid: number, name and address. A tap on the row
 * selects the customer; the more button asks for the customer's options (call, e-mail).
 */
class CustomerAdapter(private val context: Context) : BaseAdapter() {

    interface CustomerAdapterListener {
        fun onCustomerSelected(customerId: String?)
        fun onCustomerOptionsPressed(customerId: String?)
    }

    var listener: CustomerAdapterListener? = null

    private var customers: List<Customer> = arrayListOf()

    /**
     * Keeps the given list (the caller refills the same instance) and redraws the rows.
     */
    fun updateList(list: List<Customer>) {
        customers = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = customers.size

    override fun getItem(position: Int): Any = customers[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.listitem_customer, parent, false)

        val customer = customers[position]
        val customerNoView: AppCompatTextView = view.findViewById(R.id.customerNoView)
        val tvCustomerName: AppCompatTextView = view.findViewById(R.id.tvCustomerName)
        val tvCustomerAddress: AppCompatTextView = view.findViewById(R.id.tvCustomerAddress)
        val moreButton: AppCompatImageView = view.findViewById(R.id.moreButton)

        customerNoView.text = "#" + customer.id
        tvCustomerName.text = customer.name
        // Address, post code and city joined by ", ", leaving out the empty parts.
        val address = listOf(customer.address, customer.postCode, customer.city)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
        tvCustomerAddress.text = address
        tvCustomerAddress.visibility = if (address.isEmpty()) View.GONE else View.VISIBLE

        val customerId = customer.id
        view.setOnClickListener { listener?.onCustomerSelected(customerId) }
        moreButton.setOnClickListener { listener?.onCustomerOptionsPressed(customerId) }
        return view
    }
}
