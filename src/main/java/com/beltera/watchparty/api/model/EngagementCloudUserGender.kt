/*
 * Enumerates a user's pronoun choices, each carrying its own label string.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class EngagementCloudUserGender(val value: String) {
    HE("He/Him"),
    SHE("She/Her"),
    THEY("They/Them"),
    OTHER("I prefer not to say")
}
