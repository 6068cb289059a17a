/*
 * Contract for turning promotion content details into UI state;
 * WelcomePromotionContentfulDetailsMapper implements it, so callers depend only on this one
 * method.
 */
package com.beltera.welcomepromotion.mapper

import com.beltera.welcomepromotion.model.WelcomePromotionContentfulDetails
import com.beltera.welcomepromotion.model.WelcomePromotionUiState

interface WelcomePromotionContentfulMapperAPI {
    fun mapToWelcomePromotionUiState(welcomePromotionContentfulDetails: WelcomePromotionContentfulDetails): WelcomePromotionUiState
}
