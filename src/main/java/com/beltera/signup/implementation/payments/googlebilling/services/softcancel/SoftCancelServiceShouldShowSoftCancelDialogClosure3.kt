/*
 * Function object that returns the stored dialog-shown date from SoftCancelStorage, or null when
 * no date is stored.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import java.time.LocalDate

object SoftCancelServiceShouldShowSoftCancelDialogClosure3 : (SoftCancelStorage) -> LocalDate? {
    override fun invoke(storage: SoftCancelStorage): LocalDate? = storage.dialogShowedDate
}
