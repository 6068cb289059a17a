/*
 * Wraps the key module's name as a Dagger Factory. get delegates to provide, which throws if that
 * name is null rather than passing it on.
 */
package com.beltera.tvapp.presentation.usermessages.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserMessagesViewModel_HiltModules$KeyModule.provide());
  }
}
