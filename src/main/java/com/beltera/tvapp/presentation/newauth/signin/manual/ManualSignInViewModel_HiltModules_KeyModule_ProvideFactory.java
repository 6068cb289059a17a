/*
 * Wraps the manual sign-in view-model key string as a Dagger factory: get() delegates to static
 * provide(), which null-checks the module's constant before returning it.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ManualSignInViewModel_HiltModules$KeyModule.provide());
    }
}
