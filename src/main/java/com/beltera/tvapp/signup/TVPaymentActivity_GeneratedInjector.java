/*
 * Declares the Hilt entry point through which ActivityComponent injects the members of a
 * TVPaymentActivity.
 */
package com.beltera.tvapp.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TVPaymentActivity_GeneratedInjector {
  void injectTVPaymentActivity(TVPaymentActivity tvPaymentActivity);
}
