/*
 * Copies dynamic ad insertion fields from the VOD and live response models into the player's
 * DaiVodData and DaiLiveData. Missing identifiers become empty strings, while the other fields
 * stay nullable and are null when the response or its keyValues block lacks them.
 */
package com.beltera.playback.implementation.model.converter

import com.beltera.playback.api.exoplayer.DaiLiveData
import com.beltera.playback.api.exoplayer.DaiVodData
import com.beltera.playback.api.model.DaiLive
import com.beltera.playback.api.model.DaiVod
import com.beltera.playback.api.model.converter.DaiDataConverterApi
import javax.inject.Inject

class DaiDataConverter @Inject constructor() : DaiDataConverterApi {

    /**
     * Most targeting values come from keyValues, so when keyValues is null they are all null,
     * while videoId, contentSourceId, iu and the excluded category still carry over; duration is
     * passed on as its string form.
     */
    override fun convertDaiVodData(vodResponse: DaiVod) : DaiVodData {
        return DaiVodData(
            videoId = vodResponse.videoId.orEmpty(),
            contentSourceId = vodResponse.contentSourceId.orEmpty(),
            iu = vodResponse.iu,
            brdcstCountry = vodResponse.keyValues?.brdcstCountry,
            competition = vodResponse.keyValues?.competition,
            competitors = vodResponse.keyValues?.competitors,
            sport = vodResponse.keyValues?.sport,
            season = vodResponse.keyValues?.season,
            stage = vodResponse.keyValues?.stage,
            frameRate = vodResponse.keyValues?.frameRate,
            fixture = vodResponse.keyValues?.fixture,
            duration = vodResponse.keyValues?.duration?.toString(),
            customerType = vodResponse.keyValues?.customerType,
            excludedCategory = vodResponse.compilance,
            broadcastType = vodResponse.keyValues?.broadcastType,
            homeCompetitor = vodResponse.keyValues?.homeCompetitor,
            rightsHolder = vodResponse.keyValues?.rightsHolder,
            vodType = vodResponse.keyValues?.vodType
        )
    }

    /**
     * Only the home competitor is read from keyValues, and it fills the field named
     * homecompetitors.
     */
    override fun convertDaiLiveData(liveResponse: DaiLive) =
        DaiLiveData(
            liveStreamEventCode = liveResponse.liveStreamEventCode.orEmpty(),
            dlid = liveResponse.dlid,
            iu= liveResponse.iu,
            homecompetitors = liveResponse.keyValues?.homeCompetitor
        )
}
