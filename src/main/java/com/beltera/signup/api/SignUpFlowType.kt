/*
 * Lists the sign-up flows. Each string is only a constructor parameter, not a property, so entries
 * do not expose it.
 */
package com.beltera.signup.api

enum class SignUpFlowType(signupType: String) {
    SIGNUP_DAZN("sign_up_dazn"),
    SIGNUP_NFL("sign_up_nfl"),
    SIGNUP_SEGUNDA("sign_up_segunda"),
    SIGNUP_FREEMIUM_DAZN("sign_up_free_iu_dazn"),
    SIGNUP_FREEMIUM_NFL("sign_up_freemium_nfl"),
    SIGN_UP_WOMENS_FREEMIUM("sign-up_women_freemium")
}
