/*
 * Returns the activity's signUpPartnerUseCase when invoked, reading the property at call time
 * rather than when this object is built.
 */
package com.beltera.tvapp

import com.beltera.tvapp.truedomain.partnersignup.usecase.SignUpPartnerUseCase

class MainNavigationActivityPartnerEmailConfirmationViewModelClosure2x1(
    private val activity: MainNavigationActivity,
) : () -> SignUpPartnerUseCase {
    override fun invoke(): SignUpPartnerUseCase {
        return activity.signUpPartnerUseCase
    }
}
