/*
 * Holds the banner's title and subtitle views and acts as the content callback for BottomBanner.
 * BottomBanner.make fills the text through the setters, and the transient bar shows or hides the
 * view through animateContentIn and animateContentOut.
 */
package com.beltera.messages.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.beltera.messages.databinding.ViewBottomBannerBinding
import com.google.android.material.snackbar.ContentViewCallback

class BottomBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ContentViewCallback {


    /**
     * Inflating with this view as the parent puts the bound title and subtitle views inside this
     * LinearLayout.
     */
    @JvmField
    val binding = ViewBottomBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Delay and duration are ignored, so the banner appears at once.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        // No custom animation, the view is only made visible
        visibility = View.VISIBLE
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // No custom animation, the view is only hidden
        visibility = View.GONE
    }

    fun setTitle(title: String) {
        binding.bottomBannerTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.bottomBannerSubtitle.text = subtitle
    }
}
