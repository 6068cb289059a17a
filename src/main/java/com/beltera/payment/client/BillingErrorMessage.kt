/*
 * Pairs an ErrorMessage with optional debug text, which BillingError uses for both.
 */
package com.beltera.payment.client

import com.beltera.error.api.model.ErrorMessage

data class BillingErrorMessage(val errorMessage: ErrorMessage, val debugMessage: String?)
