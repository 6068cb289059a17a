package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GlobalUIProperty

internal data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: BannerUIProperty,
    val otGlobalUIProperty: GlobalUIProperty?
) {

    /**
     * Both the enabled flag and a non-empty type are required.
     */
    fun hasIABType(): Boolean {
        return isIABEnabled && !iABType.isNullOrEmpty()
    }

    /**
     * Strips brackets, quotes and backslashes, so ["a","b"] becomes a,b.
     */
    fun sanitizeDpdDescription(dpdDesc: String): String {
        return dpdDesc.replace("[", "")
            .replace("]", "")
            .replace("\"", "")
            .replace("\\", "")
    }

    /***
     * Layer value 0: visible when the cookie setting is shown and the display link is set
     * Layer value 1: visible when the cookie setting is shown and the display link is not set
     * Any other value: not visible
     */
    fun isSettingButtonVisible(layerValue: Int) : Boolean {
        // Layers 0 and 1 never show together for the same display-link setting.
        return when(layerValue) {
            0 -> showBannerCookieSetting && bannerSettingButtonDisplayLink
            1 -> showBannerCookieSetting && !bannerSettingButtonDisplayLink
            else -> false
        }
    }
}
