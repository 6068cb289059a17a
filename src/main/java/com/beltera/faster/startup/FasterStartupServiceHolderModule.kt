/*
 * Lets FasterStartupServiceHolder serve both as FasterStartupAndroidServiceApi and as the
 * run-service API typed over it. Neither binding is scoped, so sharing depends on the holder class
 * itself.
 */
package com.beltera.faster.startup

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupServiceHolderModule {

    @Binds
    fun bindFasterStartupAndroidServiceApi(fasterStartupServiceHolder: FasterStartupServiceHolder): FasterStartupAndroidServiceApi

    @Binds
    fun bindFasterStartupRunServiceApi(fasterStartupServiceHolder: FasterStartupServiceHolder): FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>
}
