/*
 * Ad event wrapping an optional IMA AdEvent, which may be null.
 */
package com.beltera.player.ads

import com.google.ads.interactivemedia.v3.api.AdEvent

class PeriodLoadedAdEvent(val event: AdEvent?) : PlaybackAdEvent()
