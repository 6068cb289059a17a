/*
 * Runs a playback request and, if it fails with an HTTP 401 whose body carries the
 * unauthorized-playback-token server code, renews the token and runs the request again; any other
 * error is logged silently and passed on.
 */
package com.beltera.playback.implementation

import com.beltera.analytics.api.SilentLogger
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.playback.api.PlaybackUnauthorizedTokenRenewalUseCase
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.session.api.token.TokenRenewalApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException

class PlaybackUnauthorizedTokenRenewal @Inject constructor(
    private val errorHandlerApi: ErrorHandlerApi,
    private val tokenRenewalApi: TokenRenewalApi,
    private val silentLogger: SilentLogger,
) : PlaybackUnauthorizedTokenRenewalUseCase {

    companion object {
        private const val SERVER_ERROR_CODE_PLAYBACK_UNAUTHORIZED_TOKEN = "10000"
    }

    override fun renewToken(playbackRequestSingleFactory: () -> Single<PlaybackResponse>): Single<PlaybackResponse> {
        return playbackRequestSingleFactory().onErrorResumeNext { throwable ->
            when (shouldRenewToken(throwable)) {
                // The factory is called again so the retry is a fresh request; errors from the
                // renewal or the retry are not caught here, so each call renews at most once.
                true -> tokenRenewalApi.renewToken().flatMap { playbackRequestSingleFactory() }
                else -> Single.error<PlaybackResponse>(throwable).also { silentLogger.logError(throwable) }
            }
        }
    }

    /**
     * Both the HTTP status and the extracted error code must match; a 401 with any other code is
     * not renewed.
     */
    private fun shouldRenewToken(throwable: Throwable) = throwable is HttpException
            && throwable.code() == 401
            && errorHandlerApi.extractErrorCode(throwable).code == SERVER_ERROR_CODE_PLAYBACK_UNAUTHORIZED_TOKEN
}
