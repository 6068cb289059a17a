/*
 * Exposes the current sign-up flow state to readers: its type, its NFL origin and whether it is an
 * NFL flow, plus a writable daznSignUpOrigin.
 */
package com.beltera.signup.implementation.nflfreemium

import com.beltera.signup.api.OpenNflSignUpOrigin
import com.beltera.signup.api.SignUpType
import com.beltera.signup.api.startsignup.SignUpEntryOrigin

interface SignUpStateApi {
    var daznSignUpOrigin: SignUpEntryOrigin
    val isNFLFlow: Boolean
    val signUpType: SignUpType
    val nflSignUpOrigin: OpenNflSignUpOrigin
}
