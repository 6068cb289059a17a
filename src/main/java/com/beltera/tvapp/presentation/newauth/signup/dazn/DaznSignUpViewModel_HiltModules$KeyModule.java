/*
 * Marks a class for installation in the activity-retained component; its static provide(), tagged
 * with Hilt's view-model key-set qualifier, returns the fully qualified class name of this
 * package's sign-up view model.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class DaznSignUpViewModel_HiltModules$KeyModule {
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
        return "com.beltera.tvapp.presentation.newauth.signup.dazn.DaznSignUpViewModel";
    }
}
