package com.beltera.payments.api

import com.beltera.payments.api.model.DaznPurchase
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

/**
 * Restoration outcome is carried inside the emitted response rather than as a Single error.
 */
interface RestorePurchaseApi {

    /**
     * Restores the given purchase.
     *
     * @param purchase: a [DaznPurchase] instance containing the relevant data for the current user.
     * Returns a [RestoreAndroidPurchaseResponse] which is a wrapper class containing the following:
     *  - Success: with a [LoginData].
     *  - Failure: with a [Throwable] containing the error.
     */
    fun restorePurchase(purchase: DaznPurchase): Single<RestoreAndroidPurchaseResponse>

    /**
     * Sealed, so a when over the response covers exactly Success and Failure.
     */
    sealed class RestoreAndroidPurchaseResponse {
        data class Success(val loginData: LoginData) : RestoreAndroidPurchaseResponse()

        // Wraps the error as a value so subscribers handle failure through onSuccess.
        data class Failure(val throwable: Throwable) : RestoreAndroidPurchaseResponse()
    }
}
