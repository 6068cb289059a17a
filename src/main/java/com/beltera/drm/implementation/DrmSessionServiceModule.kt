/*
 * DrmSessionApi<DrmSessionType.Online> resolves to OnlineDrmSessionService and the Offline variant
 * to OfflineDrmSessionService. Neither binding is scoped here.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmSessionType
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DrmSessionServiceModule {

    @Binds
    fun bindOnlineDrmSessionApi(onlineDrmSessionService: OnlineDrmSessionService): DrmSessionApi<DrmSessionType.Online>

    @Binds
    fun bindOfflineDrmSessionApi(offlineDrmSessionService: OfflineDrmSessionService): DrmSessionApi<DrmSessionType.Offline>
}
