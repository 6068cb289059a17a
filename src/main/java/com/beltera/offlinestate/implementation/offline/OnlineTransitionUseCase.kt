/*
 * When the shared offline flag is set, this starts a new session for the current app version name
 * and then renews the token, completing once both succeed. If faster startup is active or the flag
 * is false, it completes immediately and does no work. Errors from the session request go through
 * withErrorHandling with the error handler and mapper.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.offlinestate.api.offline.OfflineStateApi
import com.beltera.offlinestate.api.offline.OnlineTransitionUseCaseApi
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.startup.api.StartupApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class OnlineTransitionUseCase @Inject constructor(
    private val offlineStateApi: OfflineStateApi,
    private val startupService: StartupApi,
    private val tokenRenewalApi: TokenRenewalApi,
    private val errorMapper: ErrorMapper,
    private val errorHandlerApi: ErrorHandlerApi,
    private val environmentApi: EnvironmentApi,
    private val fasterStartupService: FasterStartupAndroidServiceApi,
) : OnlineTransitionUseCaseApi {
    override fun execute(): Completable {
        // This is checked when execute is called, not at subscription. So a Completable built
        // during faster startup stays a no-op.
        return if (fasterStartupService.isFasterStartup()) {
            Completable.complete()
        } else {
            offlineStateApi.isOffline()
                .flatMapCompletable {
                    if (it) {
                        // Token renewal is chained after this, so it starts only once a new
                        // session has been emitted. A session failure means the token is never
                        // renewed.
                        startupService.getNewSession(environmentApi.versionName)
                            .withErrorHandling(errorHandlerApi, errorMapper)
                            .flatMapCompletable {
                                // ignoreElement drops the renewed value, but a renewal error still
                                // fails the whole Completable.
                                tokenRenewalApi.renewToken().ignoreElement()
                            }
                    } else {
                        Completable.complete()
                    }
                }
        }
    }
}
