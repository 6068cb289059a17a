/*
 * Classifies a message action as primary, secondary or dismiss.
 */
package com.beltera.tvapp.domain.usermessages.model

enum class UserMessagesActionType {
    PRIMARY,
    SECONDARY,
    DISMISS,
}
