/*
 * One pause-ad eligibility rule, applied to a stream's specification.
 */
package com.beltera.pauseads.verification

import com.beltera.playback.api.exoplayer.StreamSpecification

interface PauseAdVerifiable {

    fun verify(streamSpecification: StreamSpecification): Boolean
}
