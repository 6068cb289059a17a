/*
 * Wraps the partner landing view-model key string as a Dagger factory: get() delegates to static
 * provide(), which null-checks the module's constant literal before returning it.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PartnerLandingViewModel_HiltModules$KeyModule.provide());
    }
}
