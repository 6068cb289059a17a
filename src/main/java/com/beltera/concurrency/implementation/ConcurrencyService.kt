/*
 * Manages a single playback lock with the concurrency backend: a caller sets playbackLock, then
 * block() sends a lock request for its lockId and turns the reply into a ConcurrencyLimit value.
 * Backend errors never reach the subscriber as errors; each one becomes either error data or retry
 * data. unlock() and forceUnlock() read the authorization header first and send the unlock request
 * only while a lock is held. A successful unlock clears playbackLock, so later calls do nothing
 * until a new lock is set.
 */
package com.beltera.concurrency.implementation

import com.beltera.concurrency.api.ConcurrencyApi
import com.beltera.concurrency.api.model.ConcurrencyLimit
import com.beltera.concurrency.api.model.PlaybackLock
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.random.Random

internal class ConcurrencyService @Inject constructor(
    private val concurrencyServiceFeed: ConcurrencyBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val environmentApi: EnvironmentApi,
    private val unauthorizedTokenRenewalUseCase: Lazy<UnauthorizedTokenRenewalUseCase>,
    private val authorizationHeaderApi: AuthorizationHeaderApi
) : ConcurrencyApi {

    override var playbackLock: PlaybackLock? = null

    /**
     * With no lock or no lockId, the result is Single.never(), so the subscriber waits forever and
     * gets no value. Otherwise a missing lockId in the reply becomes an empty string, and the two
     * middle fields are always empty.
     */
    override fun block(): Single<ConcurrencyLimit> =
        if (shouldMakeRequest()) playbackLock?.lockId?.let { lockId -> unauthorizedTokenRenewalUseCase.get().retryWhenBadTokenSingle { concurrencyServiceFeed.block(buildAuthorizationHeader(), environmentApi.deviceGuid, lockId, apiUrl) } }
            ?.map { concurrencyLockPojo: ConcurrencyLockPojo ->
                ConcurrencyLimit.ConcurrencyLimitUpdateSuccessData(
                    concurrencyLockPojo.lockId ?: "",
                    "",
                    "",
                    concurrencyLockPojo.updateIntervalInSeconds
                )
            }
            ?.withErrorHandling(errorHandlerApi, BackendService.Concurrency)
            ?.cast(ConcurrencyLimit::class.java)
            ?.onErrorResumeNext { error ->
                val errorMessage = error.toErrorMessage()
                // Errors that are not DAZNError give a null message and take the retry branch.
                // Random.nextLong(1L, 15L) excludes the upper bound, so the retry value is between
                // 1 and 14.
                if (errorMessage != null && shouldSendConcurrencyLimitError(errorMessage)) Single.just(
                    ConcurrencyLimit.ConcurrencyLimitErrorData(
                        errorMessage
                    )
                )
                // Any other failure is retried after a random delay
                else Single.just(ConcurrencyLimit.ConcurrencyLimitRetryData(Random.nextLong(1L, 15L)))
            } ?: Single.never()
    else Single.never()

    /**
     * Emits the HTTP status code of the unlock call, or -1 when there is no header, no lock or no
     * lockId.
     */
    override fun unlock(): Single<Int> = withAuthorizationHeader { header ->
        when {
            header.isNullOrBlank() -> Single.just(-1)
            shouldMakeRequest() -> sendUnlockRequest(header, false)
            else -> Single.just(-1)
        }
    }

    /**
     * Completes at once without a request in the same cases where unlock() would emit -1.
     */
    override fun forceUnlock(): Completable = withAuthorizationHeader { header ->
        when {
            header.isNullOrBlank() -> Completable.complete()
            shouldMakeRequest() -> sendUnlockRequest(header, true).ignoreElement()
            else -> Completable.complete()
        }
    }

    // Only a 403 that is not the generic error counts as a concurrency limit error
    private fun shouldSendConcurrencyLimitError(errorMessage: ErrorMessage) =
        errorMessage.codeMessage != GenericDAZNError.errorCode().humanReadableErrorCode() && errorMessage.errorCode.rawResponseStatusCode() == 403

    /**
     * The lock is cleared only on success, so a failed unlock keeps the lock for another try.
     */
    private fun sendUnlockRequest(authHeader: String, forced: Boolean): Single<Int> =
        playbackLock?.lockId?.let { lockId ->
            concurrencyServiceFeed.unlock(authHeader, lockId, apiUrl).map { it.code() }.doOnSuccess { playbackLock = null }
        } ?: Single.just(-1)

    /**
     * Called eagerly by withAuthorizationHeader when unlock() or forceUnlock() is invoked, before
     * anyone subscribes.
     */
    private fun buildAuthorizationHeader() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

    private fun <T> withAuthorizationHeader(withHeaderBlock: (submit: String?) -> T) = withHeaderBlock(buildAuthorizationHeader())

    /**
     * Looked up again on every access, so each request uses the current concurrency endpoint.
     */
    private val apiUrl: Endpoint
        get() = endpointProviderApi.get(Endpoints.CONCURRENCY)

    private fun shouldMakeRequest() = playbackLock != null

    private fun Throwable.toErrorMessage() = if (this is DAZNError) errorMessage else null
}
