/*
 * Contract for supplying the audience of a user-messages request, or null when there is none.
 */
package com.beltera.usermessages

import com.beltera.usermessages.model.UserMessagesRequestAudience

interface UserMessageRequestAudienceProvider {
    operator fun invoke(): UserMessagesRequestAudience?
}
