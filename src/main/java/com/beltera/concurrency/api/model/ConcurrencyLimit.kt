/*
 * Models the three outcomes of a lock request as a sealed hierarchy, so an exhaustive when over
 * ConcurrencyLimit must handle success, retry after a delay, and error.
 */
package com.beltera.concurrency.api.model

import com.beltera.error.api.model.ErrorMessage

sealed interface ConcurrencyLimit {

    data class ConcurrencyLimitUpdateSuccessData(
        val id: String,
        val sequenceToken: String,
        val encryptedLock: String,
        val updateIntervalInSeconds: Int?
    ) : ConcurrencyLimit

    data class ConcurrencyLimitRetryData(
        val delaySeconds: Long
    ) : ConcurrencyLimit

    data class ConcurrencyLimitErrorData(
        val errorMessage: ErrorMessage
    ) : ConcurrencyLimit
}
