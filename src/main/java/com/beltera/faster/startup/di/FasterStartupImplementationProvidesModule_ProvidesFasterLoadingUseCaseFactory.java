/*
 * Builds the LoadingUseCase for the faster startup path through a static bridge. It passes nine
 * collaborators to the module's providesFasterLoadingUseCase in the same order and returns the
 * result, raising a NullPointerException if the module returns null.
 */
package com.beltera.faster.startup.di;

import com.beltera.analytics.api.firebase.mapper.StatusMapper;
import com.beltera.faster.startup.loading.LoadingUseCase;
import com.beltera.featureviosr.api.FeaturevisorApi;
import com.beltera.featurevisor.FeaturevisorAnalyticsSender;
import com.beltera.payments.SignInWithGoogle;
import com.beltera.session.api.api.services.autologin.AutologinApi;
import com.beltera.session.api.token.parser.TokenParserApi;
import com.beltera.session.api.token.parser.UserStatusActionSolverApi;
import com.beltera.startup.api.StartupApi;
import com.beltera.translatedstrings.api.TranslatedStringsApi;
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no module or providers, unlike the favourites factories; the caller supplies the module
 * instance and every dependency to the static method.
 */
public final class FasterStartupImplementationProvidesModule_ProvidesFasterLoadingUseCaseFactory implements Factory<LoadingUseCase> {
  /**
   * Takes the translated strings and user status action solver APIs, which the online variant does
   * not take. It lacks the scheduler, user profile, environment, token renewal, performance
   * monitor and offline cache APIs that the online variant needs.
   */
  public static LoadingUseCase providesFasterLoadingUseCase(
      FasterStartupImplementationProvidesModule instance, StartupApi startupApi,
      TranslatedStringsApi translatedStringsApi, AutologinApi autologinApi,
      UserStatusActionSolverApi userStatusActionSolverApi,
      FeaturevisorApi featurevisorApi, SignInWithGoogle signWithGoogle,
      TokenParserApi tokenParserApi, FeaturevisorAnalyticsSender featurevisorAnalyticsSender,
      StatusMapper<AuthTokenUserStatus> userStatusMapper) {
    // checkNotNullFromProvides returns a non-null argument unchanged, so a null from the module
    // fails here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesFasterLoadingUseCase(startupApi, translatedStringsApi, autologinApi, userStatusActionSolverApi, featurevisorApi, signWithGoogle, tokenParserApi, featurevisorAnalyticsSender, userStatusMapper));
  }
}
