package com.beltera.playback.api.model.converter

import com.beltera.playback.api.model.PlaybackPrecision

/**
 * This interface is responsible for [PlaybackPrecision] mapping.
 */
interface PlaybackPrecisionConverterApi {
    /**
     * Maps the raw pojo form into the PlaybackPrecision model.
     */
    fun convert(pojo: PlaybackPrecision.PlaybackPrecisionPojo): PlaybackPrecision
}
