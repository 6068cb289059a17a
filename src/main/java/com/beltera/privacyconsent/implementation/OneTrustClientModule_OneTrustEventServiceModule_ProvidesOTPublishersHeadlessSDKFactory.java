/*
 * Supplies an OTPublishersHeadlessSDK to the Dagger graph by delegating to the module's provides
 * method. get() resolves a Context from its provider on each call. It passes that Context, with
 * the stored module instance, to the static helper, which calls the module and passes the result
 * through Preconditions.checkNotNullFromProvides.
 */
package com.beltera.privacyconsent.implementation;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneTrustClientModule_OneTrustEventServiceModule_ProvidesOTPublishersHeadlessSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final OneTrustClientModule$OneTrustEventServiceModule module;

  private final Provider<Context> contextProvider;

  public OneTrustClientModule_OneTrustEventServiceModule_ProvidesOTPublishersHeadlessSDKFactory(
      OneTrustClientModule$OneTrustEventServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    return providesOTPublishersHeadlessSDK(module, contextProvider.get());
  }

  public static OTPublishersHeadlessSDK providesOTPublishersHeadlessSDK(
      OneTrustClientModule$OneTrustEventServiceModule instance, Context context) {
    // A null return from the module method throws here, so it never reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesOTPublishersHeadlessSDK(context));
  }
}
