/*
 * Returns the fixed sh1080Dimensions set each time it is invoked.
 */
package com.beltera.tvapp.presentation.common.theme

object TvAppDimensionsLocalDimensionsClosure : () -> TvAppDimensions {
    override fun invoke(): TvAppDimensions = sh1080Dimensions
}
