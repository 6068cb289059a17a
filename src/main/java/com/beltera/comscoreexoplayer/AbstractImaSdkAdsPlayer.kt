/*
 * Base for IMA ad listeners that turns an ad event into the Comscore ad description of position,
 * id and length in milliseconds.
 */
package com.beltera.comscoreexoplayer

import com.beltera.comscoreplaybackanalytics.ComscoreAdContentSpecification
import com.beltera.comscoreplaybackanalytics.ComscoreAdContentSpecification.AdPosition
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

import java.util.concurrent.TimeUnit

abstract class AbstractImaSdkAdsPlayer : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {

    fun AdEvent.toAdContentSpecification(): ComscoreAdContentSpecification {
        // Pod index 0 maps to pre-roll and -1 to post-roll; any other index, or a missing ad,
        // becomes mid-roll.
        val adPosition = when (this.ad?.adPodInfo?.podIndex) {
            0 -> AdPosition.PRE_ROLL
            -1 -> AdPosition.POST_ROLL
            else -> AdPosition.MID_ROLL
        }
        return ComscoreAdContentSpecification(
            adPosition,
            this.ad?.adId ?: "",
            TimeUnit.SECONDS.toMillis(this.ad?.duration?.toLong() ?: 0L)
        )
    }
}
