/*
 * Binds ShareApi to ShareService inside each activity's component, unscoped, so every injection
 * gets a new ShareService.
 */
package com.beltera.share.implementation

import com.beltera.share.api.ShareApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ShareServiceModule {

    @Binds
    fun bindShareApi(shareService: ShareService): ShareApi
}
