/*
 * Message carrying the content type string that picks which scrollable dialog opens.
 */
package com.beltera.signup.implementation.signuplinks.dialog.message

import com.beltera.messages.Message

class SignUpScrollableDialogMessage(val type: String) : Message()
