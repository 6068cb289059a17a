/*
 * Exposes an image quality value that may be null.
 */
package com.beltera.images.api

interface ImageQualityFeatureVariableApi {
    val imageQuality: Int?
}
