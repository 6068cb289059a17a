/*
 * Contract to request or abandon audio focus and stream the outcomes.
 */
package com.beltera.player.audiofocus

import io.reactivex.rxjava3.core.Flowable

interface AudioFocusApi {

    fun requestFocus()

    fun abandonFocus()

    fun observeFocus(): Flowable<AudioFocusResult>

}
