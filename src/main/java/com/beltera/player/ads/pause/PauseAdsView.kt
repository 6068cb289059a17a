/*
 * Android view that shows a pause ad image with a resume button; it inflates its layout into
 * itself, fades in and out over 500 ms, and reports whether it is currently visible.
 */
package com.beltera.player.ads.pause

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.gma.DaznNativeAd
import com.beltera.player.R
import com.beltera.player.databinding.PauseAdsViewBinding
import com.beltera.viewextensions.animateGone
import com.beltera.viewextensions.animateVisible
import com.beltera.viewextensions.makeGone

class PauseAdsView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), PauseAdsContract.View {

    /**
     * Inflated with this view as its parent, so the layout's children attach here during
     * construction.
     */
    val binding: PauseAdsViewBinding = PauseAdsViewBinding.inflate(LayoutInflater.from(context), this)

    override fun showPauseAdView() {
        animateVisible(duration = 500)
        // Focus moves to the resume button each time the ad is shown, so key navigation starts
        // there.
        binding.pauseAdResumeButton.requestFocus()
    }

    override fun setResumeButtonString(resume: String) {
        binding.pauseAdResumeButton.text = resume
    }

    override fun hidePauseAdView(withAnimation: Boolean) {
        if (withAnimation) {
            animateGone(duration = 500)
        } else {
            makeGone()
        }
    }

    /**
     * Yields 0 when resources are unavailable.
     */
    fun getTileImageWidth() = resources?.getDimensionPixelSize(R.dimen.tile_width) ?: 0

    fun getTileImageHeight() = resources?.getDimensionPixelSize(R.dimen.tile_height) ?: 0

    override fun loadPauseAd(daznNativeAd: DaznNativeAd) {
        binding.pauseAdImage.load(daznNativeAd)
    }

    fun setOnResumeButtonClickListener(clickListener: OnClickListener) {
        binding.pauseAdResumeButton.setOnClickListener(clickListener)
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both report false.
     */
    override fun isAdVisible(): Boolean = visibility == View.VISIBLE

    companion object
}
