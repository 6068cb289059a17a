/*
 * Holds four consent flags the screen can flip in place, plus read-only display data.
 */
package com.beltera.tvapp.signup.account

import com.beltera.tvapp.truedomain.account.model.SignUpConsentUiDataModel

class SignUpConsentsInputs(
    var marketingOptIn: Boolean,
    var termsConditionsOptIn: Boolean,
    var nflMarketingOptIn: Boolean,
    var bettingOptIn: Boolean,
    val uiData: SignUpConsentUiDataModel,
)
