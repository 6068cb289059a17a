package com.beltera.playback.api.model.converter

import com.beltera.playback.api.exoplayer.DaiLiveData
import com.beltera.playback.api.exoplayer.DaiVodData
import com.beltera.playback.api.model.DaiLive
import com.beltera.playback.api.model.DaiVod

/**
 * This interface is responsible for [DaiLive] and [DaiVod] response mapping.
 */
interface DaiDataConverterApi {
    /**
     * Live and VOD responses map to separate types, so each has its own entry point.
     */
    fun convertDaiLiveData(liveResponse: DaiLive): DaiLiveData
    fun convertDaiVodData(vodResponse: DaiVod): DaiVodData
}
