/*
 * Installs the SignUpStepsFormatterApi binding in the activity component, so only activity-level
 * and narrower injection sites, such as fragments, can obtain SignUpStepsFormatterService through
 * it.
 */
package com.beltera.signup.implementation

import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface SignUpStepsFormatterServiceModule {

    @Binds
    fun bindSignUpStepsFormatterApi(signUpStepsFormatterService: SignUpStepsFormatterService): SignUpStepsFormatterApi
}
