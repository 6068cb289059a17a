/*
 * Shows an empty-state overlay on the account screen, filled from a MyAccountEmptyStateDetails.
 * The layout is inflated into this view when it is built, and setDetails then copies the detail
 * strings into its three text-bearing views.
 */
package com.beltera.myaccount.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltera.myaccount.api.model.MyAccountEmptyStateDetails
import com.beltera.myaccount.databinding.ViewMyAccountEmptyStateOverlayBinding

class MyAccountEmptyStateOverlay(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Passing attachToParent as true makes the inflated views children of this ConstraintLayout as
     * soon as it is constructed, so setDetails can use them right away.
     */
    val binding = ViewMyAccountEmptyStateOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDetails(emptyStateDetails: MyAccountEmptyStateDetails) {
        with(binding) {
            titleTextView.text = emptyStateDetails.title
            descriptionTextView.text = emptyStateDetails.tagline
            refreshButton.text = emptyStateDetails.bodyText
        }
    }

}
