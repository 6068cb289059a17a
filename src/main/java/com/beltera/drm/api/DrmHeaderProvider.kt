/*
 * Supplies a map of header names to values for DRM use.
 */
package com.beltera.drm.api

interface DrmHeaderProvider {
    fun getHeaders(): Map<String, String>
}
