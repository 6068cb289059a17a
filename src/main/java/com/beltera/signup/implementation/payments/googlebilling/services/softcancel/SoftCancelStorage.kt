package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import java.time.LocalDate

/**
 * Persisted counters and last-shown dates for the soft cancel banner and dialog.
 */
interface SoftCancelStorage {

    var appOpenedForBannerCount: Int

    /**
     * Read-only here, so this interface offers no way to set it.
     */
    val bannerShowedDate: LocalDate?

    var appOpenedForDialogCount: Int

    val dialogShowedDate: LocalDate?

    // The stored date may be absent when read, but is always written as a concrete date
    fun setDialogShowedDate(date: LocalDate)
}
