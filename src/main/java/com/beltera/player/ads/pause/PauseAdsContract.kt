/*
 * Declares the MVP pair for pause ads: the presenter receives pause, resume and thumbnail-click
 * events, and the view shows, hides and loads the native ad and reports whether it is visible.
 */
package com.beltera.player.ads.pause

import com.beltera.gma.DaznNativeAd
import com.beltera.ui.base.BaseMvpPresenter

interface PauseAdsContract {
    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun onPause()

        abstract fun onResume()

        abstract fun onPlayerThumbnailClicked()
    }

    interface View {
        fun showPauseAdView()

        fun hidePauseAdView(withAnimation: Boolean)

        fun setResumeButtonString(resume: String)

        fun loadPauseAd(daznNativeAd: DaznNativeAd)

        fun isAdVisible(): Boolean
    }
}
