/*
 * Creates the message view type for a content type string. It hands over the injected factory so
 * the fragment is built only when the view type's fragment is read.
 */
package com.beltera.signup.implementation.signuplinks.dialog.usecase

import com.beltera.signup.implementation.signuplinks.dialog.SignUpScrollableDialogFactory
import com.beltera.signup.implementation.signuplinks.dialog.message.SignUpScrollableDialogMessageViewType
import javax.inject.Inject

class SignUpScrollableDialogUseCase @Inject constructor(private val scrollableDialogFactory: SignUpScrollableDialogFactory) {

    fun getDialogMessageViewType(type: String) =
            SignUpScrollableDialogMessageViewType(type, scrollableDialogFactory)
}
