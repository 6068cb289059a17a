/*
 * Adapts the buy-addon promotion screen to TV: the presenter drives it through the overridden view
 * methods, which toggle a progress indicator, set the go-home button text and enable or disable
 * both buttons together, while landing-page data, buy-button visibility and QR calls are ignored.
 */
package com.beltera.ppv.promotion

import android.os.Bundle
import android.view.View
import com.beltera.extensions.doNothing
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.ScanQrCode
import com.beltera.ppv.R
import com.beltera.ppv.ui.PpvLandingPageUiData
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PromotionBuyAddonFragment::class)
class TVPromotionBuyAddonFragment : Hilt_TVPromotionBuyAddonFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skip is routed to the presenter; the bound views are nullable, so on a layout without
        // this button no listener is set.
        binding.addonGoToHomeTvButton?.setOnClickListener { presenter.onSkipClick() }
        presenter.attachView(this)
    }

    override fun showProgress() {
        // Visibility is changed both through the constraint-set helper for this id and on the view
        // itself, so the two settings match.
        changeComponentVisibilityForAllConstraintSets(R.id.addon_buy_tv_progress, View.VISIBLE)
        binding.addonBuyTvProgress?.makeVisible()
    }

    override fun hideProgress() {
        changeComponentVisibilityForAllConstraintSets(R.id.addon_buy_tv_progress, View.GONE)
        binding.addonBuyTvProgress?.makeGone()
    }

    override fun setBuyAddonGoToHomeButtonText(text: String) {
        binding.addonGoToHomeTvButton?.text = text
    }

    override fun setPayPerViewBuyAddonUi(item: PpvLandingPageUiData) = doNothing()

    override fun setBuyButtonVisibility(isVisible: Boolean) = doNothing()

    /**
     * No QR bitmap is produced on this screen, so callers always get null.
     */
    override fun getQrBitmap(addon: Addon): Nothing? = null

    override fun showQrCode(qrState: ScanQrCode) = doNothing()

    /**
     * No animation here: the completion action runs at once, synchronously.
     */
    override fun animateToCollapsedStateWith(onCompletedAction: () -> Unit) {
        onCompletedAction.invoke()
    }

    override fun disableButtons() = changeButtonAvailability(false)

    override fun enableButtons() = changeButtonAvailability(true)

    /**
     * Both buttons always share one enabled state, so a disabled screen cannot still accept a skip
     * or a buy.
     */
    fun changeButtonAvailability(isEnabled: Boolean) = with(binding) {
        buyEventButton?.isEnabled = isEnabled
        addonGoToHomeTvButton?.isEnabled = isEnabled
    }
}
