/*
 * Enumerates sign-up types, including NONE; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.beltera.signup.api

import androidx.annotation.Keep

@Keep
enum class SignUpType {
    DAZN,
    NFL_GPI,
    NFL_FREEMIUM,
    DAZN_FREEMIUM_V1,
    NONE,
    LIGASEGUNDA,
    SUPER_BOWL
}
