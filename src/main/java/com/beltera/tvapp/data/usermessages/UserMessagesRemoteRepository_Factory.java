/*
 * Builds UserMessagesRemoteRepository instances from five dependencies: the user messages, local
 * preferences, soft-cancel and user profile APIs, plus a CoroutineDispatcher. Each is held as a
 * Provider and resolved once per get call, then passed to newInstance in the constructor's
 * parameter order. create wraps the same five Providers in a new factory, and newInstance builds
 * the repository from values that are already resolved.
 */
package com.beltera.tvapp.data.usermessages;

import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.payments.api.SoftCancelApi;
import com.beltera.session.api.api.services.userprofile.UserProfileApi;
import com.beltera.usermessages.UserMessagesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserMessagesRemoteRepository_Factory implements Factory<UserMessagesRemoteRepository> {
  private final Provider<UserMessagesApi> userMessagesApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<SoftCancelApi> softCancelApiProvider;

  private final Provider<UserProfileApi> userProfileApiProvider;

  /**
   * Supplies the dispatcher passed as the constructor's last argument; which dispatcher arrives
   * depends on the binding this Provider is wired to, not on this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserMessagesRemoteRepository_Factory(Provider<UserMessagesApi> userMessagesApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<SoftCancelApi> softCancelApiProvider,
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userMessagesApiProvider = userMessagesApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.softCancelApiProvider = softCancelApiProvider;
    this.userProfileApiProvider = userProfileApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserMessagesRemoteRepository get() {
    // Argument order here must match both newInstance and the repository constructor. Because all
    // five parameter types differ, a mismatched order fails to compile rather than silently
    // swapping values.
    return newInstance(userMessagesApiProvider.get(), localPreferencesApiProvider.get(), softCancelApiProvider.get(), userProfileApiProvider.get(), ioDispatcherProvider.get());
  }

  public static UserMessagesRemoteRepository_Factory create(
      Provider<UserMessagesApi> userMessagesApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<SoftCancelApi> softCancelApiProvider,
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserMessagesRemoteRepository_Factory(userMessagesApiProvider, localPreferencesApiProvider, softCancelApiProvider, userProfileApiProvider, ioDispatcherProvider);
  }

  public static UserMessagesRemoteRepository newInstance(UserMessagesApi userMessagesApi,
      LocalPreferencesApi localPreferencesApi, SoftCancelApi softCancelApi,
      UserProfileApi userProfileApi, CoroutineDispatcher ioDispatcher) {
    return new UserMessagesRemoteRepository(userMessagesApi, localPreferencesApi, softCancelApi, userProfileApi, ioDispatcher);
  }
}
