/*
 * Starts a guest browsing session: it marks open browse as GUEST, then returns either the cached
 * startup session when faster startup is on, or a freshly requested one tagged with the app
 * version name.
 */
package com.beltera.landingpage.presenter

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.landingpage.api.usecase.ExploreAppProcessUseCase
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.scheduler.withErrorHandling
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.model.StartupData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ExploreAppProcessExecutor @Inject constructor(
    private val startupService: StartupApi,
    private val errorMapper: ErrorMapper,
    private val errorHandlerApi: ErrorHandlerApi,
    private val environmentApi: EnvironmentApi,
    private val openBrowseApi: OpenBrowseApi,
    private val fasterStartupService: FasterStartupAndroidServiceApi
) : ExploreAppProcessUseCase {

    override fun execute(): Single<StartupData> {
        // The guest status is set before either session path runs, and it stays set even if the
        // session request later fails.
        openBrowseApi.setStatus(OpenBrowseStatus.GUEST)
        return when {
            fasterStartupService.isFasterStartup() -> {
                // Unlike the new-session path, this Single is not wrapped by withErrorHandling, so
                // its errors reach the subscriber unmapped.
                startupService.getCachedSession()
            }
            else -> startupService.getNewSession(environmentApi.versionName)
                .withErrorHandling(errorHandlerApi, errorMapper)
        }
    }
}
