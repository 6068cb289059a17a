/*
 * Hilt module that, in the singleton component, makes the welcome-back remote repository the
 * implementation of its repository interface.
 */
package com.beltera.tvapp.data.welcomeback.di

import com.beltera.tvapp.data.welcomeback.repository.WelcomeBackRemoteRepository
import com.beltera.tvapp.data.welcomeback.repository.WelcomeBackRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class WelcomeBackModule {

    /**
     * The binding is scoped as a singleton, so every injection shares one instance for the
     * lifetime of the application component.
     */
    @Singleton
    @Binds
    abstract fun bindsWelcomeBackRepository(
        welcomeBackRemoteRepository: WelcomeBackRemoteRepository,
    ): WelcomeBackRepository
}
