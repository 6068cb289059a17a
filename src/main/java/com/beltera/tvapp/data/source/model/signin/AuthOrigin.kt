/*
 * Lists the nine origins an authentication flow can be tagged with.
 */
package com.beltera.tvapp.data.source.model.signin

enum class AuthOrigin {
    SIGN_IN,
    SIGN_UP,
    REFRESH_ACCESS_TOKEN,
    DOCOMO_REGISTER,
    DOCOMO_SIGN_IN,
    PREFERENCES,
    OLD_VERSION,
    RESTORE_GOOGLE_SUBSCRIPTION,
    SUBSCRIBE
}
