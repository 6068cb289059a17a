/*
 * Writes a Navigator straight into a TVResetPasswordRequiredFragment's navigator field, so that
 * field must stay non-private and non-final.
 */
package com.beltera.tvapp.signup;

import com.beltera.navigation.api.Navigator;

import dagger.MembersInjector;

public final class TVResetPasswordRequiredFragment_MembersInjector implements MembersInjector<TVResetPasswordRequiredFragment> {
  public static void injectNavigator(TVResetPasswordRequiredFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
