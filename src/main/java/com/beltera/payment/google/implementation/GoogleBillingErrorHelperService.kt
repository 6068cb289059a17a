/*
 * Reports whether a billing error was a user cancellation. It maps the throwable through the error
 * handler and compares the resulting error code with the code of USER_CANCELED.
 */
package com.beltera.payment.google.implementation

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.payments.api.BillingErrorHelperApi
import javax.inject.Inject

class GoogleBillingErrorHelperService @Inject constructor(private val errorHandlerApi: ErrorHandlerApi) : BillingErrorHelperApi {

    override fun wasPaymentFlowCancelledByUser(error: Throwable): Boolean =
        errorHandlerApi.mapToDaznError(error, null).errorMessage.errorCode == GoogleBillingErrorRepresentable.USER_CANCELED.errorCode()
}
