/*
 * Decides whether the soft-cancel banner or dialog should appear, shows the dialog, and loads
 * purchase data as a Completable.
 */
package com.beltera.payments.api

import io.reactivex.rxjava3.core.Completable

interface SoftCancelApi {

    fun shouldShowSoftCancelBanner(): Boolean

    fun shouldShowSoftCancelDialog(): Boolean

    fun showSoftCancelDialog()

    fun getPurchaseDataIgnoringError(): Completable
}
