/*
 * Lists the two DRM schemes the API distinguishes: Widevine and PlayReady.
 */
package com.beltera.drm.api

enum class DrmScheme {
    WIDEVINE, PLAYREADY
}
