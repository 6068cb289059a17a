/*
 * Turns a welcome-back transfer object from the data layer into the domain model by copying its
 * text fields across, with no defaults, checks or fallbacks, so the model is only as complete as
 * the input.
 */
package com.beltera.tvapp.domain.welcomeback.converter

import com.beltera.tvapp.data.welcomeback.repository.WelcomeBackDto
import com.beltera.tvapp.domain.welcomeback.model.WelcomeBackModel
import javax.inject.Inject

class WelcomeBackConverter @Inject constructor() {

    fun convertToWelcomeBackModel(welcomeBackData: WelcomeBackDto): WelcomeBackModel =
        WelcomeBackModel(
            headerText = welcomeBackData.headerText,
            messageText = welcomeBackData.messageText,
            bottomText = welcomeBackData.bottomText,
            signInText = welcomeBackData.signOutText,
            signOutButtonText = welcomeBackData.signOutButtonText,
        )
}
