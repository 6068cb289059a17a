/*
 * Parcelable action choices; Primary and Secondary carry a required id, while Dismiss is one
 * shared object whose id is always null.
 */
package com.beltera.usermessages.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UserMessagesActionType : Parcelable {
    abstract val id: String?

    @Parcelize
    data class Primary(override val id: String) : UserMessagesActionType()

    @Parcelize
    data class Secondary(override val id: String) : UserMessagesActionType()

    @Parcelize
    object Dismiss : UserMessagesActionType() {
        override val id: String?
            get() = null
    }
}
