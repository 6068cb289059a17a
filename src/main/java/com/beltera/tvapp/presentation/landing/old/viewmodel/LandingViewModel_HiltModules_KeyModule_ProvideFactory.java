/*
 * Wraps the landing view-model key string as a Dagger factory: get() delegates to static
 * provide(), which null-checks the module's constant literal before returning it.
 */
package com.beltera.tvapp.presentation.landing.old.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LandingViewModel_HiltModules$KeyModule.provide());
    }
}
