package com.beltera.chromecast.api

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton

/**
 * Prepares a cast button on a screen; the implementation accepts a null button and does nothing
 * with it.
 */
interface ChromecastProxyApi {
    fun setUpMediaRouteButton(context: Context, mediaRouteButton: MediaRouteButton?)
}
