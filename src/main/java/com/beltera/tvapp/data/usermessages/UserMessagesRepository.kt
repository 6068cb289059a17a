/*
 * Contract for reading the current user message, recording user actions and deciding whether
 * messages may be shown.
 */
package com.beltera.tvapp.data.usermessages

import com.beltera.usermessages.model.RecordAction
import com.beltera.usermessages.model.UserMessage

interface UserMessagesRepository {
    fun getUserMessage(): UserMessage?
    fun recordAction(recordAction: RecordAction)
    suspend fun shouldShowUserMessages(): Boolean
}
