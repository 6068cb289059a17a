/*
 * Gives AllSportsService a second injectable type. It forwards all nine constructor dependencies
 * to the superclass, in order and unchanged, and adds no members, so all of its behaviour is
 * inherited.
 */
package com.beltera.rails.implementation.cached.service

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.rails.implementation.api.rail.RailBackendApi
import com.beltera.rails.implementation.services.AllSportsService
import com.beltera.rails.implementation.services.converter.RailsConverter
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import javax.inject.Inject

/**
 * Being its own class makes it a separate Dagger key from AllSportsService, and it carries no
 * scope annotation of its own, so nothing here makes Dagger share one instance.
 */
class CachedAllSportsWithoutLivesService @Inject constructor(
    railsConverter: RailsConverter,
    sessionApi: SessionApi,
    railBackendApi: RailBackendApi,
    apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper errorMapper: ErrorMapper,
    localeApi: LocaleApi,
    offlineCacheApi: OfflineCacheApi,
    environmentApi: EnvironmentApi,
    getUserTypeUseCase: GetUserTypeUseCase
) : AllSportsService(railsConverter, sessionApi, railBackendApi, apiErrorHandler, errorMapper, localeApi, offlineCacheApi, environmentApi, getUserTypeUseCase)
