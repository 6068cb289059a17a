package com.beltera.chromecast.api

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions

/**
 * Loads media into a cast session with the given load options.
 */
interface DaznCastSession {
    fun load(mediaInfo: MediaInfo, options: MediaLoadOptions)
}
