/*
 * Reads the presentation delay as an integer variable under the PRESENTATION_DELAY_SPECIFIED
 * toggle and widens it to Long. A missing value stays null through the safe call, so callers get
 * null rather than a default.
 */
package com.beltera.player.configurator.presentationdelay

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.PresentationDelaySpecifiedVariables
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

class PresentationDelayProvider @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : PresentationDelayProviderApi {

    override fun getPresentationDelay(): Long? =
        commonVariableApi.getInteger(
            FeaturevisorToggle.PRESENTATION_DELAY_SPECIFIED,
            PresentationDelaySpecifiedVariables.PRESENTATION_DELAY_VALUE
        )?.toLong()
}
