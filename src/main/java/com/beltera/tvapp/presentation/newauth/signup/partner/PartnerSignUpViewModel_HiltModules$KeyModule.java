/*
 * Contributes the partner sign-up view model's fully qualified class name to the key-set-qualified
 * string set that Hilt assembles in the activity-retained component.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PartnerSignUpViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
        return "com.beltera.tvapp.presentation.newauth.signup.partner.PartnerSignUpViewModel";
    }
}
