/*
 * Soft-cancel messages; a single stateless object asks for the dialog.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.messages.Message

sealed class SoftCancelMessage : Message() {
    object ShowSoftCancelDialog : SoftCancelMessage()
}
