/*
 * Reads the welcome promotion's popup version and Contentful lookup ids from Featurevisor
 * variables under the WELCOME_PROMOTION toggle. When a variable is unset, it falls back to a
 * default.
 */
package com.beltera.welcomepromotion.service

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.WelcomePromotionFeatureVariables
import javax.inject.Inject

class WelcomePromotionFeatureVariable @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : WelcomePromotionFeatureVariableApi {

    /**
     * Each getter queries the variables API on every read. With no value the version is 1, which
     * keeps the resolver on the ids from the user message.
     */
    override val version: Int
        get() = featurevisorFeatureVariablesApi.getInteger(
            FeaturevisorToggle.WELCOME_PROMOTION,
            WelcomePromotionFeatureVariables.POPUP_VERSION
        ) ?: 1

    override val templateId: String
        get() = featurevisorFeatureVariablesApi.getString(
            FeaturevisorToggle.WELCOME_PROMOTION,
            WelcomePromotionFeatureVariables.TEMPLATE_ID
        ) ?: "WelcomePromotion"

    override val messageId: String
        get() = featurevisorFeatureVariablesApi.getString(
            FeaturevisorToggle.WELCOME_PROMOTION,
            WelcomePromotionFeatureVariables.MESSAGE_ID
        ) ?: "WelcomePromotion"

}
