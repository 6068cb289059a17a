/*
 * Maps each scrollable sign-up content kind to its string key.
 */
package com.beltera.signup.implementation.signuplinks.dialog

enum class MobileSingUpScrollableContentType(val type: String) {
    TERMS_AND_CONDITION("TERMS"),
    PRIVACY("PRIVACY")
}
