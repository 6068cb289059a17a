/*
 * Provides an injectable concrete form of the abstract onboarding contract presenter and adds no
 * behaviour of its own.
 */
package com.beltera.userprofile.implementation.screens.onboarding.presenter

import com.beltera.userprofile.implementation.screens.onboarding.view.OnboardingContract
import javax.inject.Inject

class OnboardingPresenter @Inject constructor() : OnboardingContract.Presenter() {

}
