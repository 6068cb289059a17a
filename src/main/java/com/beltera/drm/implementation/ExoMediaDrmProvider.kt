/*
 * Wraps a given FrameworkMediaDrm in ExoMediaDrm.AppManagedProvider, so the session manager uses
 * that instance instead of creating its own.
 */
package com.beltera.drm.implementation

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import javax.inject.Inject

internal class ExoMediaDrmProvider @Inject constructor() : MediaDrmProviderApi {

    override fun provide(framework: FrameworkMediaDrm): ExoMediaDrm.AppManagedProvider =
            ExoMediaDrm.AppManagedProvider(framework)
}
