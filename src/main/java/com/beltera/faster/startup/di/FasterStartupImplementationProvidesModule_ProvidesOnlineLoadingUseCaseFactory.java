/*
 * Builds the online-path LoadingUseCase through a static bridge. It forwards thirteen
 * collaborators, from the application scheduler through the user status mapper, to the module's
 * providesOnlineLoadingUseCase in the same order and null-checks what comes back.
 */
package com.beltera.faster.startup.di;

import com.beltera.analytics.api.PerformanceMonitorApi;
import com.beltera.analytics.api.firebase.mapper.StatusMapper;
import com.beltera.environment.api.EnvironmentApi;
import com.beltera.faster.startup.loading.LoadingUseCase;
import com.beltera.featureviosr.api.FeaturevisorApi;
import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi;
import com.beltera.featurevisor.FeaturevisorAnalyticsSender;
import com.beltera.payments.SignInWithGoogle;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.session.api.api.services.autologin.AutologinApi;
import com.beltera.session.api.api.services.userprofile.UserProfileApi;
import com.beltera.session.api.token.TokenRenewalApi;
import com.beltera.session.api.token.parser.TokenParserApi;
import com.beltera.startup.api.StartupApi;
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FasterStartupImplementationProvidesModule_ProvidesOnlineLoadingUseCaseFactory implements Factory<LoadingUseCase> {
  /**
   * Returns the same LoadingUseCase type as the faster variant. The two differ only in the module
   * method they call and the dependencies it needs, such as the offline cache and token renewal
   * APIs here.
   */
  public static LoadingUseCase providesOnlineLoadingUseCase(
      FasterStartupImplementationProvidesModule instance, ApplicationScheduler applicationScheduler,
      StartupApi startupApi, AutologinApi autologinApi, UserProfileApi userProfileApi,
      EnvironmentApi environmentApi, TokenRenewalApi tokenRenewalApi,
      PerformanceMonitorApi performanceMonitorApi, FeaturevisorApi featurevisorApi,
      FeaturevisorOfflineCacheApi featurevisorOfflineCacheApi, SignInWithGoogle signWithGoogle,
      TokenParserApi tokenParserApi, FeaturevisorAnalyticsSender featurevisorAnalyticsSender,
      StatusMapper<AuthTokenUserStatus> userStatusMapper) {
    // If the module returns null, a NullPointerException is raised here rather than handing null
    // to the code that requested the use case.
    return Preconditions.checkNotNullFromProvides(instance.providesOnlineLoadingUseCase(applicationScheduler, startupApi, autologinApi, userProfileApi, environmentApi, tokenRenewalApi, performanceMonitorApi, featurevisorApi, featurevisorOfflineCacheApi, signWithGoogle, tokenParserApi, featurevisorAnalyticsSender, userStatusMapper));
  }
}
