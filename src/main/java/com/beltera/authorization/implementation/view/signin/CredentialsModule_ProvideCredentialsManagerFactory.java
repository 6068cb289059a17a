/*
 * Dagger factory that supplies a CredentialManager by calling the module's
 * provideCredentialsManager with a Context drawn from the injected provider.
 */
package com.beltera.authorization.implementation.view.signin;

import android.content.Context;

import androidx.credentials.CredentialManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsModule_ProvideCredentialsManagerFactory implements Factory<CredentialManager> {
  private final CredentialsModule module;

  private final Provider<Context> contextProvider;

  public CredentialsModule_ProvideCredentialsManagerFactory(CredentialsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialManager get() {
    // Each call fetches a Context from the provider and delegates, so whether instances are reused
    // is left to the module and the provider.
    return provideCredentialsManager(module, contextProvider.get());
  }

  public static CredentialManager provideCredentialsManager(CredentialsModule instance,
      Context context) {
    // Throws if the module method returns null, so callers of get never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsManager(context));
  }
}
