/*
 * Supplies SignUpDelegateRepository instances to Dagger. The constructor stores three providers,
 * and each get() call resolves all three and hands them, in a fixed order, to newInstance, which
 * calls the repository constructor. The static create() wraps the providers in a new factory.
 * Callers that already hold the dependencies can use newInstance directly to build the repository
 * without providers.
 */
package com.beltera.tvapp.data.signup.repository;

import com.beltera.featureavailability.api.features.SignUpAvailabilityApi;
import com.beltera.landingpage.api.usecase.GetSignUpButtonVisibilityUseCase;
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpDelegateRepository_Factory implements Factory<SignUpDelegateRepository> {
  private final Provider<GetSignUpButtonVisibilityUseCase> getSignUpButtonVisibilityUseCaseProvider;

  private final Provider<SignUpAvailabilityApi> signUpAvailabilityApiProvider;

  private final Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider;

  public SignUpDelegateRepository_Factory(
      Provider<GetSignUpButtonVisibilityUseCase> getSignUpButtonVisibilityUseCaseProvider,
      Provider<SignUpAvailabilityApi> signUpAvailabilityApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider) {
    this.getSignUpButtonVisibilityUseCaseProvider = getSignUpButtonVisibilityUseCaseProvider;
    this.signUpAvailabilityApiProvider = signUpAvailabilityApiProvider;
    this.translatedStringsResourceApiProvider = translatedStringsResourceApiProvider;
  }

  @Override
  public SignUpDelegateRepository get() {
    // Arguments must stay in this order (button-visibility use case, sign-up availability API,
    // translated strings API) because newInstance takes them by position. Nothing is cached, so
    // every call builds a separate repository.
    return newInstance(getSignUpButtonVisibilityUseCaseProvider.get(), signUpAvailabilityApiProvider.get(), translatedStringsResourceApiProvider.get());
  }

  public static SignUpDelegateRepository_Factory create(
      Provider<GetSignUpButtonVisibilityUseCase> getSignUpButtonVisibilityUseCaseProvider,
      Provider<SignUpAvailabilityApi> signUpAvailabilityApiProvider,
      Provider<TranslatedStringsResourceApi> translatedStringsResourceApiProvider) {
    return new SignUpDelegateRepository_Factory(getSignUpButtonVisibilityUseCaseProvider, signUpAvailabilityApiProvider, translatedStringsResourceApiProvider);
  }

  /**
   * The three parameters have different types, so passing two of them in swapped positions fails
   * to compile instead of wiring the wrong dependency.
   */
  public static SignUpDelegateRepository newInstance(
      GetSignUpButtonVisibilityUseCase getSignUpButtonVisibilityUseCase,
      SignUpAvailabilityApi signUpAvailabilityApi,
      TranslatedStringsResourceApi translatedStringsResourceApi) {
    return new SignUpDelegateRepository(getSignUpButtonVisibilityUseCase, signUpAvailabilityApi, translatedStringsResourceApi);
  }
}
