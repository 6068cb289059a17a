/*
 * Injecting ProfileApi yields ProfileService; the binding is singleton-scoped, so any state the
 * service keeps is seen by all its users.
 */
package com.beltera.services.user

import com.beltera.session.api.api.services.profile.ProfileApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ProfileServiceModule {

    @Binds
    @Singleton
    fun bindProfileApi(profileService: ProfileService): ProfileApi
}
