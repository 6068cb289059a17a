/*
 * Dialog-fragment view type that leaves building the fragment to the factory, keyed by the stored
 * type string.
 */
package com.beltera.signup.implementation.signuplinks.dialog.message

import com.beltera.messages.ui.MessageViewType
import com.beltera.signup.implementation.signuplinks.dialog.SignUpScrollableDialogFactory

class SignUpScrollableDialogMessageViewType(private val type: String,
                                            private val scrollableDialogFactory: SignUpScrollableDialogFactory) : MessageViewType.DialogFragment() {

    /**
     * A custom getter, so every read of fragment calls the factory again; nothing is cached here.
     */
    override val fragment: androidx.fragment.app.DialogFragment get() = scrollableDialogFactory.buildScrollableDialogFragment(type)
}
