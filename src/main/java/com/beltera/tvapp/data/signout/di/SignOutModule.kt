/*
 * Hilt module that, in the singleton component, supplies SignOutRemoteRepository wherever a
 * SignOutRepository is injected.
 */
package com.beltera.tvapp.data.signout.di

import com.beltera.tvapp.data.signout.repository.SignOutRemoteRepository
import com.beltera.tvapp.data.signout.repository.SignOutRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SignOutModule {
    @Binds
    @Singleton
    abstract fun bindsSignOutRepository(signOutRemoteRepository: SignOutRemoteRepository): SignOutRepository
}
