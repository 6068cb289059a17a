/*
 * Closed set of follow messages built on Message, with two singleton onboarding prompts and update
 * and fetch results whose nested sealed statuses let a when cover every case.
 */
package com.beltera.follow.api.message

import com.beltera.messages.Message

sealed class FollowMessage : Message() {
    object Onboarding : FollowMessage()
    object AlertsOnboarding : FollowMessage()

    data class UpdateStatusMessage(val status: Status) : FollowMessage() {
        sealed class Status {
            object Success : Status()
            object Error : Status()
        }
    }

    data class FetchStatusMessage(val status: Status) : FollowMessage() {
        sealed class Status {
            /**
             * Only fetch results have an in-progress state; updates report success or error alone.
             */
            object Fetching : Status()
            object Success : Status()
            object Error : Status()
        }
    }
}
