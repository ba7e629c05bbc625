/*
 * Shows a help detail screen filled from its fragment arguments, with a back button that defers to
 * the host activity. onCreateView inflates the layout, then bindArguments writes the title and
 * details text, and only then are click listeners attached. A mileage disclaimer is shown only for
 * the total-mileage-allowed help title and hidden otherwise. When the details text contains the
 * matching help detail string, part of it is colored gray.
 */
package com.welvavan.privatro.Info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nissan.welvavan.R
import com.welvavan.privatro.PrivaTroBaseActivity
import app.databinding.PurchaseStatusBinding
import session.SpanHelper

class MileageDetailsInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: PurchaseStatusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mileage_details_info, container, false)

        bindArguments()
        setupClickListeners()

        return binding.root
    }

    /**
     * Assumes the host is PrivaTroBaseActivity; any other host fails the cast.
     */
    fun navigateBack(v: View) {
        (activity as PrivaTroBaseActivity).onBackPressed()
    }

    private fun bindArguments() {
        binding.lblTitle.text = arguments?.getString("title")

        // Kotlin's nullable equals yields false for a missing title, which selects the else branch
        // and hides the disclaimer.
        if (arguments?.getString("title").equals(getString(R.string.total_mileage_allowed_help_title))) {
            binding.lblMileageDisclaimer.text = arguments?.getString("mileageDisclaimer")
            binding.lblCurrentStatusTitle.text = arguments?.getString("details")
        } else {
            binding.lblMileageDisclaimer.visibility = View.GONE
            binding.lblCurrentStatusTitle.text = arguments?.getString("details")
        }

        // Runs after the details are set, so it tests the text actually shown.
        if (binding.lblCurrentStatusTitle.text.contains(getString(R.string.total_mileage_allowed_help_detail))) {
            setupGraySpan()
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { v -> navigateBack(v) }
    }

    /**
     * SpanHelper colors the part matching the gray-span string resource.
     */
    private fun setupGraySpan() {
        SpanHelper.applySpan(binding.lblCurrentStatusTitle,
            getString(R.string.total_mileage_allowed_help_detailGraySpan),R.color.gray)
    }
}
