/*
 * Hilt module installed in the singleton component that binds two interfaces to concrete classes.
 * Injecting SignInWithGoogleApi supplies SignInWithGoogle, and injecting
 * BlockingPlatformRequestsUseCase supplies BlockingPlatformRequests. The methods stay abstract
 * because Dagger generates the wiring from their signatures.
 */
package com.beltera.splash.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.beltera.faster.startup.loading.BlockingPlatformRequestsUseCase
import com.beltera.payments.SignInWithGoogle
import com.beltera.payments.SignInWithGoogleApi
import com.beltera.splash.presenter.tasks.BlockingPlatformRequests
import dagger.Binds
import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
abstract class BackgroundTasksModule {

    @Binds
    @Suppress("UnnecessaryAbstractClass")
    abstract fun bindsSignInWithGoogle(signInWithGoogle: SignInWithGoogle): SignInWithGoogleApi

    @Binds
    abstract fun bindsBlockingRequests(blockingPlatformRequestsUseCase: BlockingPlatformRequests): BlockingPlatformRequestsUseCase
}
