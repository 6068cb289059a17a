/*
 * Lists where a follow dialog was opened from; @Keep stops shrinkers from renaming these
 * constants.
 */
package com.beltera.follow.view

import androidx.annotation.Keep

@Keep
enum class FollowDialogOrigin {
    ADD_MORE,
    ONBOARDING,
    START_FOLLOWING,
}
