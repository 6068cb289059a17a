/*
 * Confirm and cancel choices, with each constant's name in lower case as its enumValue text.
 */
package com.beltera.mobile.analytics

enum class SignOutConfirmationInteractionFaEventAction(val enumValue: String) {
    SIGNOUT("signout"),
    CANCEL("cancel")
}
