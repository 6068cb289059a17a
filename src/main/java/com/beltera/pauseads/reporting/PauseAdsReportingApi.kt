/*
 * Defines the reporting contract for pause ads. Lifecycle and interaction callbacks take only the
 * StreamSpecification they concern, while the error callbacks also carry a localized message and
 * an integer code. Implementations decide how each call is recorded.
 */
package com.beltera.pauseads.reporting

import com.beltera.playback.api.exoplayer.StreamSpecification

interface PauseAdsReportingApi {
    fun adRequestMade(streamSpecification: StreamSpecification)

    fun adResponseReturned(streamSpecification: StreamSpecification)

    fun adImpression(streamSpecification: StreamSpecification)

    fun frequencyCapReset(streamSpecification: StreamSpecification)

    fun resumeStreamClicked(streamSpecification: StreamSpecification)

    fun passiveDismiss(streamSpecification: StreamSpecification)

    fun errorAdResponseFailure(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int)

    fun errorAdRequestFailure(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int)

    fun errorTimeout(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int)

    fun errorEmptyAdResponse(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int)

    fun errorOther(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int)

    /**
     * Unlike the other callbacks, this one takes the duration first and the stream second, and the
     * caller sets the duration's unit.
     */
    fun adDisplayTime(adDisplayTime: Long, streamSpecification: StreamSpecification)
}
