/*
 * Shows a screen where the user enters an amount of extra miles, validates it and moves on to the
 * shopping cart. The amount, total and a loading flag live in shared LowMilesDefaults holders
 * bound into the layout. The host PrivaTroBaseActivity receives mile updates and plus/minus
 * clicks. Each button's enabled state is kept as its background drawable: the text watcher and
 * applyMiles set it, and applyMiles and proceedToCart read it back to decide whether to act.
 * onAttach must run before onCreateView, which inflates the binding, restores state and attaches
 * listeners in that order.
 */
package com.welvavan.privatro.purchase

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PurchaseMilesBinding
import app.format.DialogDateFormatter
import app.mileage.MileageUtils
import app.odometer.LowMilesDefaults
import com.nissan.welvavan.R
import com.welvavan.privatro.PrivaTroBaseActivity
import purchasedmiles.PurchasedMilesPresenter
import purchasedmiles.PurchasedMilesView

class PurchasedMilesFragment : Fragment(), PurchasedMilesView {
    lateinit var binding: PurchaseMilesBinding
    lateinit var presenter: PurchasedMilesPresenter
    lateinit var mCtx: Context
    /**
     * Filled from the activity's priceField in restoreState; the watcher and applyMiles use their
     * own local miles values instead.
     */
    private var miles: Double = 0.0

    /**
     * State is restored before the presenter is built, so the binding variables and the activity's
     * miles are already set when the presenter is created.
     */
    private fun initPresenter() {
        restoreState()
        presenter = PurchasedMilesPresenter(mCtx, this)
    }

    private fun setupImages() {
        binding.imgIconInfo.setImageDrawable(resources.getDrawable(R.drawable.ic_shopping_cart))
        binding.imgBadgeBg.setImageDrawable(resources.getDrawable(R.drawable.ic_low_milage_circle))
        binding.imgBadgeBg.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.splash_bg_color))
    }

    private fun restoreState() {
        miles = (activity as PrivaTroBaseActivity).priceField.get()?.toDouble()!!
        binding.amountText = LowMilesDefaults.pageSizeText
        // Pushes any previously entered amount back to the activity so its miles match the
        // restored text.
        var minutes: String? = LowMilesDefaults.pageSizeText.get()
        if (minutes != null) {
            (activity as PrivaTroBaseActivity).updateMiles(MileageUtils.parseAmountToInt(minutes))
        }
        binding.purchaseEnabled = LowMilesDefaults.loadingFlag
        binding.totalText = LowMilesDefaults.mileageText
        // proceedToCart sets loadingFlag to true, so returning from the cart restores an enabled
        // checkout button; a null flag leaves the inflated background.
        val s: Boolean? = LowMilesDefaults.loadingFlag.get()
        if (s != null) {
            setCheckoutEnabled(s)
        }
    }

    private fun setupListeners() {
        binding.imgBackArrow.setOnClickListener(this::goBack)
        binding.btnCalculatePrchaseMiles.setOnClickListener(this::applyMiles)
        binding.btnPositive.setOnClickListener { (activity as PrivaTroBaseActivity).onPlusClicked(it) }
        binding.btnNegative.setOnClickListener { (activity as PrivaTroBaseActivity).onMinusClicked(it) }
        binding.btnAddToCart.setOnClickListener(this::proceedToCart)
        binding.imgIconInfo.setOnClickListener(this::navigateToCart)
        binding.layDetailsOfAdditionalMiles.setOnClickListener(this::navigateToCart)
        binding.txtPurcaseMileInfo.addTextChangedListener(milesWatcher)
    }

    /**
     * Validates each edit of the amount field and accepts only multiples of 5. For example, 25
     * hides the error, enables the calculate button and sends 25 to the activity, while 27 shows
     * the error and disables both buttons. An empty field changes nothing.
     */
    private val milesWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only re-attach the watcher if it detached itself below
            var detached = false
            try {
                val amountString = s.toString()
                if (amountString.isNotEmpty()) {
                    val miles = MileageUtils.parseAmountToInt(amountString)
                    if (miles % 5 == 0) {
                        binding.lblErrPurcaseMileInfo.visibility = View.INVISIBLE
                        // Detaching before updateMiles stops any edit to this field made during
                        // that call from re-entering the watcher; finally re-attaches it even if
                        // updateMiles throws.
                        binding.txtPurcaseMileInfo.removeTextChangedListener(this)
                        detached = true
                        setAddEnabled(true)
                        (activity as PrivaTroBaseActivity).updateMiles(miles)
                    } else {
                        binding.lblErrPurcaseMileInfo.visibility = View.VISIBLE
                        setAddEnabled(false)
                        setCheckoutEnabled(false)
                    }
                }
            } catch (e: Exception) {
                // Parse or update errors are only printed, leaving whatever button states were
                // already set.
                e.printStackTrace()
            } finally {
                if (detached) {
                    binding.txtPurcaseMileInfo.addTextChangedListener(this)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    /**
     * Marks the add-to-cart button's state with its background drawable, which proceedToCart
     * compares against; the button stays clickable either way.
     */
    fun setCheckoutEnabled(b: Boolean) {
        if (b)
            binding.btnAddToCart.background = mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)
        else
            binding.btnAddToCart.background = mCtx.getDrawable(R.drawable.disable_button_round_corner_bg)
    }

    /**
     * Same drawable-based state for the calculate button, read back by applyMiles.
     */
    fun setAddEnabled(b: Boolean) {
        if (b)
            binding.btnCalculatePrchaseMiles.background = mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)
        else
            binding.btnCalculatePrchaseMiles.background = mCtx.getDrawable(R.drawable.disable_button_round_corner_bg)
    }

    fun proceedToCart(view: View) {
        // The button's background drawable tells whether it is enabled
        if (binding.btnAddToCart.background.constantState != mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)?.constantState) {
            // Either the plain or the ifs variant of the enabled drawable counts as enabled;
            // anything else shows a toast and stops.
            if (binding.btnAddToCart.background.constantState != mCtx.getDrawable(R.drawable.enable_button_round_corner_ifs_bg)?.constantState) {
                showToast("Please calculate value first")
                return
            }
        }
        // Setting loadingFlag records that the cart was reached, and restoreState turns this back
        // into an enabled checkout button.
        LowMilesDefaults.loadingFlag.set(true)
        (activity as PrivaTroBaseActivity).navController?.navigate(R.id.navigate_to_privaTroShoppingCartFragment)
    }

    fun goBack(v: View) {
        (activity as PrivaTroBaseActivity).onBackPressed()
    }

    override fun showToast(information: String) {
        Toast.makeText(activity, information, Toast.LENGTH_SHORT).show()
    }

    fun applyMiles(view: View) {
        // The button's background drawable tells whether it is enabled
        if (binding.btnCalculatePrchaseMiles.background.constantState != mCtx.getDrawable(R.drawable.enable_button_round_corner_bg)?.constantState) {
            // A disabled calculate button returns silently, without a toast.
            if (binding.btnCalculatePrchaseMiles.background.constantState != mCtx.getDrawable(R.drawable.enable_button_round_corner_ifs_bg)?.constantState) {
                return
            }
        }
            // Reads the amount from the shared pageSizeText holder, not from the field's own text.
            val miles = MileageUtils.parseAmountToInt(LowMilesDefaults.pageSizeText.get().toString())
            // Both bounds are inclusive, so a value equal to delayMillis or minRows is accepted.
            // The else branch therefore sees only values strictly above delayMillis or strictly
            // below minRows, and exactly one dialog is shown.
            if (miles <= LowMilesDefaults.delayMillis && miles >= LowMilesDefaults.minRows) {
                (activity as PrivaTroBaseActivity).refreshDisplay()
                setCheckoutEnabled(true)
            } else {
                setCheckoutEnabled(false)
                if (miles >= LowMilesDefaults.delayMillis) {
                    DialogDateFormatter.showMessageDialog(getActivity() as PrivaTroBaseActivity, getString(R.string.max_miles))
                } else if (miles <= LowMilesDefaults.minRows) {
                    DialogDateFormatter.showMessageDialog(getActivity() as PrivaTroBaseActivity, getString(R.string.min_miles))
                }
            }

    }

    /**
     * Unlike proceedToCart, this opens the cart with no enabled check and without setting
     * loadingFlag.
     */
    fun navigateToCart(view: View) {
        (activity as PrivaTroBaseActivity).navController?.navigate(R.id.navigate_to_privaTroShoppingCartFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter and the set*Enabled methods need mCtx, so it must be set here before
        // onCreateView runs.
        mCtx = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_miles, container, false)
        // The binding must exist before initPresenter, because restoreState writes binding
        // variables and may call setCheckoutEnabled.
        initPresenter()
        setupImages()
        setupListeners()
        return binding.root
    }

}
