/*
 * Records how a dismiss was triggered: close button, back button, or none.
 */
package com.beltera.tvapp.domain.usermessages.model

enum class UserMessagesDismissActionOrigin {
    DISMISS_CLOSE_BUTTON,
    DISMISS_NATIVE_BACK_BUTTON,
    NONE,
}
