/*
 * Binds LifecycleNotifierApi to a single LifecycleNotifier, so every injector shares one notifier
 * for the app's lifetime.
 */
package com.beltera.lifecycle

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LifecycleNotifierModule {

    @Binds
    @Singleton
    fun bindLifecycleNotifierApi(lifecycleNotifier: LifecycleNotifier): LifecycleNotifierApi
}
