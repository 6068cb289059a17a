/*
 * Declares how a playback ErrorMessage is classified: it is either mapped to a tiered pricing
 * error status or tested for being a seamless concurrency error.
 */
package com.beltera.tieredpricing.api.playbackerror

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus

interface TieredPricingPlaybackErrorHandlerApi {
    fun getTieringErrorStatus(errorMessage: ErrorMessage): TieredPricingPlaybackErrorStatus
    fun isSeamlessConcurrencyError(errorMessage: ErrorMessage): Boolean
}
