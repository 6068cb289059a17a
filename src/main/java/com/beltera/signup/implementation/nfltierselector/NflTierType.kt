/*
 * Names the three NFL tiers, and @Keep stops code shrinking from removing or renaming them.
 */
package com.beltera.signup.implementation.nfltierselector

import androidx.annotation.Keep

@Keep
enum class NflTierType {
    FREEMIUM, GPI, GPI_WEEKLY
}
