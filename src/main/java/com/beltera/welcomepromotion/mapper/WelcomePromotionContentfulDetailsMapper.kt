/*
 * Builds the welcome promotion UI state from content details. It copies the text and image fields,
 * picks the primary button's label and reads the version from an injected feature-variable source
 * instead of the details. messageId, templateId and platform are not carried into the state.
 */
package com.beltera.welcomepromotion.mapper

import com.beltera.welcomepromotion.model.WelcomePromotionButton
import com.beltera.welcomepromotion.model.WelcomePromotionContentfulDetails
import com.beltera.welcomepromotion.model.WelcomePromotionUiState
import com.beltera.welcomepromotion.service.WelcomePromotionFeatureVariableApi
import javax.inject.Inject

class WelcomePromotionContentfulDetailsMapper @Inject constructor(private val welcomePromotionFeatureVariableApi: WelcomePromotionFeatureVariableApi) :
    WelcomePromotionContentfulMapperAPI {

    override fun mapToWelcomePromotionUiState(welcomePromotionContentfulDetails: WelcomePromotionContentfulDetails): WelcomePromotionUiState {
        // run lets the details' properties be read without qualification while the two helpers
        // fill the derived fields.
        return welcomePromotionContentfulDetails.run {
            WelcomePromotionUiState(
                backgroundImgUrl = backgroundImgUrl,
                comingUpText = comingUpText,
                title = title,
                subtitle = subtitle,
                ctaButtonText = getPrimaryButtonText(buttons),
                version = getPromotionVersion(),
                logoImageUrl = logoImageUrl
            )
        }
    }

    /**
     * Version 2 maps to V2 and 3 to V3; any other value, including 1, 0 or a negative number,
     * falls back to V1.
     */
    fun getPromotionVersion(): WelcomePromotionUiState.WelcomePromotionVersion {
        val version = welcomePromotionFeatureVariableApi.version
        return when(version) {
            2 -> WelcomePromotionUiState.WelcomePromotionVersion.V2
            3 -> WelcomePromotionUiState.WelcomePromotionVersion.V3
            else -> WelcomePromotionUiState.WelcomePromotionVersion.V1
        }
    }
    /**
     * Only the first button whose type exactly matches "primary" counts; for
     * [("Later","secondary"),("Join","primary")] this yields "Join", and an empty list or no match
     * yields "".
     */
    fun getPrimaryButtonText(buttons: List<WelcomePromotionButton>): String {
        return buttons.find { it.type == PRIMARY_BUTTON_TYPE }?.text.orEmpty()
    }

    companion object {
        private const val PRIMARY_BUTTON_TYPE = "primary"
    }
}
