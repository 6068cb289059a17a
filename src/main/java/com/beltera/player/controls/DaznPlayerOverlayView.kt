/*
 * Inflates the overlay layout into this FrameLayout and exposes it through binding. The presenter
 * drives the ad-UI contract methods, which toggle bottomAdui and set the count and countdown
 * texts. The age-rating image is loaded into overlayPinProtection by Glide, and show and hide fade
 * it in and out. Metadata visibility is toggled and queried directly on the binding.
 */
package com.beltera.player.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.beltera.images.api.GlideApp
import com.beltera.player.databinding.DaznPlayerOverlayViewBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.toggleVisibility

/**
 * Overlay above the player holding the playback metadata, the age-rating watermark and the ad UI.
 */
class DaznPlayerOverlayView(context: Context) : FrameLayout(context), DaznPlayerOverlayContract.View {

    val binding = DaznPlayerOverlayViewBinding.inflate(LayoutInflater.from(context), this)

    fun show(imageView: ImageView) {
        // Fades to 60% alpha over 300 ms and makes the view visible as the animation starts, so
        // the fade-in is seen. Each call replaces the previous listener.
        imageView.animate().alpha(.6f).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    imageView.makeVisible()
                }
            })
    }

    fun hide(imageView: ImageView) {
        // The view is made gone only when the animation ends, so the 100 ms fade plays out first.
        imageView.animate().alpha(0f).setDuration(100)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    imageView.makeGone()
                }
            })
    }

    fun toggleMetadataView() {
        binding.metadata.toggleVisibility()
    }

    fun isMetadataVisible() = binding.metadata.visibility == View.VISIBLE

    fun handleWatermarkVisibility(shouldBeVisible: Boolean) {
        binding.run {
            if (shouldBeVisible) show(overlayPinProtection)
            else if (!shouldBeVisible) hide(overlayPinProtection)
        }
    }

    fun loadAgeRatingWatermarkImage(ageRatingImageUrl: String) {
        binding.run {
            // Loading does not change visibility; handleWatermarkVisibility controls whether the
            // image is shown.
            GlideApp.with(context)
                .load(ageRatingImageUrl)
                .fitCenter()
                .into(overlayPinProtection)
        }
    }

    override fun showAdUi() {
        binding.bottomAdui.makeVisible()
    }

    override fun hideAdUi() {
        binding.bottomAdui.makeGone()
    }

    override fun setAdCountText(text: String) {
        binding.adCount.text = text
    }

    override fun setAdDurationText(text: String) {
        binding.adDuration.text = text
    }
}
