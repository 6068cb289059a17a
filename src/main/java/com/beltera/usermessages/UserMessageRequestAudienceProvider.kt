package com.beltera.usermessages

import com.beltera.usermessages.model.UserMessagesRequestAudience

internal interface UserMessageRequestAudienceProvider {
    /**
     * Null means no audience is available for the request.
     */
    operator fun invoke(): UserMessagesRequestAudience?
}
