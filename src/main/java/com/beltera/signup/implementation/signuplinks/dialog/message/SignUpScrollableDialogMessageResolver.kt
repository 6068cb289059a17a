/*
 * Turns a SignUpScrollableDialogMessage into a dialog view type by passing its type string to the
 * use case. isResolvable accepts only instances of that message class, so any other message is
 * declined here.
 */
package com.beltera.signup.implementation.signuplinks.dialog.message

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.signup.implementation.signuplinks.dialog.usecase.SignUpScrollableDialogUseCase
import javax.inject.Inject

class SignUpScrollableDialogMessageResolver @Inject constructor(private val signUpScrollableDialogUseCase: SignUpScrollableDialogUseCase) : BaseMessageResolver<SignUpScrollableDialogMessage>() {

    override fun resolveMessage(message: SignUpScrollableDialogMessage): MessageViewType =
            signUpScrollableDialogUseCase.getDialogMessageViewType(message.type)

    override fun isResolvable(message: Message): Boolean = message is SignUpScrollableDialogMessage
}
