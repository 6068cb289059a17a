/*
 * Declares the Hilt entry point that FragmentComponent uses to inject a
 * TVResetPasswordRequiredFragment's members, and OriginatingElement ties it to that fragment
 * class.
 */
package com.beltera.tvapp.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVResetPasswordRequiredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVResetPasswordRequiredFragment_GeneratedInjector {
  void injectTVResetPasswordRequiredFragment(
      TVResetPasswordRequiredFragment tvResetPasswordRequiredFragment);
}
