/*
 * Exposes an image quality number read from the shared variable store, looked up under the
 * IMAGE_QUALITY toggle and its QUALITY variable.
 */
package com.beltera.images.implementation

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.images.api.ImageQualityFeatureVariableApi
import com.beltera.variables.ImageQualityFeatureVariables
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

class ImageQualityFeatureVariableService @Inject constructor(
    private val commonVariableApi: CommonVariableApi,
) : ImageQualityFeatureVariableApi {

    /**
     * This is a getter, so each read calls getInteger again instead of keeping the first result.
     */
    override val imageQuality get() = commonVariableApi.getInteger(
        FeaturevisorToggle.IMAGE_QUALITY,
        ImageQualityFeatureVariables.QUALITY,
    )
}
