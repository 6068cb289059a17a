/*
 * Builds a RegionSignUp from a RegionApi through the module's provideRegionSignUp and throws if
 * the module returns null. The class holds no fields and keeps no state.
 */
package com.beltera.tvapp.signup;

import com.beltera.session.api.region.RegionApi;
import com.beltera.signup.implementation.payments.presentation.signup.presenter.RegionSignUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TVSignUpProvidesModule_ProvideRegionSignUpFactory implements Factory<RegionSignUp> {
  public static RegionSignUp provideRegionSignUp(TVSignUpProvidesModule instance, RegionApi regionApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionSignUp(regionApi));
  }
}
