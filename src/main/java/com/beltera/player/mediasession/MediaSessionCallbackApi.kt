/*
 * Exposes a control-event stream together with the Compat callback whose calls produce it.
 */
package com.beltera.player.mediasession

import android.support.v4.media.session.MediaSessionCompat
import io.reactivex.rxjava3.core.Flowable

interface MediaSessionCallbackApi {

    fun observeMediaEvents(): Flowable<MediaSessionEvent>

    fun get(): MediaSessionCompat.Callback
}
