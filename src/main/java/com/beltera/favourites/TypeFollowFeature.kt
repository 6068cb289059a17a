/*
 * Lists the kinds of feature that can be followed; @Keep retains the enum during code shrinking.
 */
package com.beltera.favourites

import androidx.annotation.Keep

@Keep
enum class TypeFollowFeature {
    REMINDERS,
    FAVOURITES
}
