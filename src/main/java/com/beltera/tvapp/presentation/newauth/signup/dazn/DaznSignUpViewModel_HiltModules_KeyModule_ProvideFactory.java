/*
 * Wraps this package's sign-up view-model key string as a Dagger factory: get() delegates to
 * static provide(), which null-checks the module's constant before returning it.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaznSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DaznSignUpViewModel_HiltModules$KeyModule.provide());
    }
}
