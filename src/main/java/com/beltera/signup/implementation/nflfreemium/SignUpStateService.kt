/*
 * Keeps the sign-up flow state in memory, starting at no sign-up type, the freemium tier, a
 * landing-page NFL origin and a home entry origin. nflTierType is not part of SignUpStateApi.
 */
package com.beltera.signup.implementation.nflfreemium

import com.beltera.signup.api.OpenNflSignUpOrigin
import com.beltera.signup.api.SignUpType
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.nfltierselector.NflTierType
import javax.inject.Inject

class SignUpStateService @Inject constructor() : SignUpStateApi {
    override var signUpType: SignUpType = SignUpType.NONE
    var nflTierType: NflTierType = NflTierType.FREEMIUM
    override var nflSignUpOrigin: OpenNflSignUpOrigin = OpenNflSignUpOrigin.LANDING_PAGE
    override var daznSignUpOrigin: SignUpEntryOrigin = SignUpEntryOrigin.HOME

    /**
     * Computed on each read, so it follows later changes to signUpType: true only for NFL_GPI and
     * NFL_FREEMIUM, and false for NONE.
     */
    override val isNFLFlow
        get() = signUpType in listOf(SignUpType.NFL_GPI, SignUpType.NFL_FREEMIUM)
}
