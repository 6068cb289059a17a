/*
 * Enumerates sign-up entry points; @Keep stops code shrinking from removing or renaming the
 * constants.
 */
package com.beltera.signup.api

import androidx.annotation.Keep

@Keep
enum class OpenNflSignUpOrigin {
    LANDING_PAGE, NFL_GPI_PAYWALL, NFL_FREEMIUM_PAYWALL, SUPER_BOWL_POPUP
}
