/*
 * Wires the four recommendation workers into Hilt's worker creation. Each @AssistedFactory
 * interface lets Dagger build a worker, injecting its dependencies while WorkManager's own
 * arguments arrive at creation time. The module then files every factory in one map keyed by
 * string, and a worker found under no key isn't made through this map.
 */
package com.beltera.tvrecommendations.workers

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.Binds
import dagger.Module
import dagger.assisted.AssistedFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/*
 * What androidx.hilt's processor generates for each @HiltWorker of this package (that processor can't run in this
 * build): the worker's assisted factory, bound under the worker's class name into HiltWorkerFactory's map.
 */
@AssistedFactory
interface ClearChannelDataWorkerFactory : WorkerAssistedFactory<ClearChannelDataWorker>

@AssistedFactory
interface UpdateRecommendationsChannelWorkerFactory : WorkerAssistedFactory<UpdateRecommendationsChannelWorker>

@AssistedFactory
interface UpdateRecommendationsRowWorkerFactory : WorkerAssistedFactory<UpdateRecommendationsRowWorker>

@AssistedFactory
interface UpdateWatchNextRowWorkerFactory : WorkerAssistedFactory<UpdateWatchNextRowWorker>

@Module
@InstallIn(SingletonComponent::class)
interface WorkersModule {

    /**
     * The key must equal the worker's fully qualified class name; moving or renaming
     * ClearChannelDataWorker means changing this string too.
     */
    @Binds
    @IntoMap
    @StringKey("com.beltera.tvrecommendations.workers.ClearChannelDataWorker")
    fun bindClearChannelDataWorkerFactory(factory: ClearChannelDataWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @StringKey("com.beltera.tvrecommendations.workers.UpdateRecommendationsChannelWorker")
    fun bindUpdateRecommendationsChannelWorkerFactory(factory: UpdateRecommendationsChannelWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @StringKey("com.beltera.tvrecommendations.workers.UpdateRecommendationsRowWorker")
    fun bindUpdateRecommendationsRowWorkerFactory(factory: UpdateRecommendationsRowWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @StringKey("com.beltera.tvrecommendations.workers.UpdateWatchNextRowWorker")
    fun bindUpdateWatchNextRowWorkerFactory(factory: UpdateWatchNextRowWorkerFactory): WorkerAssistedFactory<out ListenableWorker>
}
