/*
 * Tells Hilt to supply DocomoPinPairRemoteRepository wherever DocomoPinPairRepository is requested
 * in the singleton component.
 */
package com.beltera.tvapp.data.docomosignin.di

import com.beltera.tvapp.data.docomosignin.repository.DocomoPinPairRemoteRepository
import com.beltera.tvapp.truedomain.docomosignin.repository.DocomoPinPairRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DocomoSignInModule {

    /**
     * With no scope annotation here or on the class, Hilt may create a new repository instance for
     * each injection.
     */
    @Binds
    abstract fun bindsDocomoSignInRemoteRepository(docomoSignInRemoteRepository: DocomoPinPairRemoteRepository):
        DocomoPinPairRepository
}
