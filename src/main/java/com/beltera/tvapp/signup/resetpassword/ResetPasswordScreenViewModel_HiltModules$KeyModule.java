/*
 * Returns ResetPasswordScreenViewModel's fully qualified class name under the KeySet qualifier, in
 * a holder marked for the activity-retained component.
 */
package com.beltera.tvapp.signup.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ResetPasswordScreenViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string has to equal the view model's class name exactly for the key to match.
    return "com.beltera.tvapp.signup.resetpassword.ResetPasswordScreenViewModel";
  }
}
