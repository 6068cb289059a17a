/*
 * Shows one add-on offer. The view inflates its layout into itself, and setAddonData copies a
 * SingleAddonData into the child views and wires both buttons to the data's callbacks. Optional
 * parts (the sub-description, the not-now button and the eligibility banner) are shown or hidden
 * on each call, so the same view can be refilled with other data.
 */
package com.beltera.ppv.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.images.api.GlideApp
import com.beltera.ppv.R
import com.beltera.ppv.addon.model.SingleAddonData
import com.beltera.ppv.databinding.ViewSingleAddonBinding
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class SingleAddonDataView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    val binding = ViewSingleAddonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAddonData(data: SingleAddonData) {
        binding.addonName.text = data.addonName
        binding.addonDescription.text = data.addonDescription
        // Hidden when there is no sub-description; the text is still set on the next line, null
        // included.
        binding.addonSubDescription.setVisible(data.addonSubDescription != null)
        binding.addonSubDescription.text = data.addonSubDescription
        // The date is shown through toString, so its format is whatever that type produces.
        binding.addonDate.text = data.addonDate.toString()
        binding.buyAddonButton.text = data.buyButtonText

        binding.buyAddonButton.setRxClickWithAction {
            data.buyButtonAction()
        }
        binding.buyAddonButton.makeVisible()

        binding.notNowButton.text = data.notNowButtonText
        binding.notNowButton.setRxClickWithAction {
            data.notNowButtonAction()
        }

        // With the not-now button gone, focus moves to the buy button so the screen keeps a
        // focused control.
        if (data.hideNotNowButton) {
            binding.notNowButton.makeGone()
            giveFocusToBuyAddonButton()
        } else {
            binding.notNowButton.makeVisible()
        }

        // A null label hides the banner; any other value is shown in it.
        data.eligibilityBannerLabelText?.let {
            binding.discountEligibilityMessageBanner.text = it
            binding.discountEligibilityMessageBanner.makeVisible()
        } ?: run {
            binding.discountEligibilityMessageBanner.makeGone()
        }

        // If the image fails to load, the boxing_ring drawable is shown instead.
        GlideApp.with(binding.root)
            .load(data.imageUrlSpecification)
            .error(R.drawable.boxing_ring)
            .into(binding.addonImage)
    }

    /**
     * Public so callers can also move focus to the buy button when the view is shown.
     */
    fun giveFocusToBuyAddonButton() {
        binding.buyAddonButton.requestFocus()
    }
}
