/*
 * Messages that end the PIN step: watch without a PIN, PIN verified, or dismissed. None of them
 * carries a transaction.
 */
package com.beltera.youthprotection.implementation.messages

import com.beltera.messages.Message
import com.beltera.messages.MessageTransaction

sealed class YouthProtectionMessage(transaction: MessageTransaction? = null) : Message(transaction) {

    class WatchWithoutPinMessage constructor() : YouthProtectionMessage(null)

    class PinVerifiedMessage constructor() : YouthProtectionMessage(null) {
        /**
         * Must be set before the message is handled, because the presenter reads it and an unset
         * lateinit throws.
         */
        lateinit var pin: String
    }

    object PinVerificationDismissed : YouthProtectionMessage()

}
