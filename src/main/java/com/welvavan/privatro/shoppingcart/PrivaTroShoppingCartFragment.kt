/*
 * Shows the cart for the purchased miles, binding the same LowMilesDefaults holders as the
 * purchase screen plus projected and remaining mileage texts. Header views forward plus and minus
 * clicks to the host PrivaTroBaseActivity, and the title view leads to checkout. The badge icon
 * opens a delete confirmation that clears state through the activity and goes back. onAttach must
 * supply mCtx before onCreateView inflates the binding, creates the presenter, restores state and
 * attaches listeners.
 */
package com.welvavan.privatro.shoppingcart

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentPrivaTroShoppingCartBinding
import app.mileage.MileageUtils
import app.odometer.LowMilesDefaults
import com.nissan.welvavan.R
import com.welvavan.privatro.PrivaTroBaseActivity
import cart.LowMileageShoppingCartPresenter
import cart.LowMileageShoppingCartView

class PrivaTroShoppingCartFragment : Fragment(), LowMileageShoppingCartView {
    lateinit var binding: FragmentPrivaTroShoppingCartBinding
    lateinit var presenter: LowMileageShoppingCartPresenter
    lateinit var mCtx: Context
    private var miles: Double = 0.0

    /**
     * Unlike the purchase screen, the presenter here is created before restoreState runs.
     */
    private fun initPresenter() {
        presenter = LowMileageShoppingCartPresenter(mCtx, this)
        restoreState()
    }

    private fun setupImages() {
        binding.errorIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_shopping_cart))
        binding.badgeIcon.setImageDrawable(resources.getDrawable(R.drawable.delete))
        // Multiplies the splash colour into the delete icon to tint it.
        binding.badgeIcon.setColorFilter(
            ContextCompat.getColor(activity!!, R.color.splash_bg_color),
            PorterDuff.Mode.MULTIPLY)
        binding.cartIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_low_milage_circle))
        binding.cartIcon.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.splash_bg_color))
    }

    private fun restoreState() {
        // Requires priceField to hold a numeric string; a null value fails the !! assertion.
        miles = (activity as PrivaTroBaseActivity).priceField.get()?.toDouble()!!
        binding.currentMileage = LowMilesDefaults.pageSizeText
        var minutes: String? = LowMilesDefaults.pageSizeText.get()
        if (minutes != null) {
            (activity as PrivaTroBaseActivity).updateMiles(MileageUtils.parseAmountToInt(minutes))
        }
        binding.loading = LowMilesDefaults.loadingFlag
        binding.allowedMileage = LowMilesDefaults.mileageText
        binding.projectedMileage = LowMilesDefaults.lastUpdateText
        binding.remainingMileage = LowMilesDefaults.priceText
        // Checkout is always shown enabled here, whatever loadingFlag holds.
        setCheckoutEnabled(true)
    }

    private fun setupListeners() {
        binding.leftIcon.setOnClickListener(this::goBack)
        // subHeaderBoldText and headerBoldText act as the plus and minus controls, and titleText
        // acts as the checkout button.
        binding.subHeaderBoldText.setOnClickListener { (activity as PrivaTroBaseActivity).onPlusClicked(it) }
        binding.headerBoldText.setOnClickListener { (activity as PrivaTroBaseActivity).onMinusClicked(it) }
        binding.titleText.setOnClickListener(this::navigateToCheckout)
        binding.badgeIcon.setOnClickListener(this::showDeleteDialog)
    }
    /**
     * Only titleText's background reflects the state; navigateToCheckout never reads it, so
     * checkout opens either way.
     */
    fun setCheckoutEnabled(b: Boolean) {
        if (b)
            binding.titleText.background = mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)
        else
            binding.titleText.background = mCtx.getDrawable(R.drawable.disable_button_round_corner_bg)
    }

    fun goBack(v: View) {
        (activity as PrivaTroBaseActivity).onBackPressed()
    }

    fun navigateToCheckout(v: View) {
        (activity as PrivaTroBaseActivity).navController?.navigate(R.id.navigate_to_privaTroCheckoutFragment)
    }

    fun showDeleteDialog(v: View) {
        // Confirm sits on the negative button and Cancel on the positive one. Confirm calls
        // clearRefreshing and then onBackPressed, while Cancel only dismisses the dialog.
        AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog)
            .setMessage("Are you sure you want to delete?")
            .setNegativeButton(
                "Confirm"
            ) { dialog, which ->
                (activity as PrivaTroBaseActivity).clearRefreshing()
                (activity as PrivaTroBaseActivity).onBackPressed()
            }
            .setPositiveButton(
                "Cancel"
            ) { dialog, which -> dialog.dismiss() }
            .show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mCtx must be set here, before onCreateView, because initPresenter and setCheckoutEnabled
        // use it.
        mCtx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_low_mileage_shopping_cart, container, false)
        // The binding must exist before initPresenter, since restoreState writes its variables;
        // setupImages relies on activity!! holding while the fragment is attached.
        initPresenter()
        setupImages()
        setupListeners()
        return binding.root
    }
}
