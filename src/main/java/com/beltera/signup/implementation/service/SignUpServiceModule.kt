/*
 * Hilt module that supplies SignUpService wherever SignUpApi is injected in the application
 * component.
 */
package com.beltera.signup.implementation.service

import com.beltera.session.api.api.services.signup.SignUpApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpServiceModule {

    /**
     * Unscoped: reuse depends on SignUpService itself.
     */
    @Binds
    fun bindSignUpApi(signUpService: SignUpService): SignUpApi
}
