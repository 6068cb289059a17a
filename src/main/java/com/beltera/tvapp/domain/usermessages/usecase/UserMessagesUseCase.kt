/*
 * Reads the repository's current message and converts it into the display model, with no
 * availability or id check, unlike GetUserMessagesUseCase.
 */
package com.beltera.tvapp.domain.usermessages.usecase

import com.beltera.tvapp.data.usermessages.UserMessagesRepository
import com.beltera.tvapp.domain.usermessages.converter.UserMessagesConverter
import com.beltera.tvapp.domain.usermessages.model.UserMessagesModel
import javax.inject.Inject

class UserMessagesUseCase @Inject constructor(
    private val userMessagesConverter: UserMessagesConverter,
    private val userMessagesRepository: UserMessagesRepository,
) {
    /**
     * Not suspend, so the repository read and the conversion run synchronously in the caller.
     */
    operator fun invoke(): UserMessagesModel? = userMessagesConverter.convertUserMessage(
        userMessage = userMessagesRepository.getUserMessage(),
    )
}
