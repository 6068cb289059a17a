/*
 * Registers two LoadingUseCase bindings in the singleton Hilt component, with the qualifiers
 * "online" and "faster". Each provider takes its dependencies from the graph and builds one
 * implementation, either OnlineSplashScreenUseCase or FasterSplashScreenUseCase. Both providers
 * return the same type, so an injection site must carry @Named to pick one. The two share
 * auto-login, Featurevisor, Google sign-in, token parsing, analytics and user-status mapping.
 * Beyond these, each takes its own extra services.
 */
package com.beltera.faster.startup.di

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.environment.api.EnvironmentApi
import com.beltera.faster.startup.loading.FasterSplashScreenUseCase
import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.faster.startup.loading.OnlineSplashScreenUseCase
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi
import com.beltera.featurevisor.FeaturevisorAnalyticsSender
import com.beltera.payments.SignInWithGoogle
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.startup.api.StartupApi
import com.beltera.translatedstrings.api.TranslatedStringsApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * The providers carry no scope annotation, so Dagger builds a new instance on every injection,
 * even though the module is installed in SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
class FasterStartupImplementationProvidesModule {

    /**
     * Only the online variant receives the scheduler, user profile, environment, token renewal,
     * performance monitor and Featurevisor offline cache.
     */
    @Provides
    @Named("online")
    fun providesOnlineLoadingUseCase(
        scheduler: ApplicationScheduler,
        startupService: StartupApi,
        autoLoginService: AutologinApi,
        userProfileApi: UserProfileApi,
        environmentApi: EnvironmentApi,
        tokenRenewalApi: TokenRenewalApi,
        performanceMonitorApi: PerformanceMonitorApi,
        featurevisorApi: FeaturevisorApi,
        featurevisorOfflineCache: FeaturevisorOfflineCacheApi,
        signInWithGoogle: SignInWithGoogle,
        tokenParserApi: TokenParserApi,
        analyticsSender: FeaturevisorAnalyticsSender,
        userStatusMapper: StatusMapper<AuthTokenUserStatus>,
    ): LoadingUseCase {
        // Arguments are passed by name, so their order does not matter. Each label must still
        // match a constructor parameter name, and renaming one breaks this call.
        return OnlineSplashScreenUseCase(
            scheduler = scheduler,
            startupService = startupService,
            userProfileApi = userProfileApi,
            autoLoginService = autoLoginService,
            tokenRenewalApi = tokenRenewalApi,
            environmentApi = environmentApi,
            performanceMonitorApi = performanceMonitorApi,
            featurevisorApi = featurevisorApi,
            featurevisorOfflineCache = featurevisorOfflineCache,
            tokenParserApi = tokenParserApi,
            analyticsSender = analyticsSender,
            userStatusMapper = userStatusMapper,
            signInWithGoogle = signInWithGoogle
        )
    }

    /**
     * Only the faster variant receives translated strings and the user-status action solver.
     */
    @Provides
    @Named("faster")
    fun providesFasterLoadingUseCase(
        startupApi: StartupApi,
        resourceStrings: TranslatedStringsApi,
        autoLoginService: AutologinApi,
        userStatusActionSolverApi: UserStatusActionSolverApi,
        featurevisorApi: FeaturevisorApi,
        signInWithGoogle: SignInWithGoogle,
        tokenParserApi: TokenParserApi,
        analyticsSender: FeaturevisorAnalyticsSender,
        userStatusMapper: StatusMapper<AuthTokenUserStatus>,
    ): LoadingUseCase {
        // FeaturevisorApi is passed as featurevisorService here, while the online use case takes
        // the same dependency as featurevisorApi.
        return FasterSplashScreenUseCase(
            startupApi = startupApi,
            resourceStrings = resourceStrings,
            autoLoginService = autoLoginService,
            userStatusActionSolverApi = userStatusActionSolverApi,
            featurevisorService = featurevisorApi,
            tokenParserApi = tokenParserApi,
            analyticsSender = analyticsSender,
            userStatusMapper = userStatusMapper,
            signInWithGoogle = signInWithGoogle,
        )
    }
}
