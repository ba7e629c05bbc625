/*
 * Supplies dropdown rows for a list of payment accounts, using each position as both index and
 * item id. getView inflates a row only when no recycled view is given, keeps its label in a holder
 * on the view's tag, and fills the label with the account's objectKey and the last four characters
 * of its account number.
 */
package privatro.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.payment.PaymentAccount

/**
 * INTERNAL CLASS TO CONFIGURE THE ADAPTER FOR PAYMENT ACCOUNTS
 */
class PaymentAccountDropDownAdapter(private val context: Context?, items:ArrayList<PaymentAccount>) : BaseAdapter()
{
    // Properties.
    private var items = ArrayList<PaymentAccount>()
    /**
     * The context must be non-null, because a null receiver gives null here and that fails the
     * cast to the non-null LayoutInflater type while the adapter is built.
     */
    private val inflater: LayoutInflater = context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init{
        this.items = items
    }

    // Members.
    override fun getItem(position: Int): PaymentAccount {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    private fun formatAccountLabel(paymentAccount: PaymentAccount?): String {
        val accNumber = paymentAccount?.accountNumber ?: ""
        val alias = paymentAccount?.objectKey ?: ""
        // A number shorter than four characters is shown whole. For example, "12345678" gives the
        // label "key (...5678)", "12" stays "12", and a null account gives " (...)".
        val last4 = if (accNumber.length >= 4) accNumber.substring(accNumber.length - 4) else accNumber
        return "$alias (...$last4)"
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // PREPARE
        var view = convertView
        val holder: ItemHolder
        if (view == null)
        {
            // INTERNAL: CREATE NEW ITEM HOLDER VIEW
            view = inflater.inflate(com.nissan.welvavan.R.layout.layout_spinner_dropdown, parent, false)
            holder = ItemHolder(view)
            // Storing the holder on the tag lets a recycled row skip the findViewById lookup in
            // the else branch.
            view!!.tag = holder
        }
        else
        {
            // REUSE EXISTING ITEM HOLDER VIEW
            holder = view.tag as ItemHolder
        }

        // ASSIGN DATA
        holder.lblDropDown.text = formatAccountLabel(items[position])
        return view
    }

    private class ItemHolder(row: View?)
    {
        val lblDropDown: TextView = row?.findViewById<View>(com.nissan.welvavan.R.id.lblDropDown) as TextView
    }
}
