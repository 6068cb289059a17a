/*
 * Names androidx's MediaButtonReceiver, in the application's own package, as the media-button
 * component that MediaSessionCompatProvider hands to the session.
 */
package com.beltera.player.mediasession

import android.app.Application
import android.content.ComponentName
import androidx.media.session.MediaButtonReceiver
import com.beltera.environment.api.EnvironmentApi
import javax.inject.Inject

class MediaButtonSystemIntentProvider @Inject constructor(
    private val context: Application,
    private val environmentApi: EnvironmentApi
) : MediaButtonIntentProvider {

    /**
     * Builds a new ComponentName on each call, with the package taken from the Application
     * context.
     */
    override fun provideMediaButtonComponent(): ComponentName {
        return ComponentName(context, MediaButtonReceiver::class.java)
    }
}
