/*
 * Lets HiltWorkerFactory build AutoRefreshAccessTokenWorker with injected dependencies: Dagger
 * implements the assisted factory interface, and the module puts it into the factory map under a
 * string key.
 */
package com.beltera.session.implementation.token

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.Binds
import dagger.Module
import dagger.assisted.AssistedFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * What androidx.hilt's processor generates for the @HiltWorker [AutoRefreshAccessTokenWorker] (that processor can't
 * run in this build): its assisted factory, bound under the worker's class name into HiltWorkerFactory's map.
 */
@AssistedFactory
interface AutoRefreshAccessTokenWorkerFactory : WorkerAssistedFactory<AutoRefreshAccessTokenWorker>

@Module
@InstallIn(SingletonComponent::class)
interface AutoRefreshAccessTokenWorkerModule {

    /**
     * The key must equal the worker's fully qualified class name, because WorkManager asks for
     * workers by that name; if the class is renamed or moved without changing this string, the map
     * lookup misses.
     */
    @Binds
    @IntoMap
    @StringKey("com.beltera.session.implementation.token.AutoRefreshAccessTokenWorker")
    fun bindAutoRefreshAccessTokenWorkerFactory(factory: AutoRefreshAccessTokenWorkerFactory): WorkerAssistedFactory<out ListenableWorker>
}
