/*
 * Supplies the ExoMediaDrm.Provider a DRM session manager uses, built from an already created
 * FrameworkMediaDrm.
 */
package com.beltera.drm.implementation

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm

interface MediaDrmProviderApi {

    fun provide(framework: FrameworkMediaDrm): ExoMediaDrm.Provider
}
