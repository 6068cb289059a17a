/*
 * Abstracts which component the media session names as its media-button receiver.
 */
package com.beltera.player.mediasession

import android.content.ComponentName

interface MediaButtonIntentProvider {

    fun provideMediaButtonComponent(): ComponentName
}
