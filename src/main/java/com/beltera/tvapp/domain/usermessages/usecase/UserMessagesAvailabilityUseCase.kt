/*
 * Reports whether user messages should be shown by passing the repository's answer through
 * unchanged.
 */
package com.beltera.tvapp.domain.usermessages.usecase

import com.beltera.tvapp.data.usermessages.UserMessagesRepository
import javax.inject.Inject

class UserMessagesAvailabilityUseCase @Inject constructor(
    private val userMessagesRepository: UserMessagesRepository,
) {
    suspend operator fun invoke() = userMessagesRepository.shouldShowUserMessages()
}
