package com.beltera.player.ads.preroll

/**
 * Declares analytics callbacks for pre-roll start, close, completion, abandonment, errors,
 * frequency-cap reset and metadata setters.
 */
interface PreRollAnalyticsApi {

    fun onStart()

    /**
     * The position is passed by the caller.
     */
    fun onClose(position: Long)

    fun onComplete()

    fun onAbandoned(position: Long)

    fun setAssetId(assetId: String)

    fun setType(type: String)

    fun setDuration(duration: Int)

    fun onFrequencyCapReset(userId: String, date: String)

    fun onError(cause: String)
}
