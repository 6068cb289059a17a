/*
 * Holds the texts, image URLs and layout version for a welcome promotion screen as one immutable
 * value. Equality, hashing and the string form are written out by hand and cover all seven
 * properties in declaration order. EMPTY supplies a blank instance.
 */
package com.beltera.welcomepromotion.model

class WelcomePromotionUiState(
    val backgroundImgUrl: String,
    val comingUpText: String,
    val title: String,
    val subtitle: String,
    val ctaButtonText: String,
    val version: WelcomePromotionVersion,
    val logoImageUrl: String,
) {

    /**
     * Enum constants compare by identity in equals, and their hashCode feeds the combined hash
     * below.
     */
    enum class WelcomePromotionVersion {
        V1, V2, V3
    }

    /**
     * Two states are equal only when every one of the seven properties matches; the checks stop at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelcomePromotionUiState) return false

        if (backgroundImgUrl != other.backgroundImgUrl) return false
        if (comingUpText != other.comingUpText) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (ctaButtonText != other.ctaButtonText) return false
        if (version != other.version) return false
        return logoImageUrl == other.logoImageUrl
    }

    /**
     * Folds each property's hash into the result with the multiplier 31, in the same order that
     * equals checks them. This keeps equal states on equal hashes, so they can serve as map or set
     * keys.
     */
    override fun hashCode(): Int {
        var result = backgroundImgUrl.hashCode()
        result = 31 * result + comingUpText.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + ctaButtonText.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + logoImageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "WelcomePromotionUiState(backgroundImgUrl=$backgroundImgUrl, comingUpText=$comingUpText, title=$title, subtitle=$subtitle, ctaButtonText=$ctaButtonText, version=$version, logoImageUrl=$logoImageUrl)"
    }

    companion object {
        /**
         * Placeholder with every string empty and version V1; passing its backgroundImgUrl to
         * BoxBackgroundImage draws nothing.
         */
        val EMPTY = WelcomePromotionUiState(
            backgroundImgUrl = "",
            comingUpText = "",
            title = "",
            subtitle = "",
            ctaButtonText = "",
            version = WelcomePromotionVersion.V1,
            logoImageUrl = ""
        )
    }
}
