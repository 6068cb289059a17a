/*
 * Enumerates the origins attached to every AuthResult; AuthResultAdapter stores them by constant
 * name.
 */
package com.beltera.usersession.api.model

enum class AuthOrigin {
    SIGN_IN,
    SIGN_UP,
    REFRESH_ACCESS_TOKEN,
    EXCHANGE_TEMP_TOKEN,
    DOCOMO_REGISTER,
    DOCOMO_SIGN_IN,
    PREFERENCES,
    OLD_VERSION,
    RESTORE_GOOGLE_SUBSCRIPTION,
    SUBSCRIBE
}
