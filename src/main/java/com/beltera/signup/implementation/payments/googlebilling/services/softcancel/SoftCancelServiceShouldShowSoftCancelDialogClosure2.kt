/*
 * Function object that reads the app-opened count kept for the dialog from SoftCancelStorage.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

object SoftCancelServiceShouldShowSoftCancelDialogClosure2 : (SoftCancelStorage) -> Int {
    override fun invoke(storage: SoftCancelStorage): Int = storage.appOpenedForDialogCount
}
