/*
 * Describes each partner the auth type selector can show, with every variant fixing its own
 * background colour and holding the text its screen needs.
 */
package com.beltera.tvapp.presentation.newauth.common.selector

import androidx.compose.ui.graphics.Color

import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.maroon
import com.beltera.tvapp.presentation.common.theme.red

sealed class AuthTypeSelectorPartner(
    val backgroundColor: Color,
) {

    data class Dazn(val description: String): AuthTypeSelectorPartner(backgroundColor = ebony)

    /**
     * Magenta carries three separate purchase texts instead of one description.
     */
    data class Magenta(
        val purchaseDescription: String,
        val purchaseGuide: String,
        val purchaseSteps: String,
    ): AuthTypeSelectorPartner(backgroundColor = maroon)

    data class Docomo(val description: String): AuthTypeSelectorPartner(backgroundColor = red)
}
