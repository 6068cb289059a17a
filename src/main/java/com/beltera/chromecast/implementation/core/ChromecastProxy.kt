/*
 * Decides whether the cast button shows and wires up the cast framework lazily.
 * setUpMediaRouteButton checks availability, lets CastButtonFactory attach the button, then calls
 * connect to register the session listener and the state relay. Because the wrapper comes through
 * dagger.Lazy, the cast context is first requested only when a visible button is set up.
 */
package com.beltera.chromecast.implementation.core

import android.app.Application
import android.content.Context
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.analytics.api.SilentLogger
import com.beltera.chromecast.api.ChromecastProxyApi
import com.beltera.chromecast.implementation.application.CastContextWrapper
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.Lazy
import javax.inject.Inject

/**
 * Sets up the cast button and, on first use, connects the session listener and the cast state relay to the cast
 * context. Without the Chromecast feature or Google Play services the button stays hidden.
 */
class ChromecastProxy @Inject constructor(
    private val context: Application,
    private val silentLogger: SilentLogger,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val chromecastConnectors: ChromecastConnectors,
    private val googleApiAvailability: GoogleApiAvailability,
    private val castContextWrapper: Lazy<CastContextWrapper>,
    private val sessionManagerListener: SessionManagerListener<CastSession>
) : ChromecastProxyApi {

    /**
     * Becomes true only after both listeners are registered. It stops a later button setup from
     * registering them again, and it holds app-wide because the proxy is a singleton.
     */
    private var isConnected = false

    override fun setUpMediaRouteButton(context: Context, mediaRouteButton: MediaRouteButton?) {
        if (mediaRouteButton == null) {
            return
        }
        // Visibility is decided anew on every call, so a button set up after the feature or Play
        // services became unavailable is hidden.
        mediaRouteButton.isVisible = isChromecastAvailable()
        if (!mediaRouteButton.isVisible) {
            return
        }
        try {
            // Runs before connect. If either throws, the catch hides the button; a throw here
            // leaves isConnected false, so the next setup tries to connect again.
            CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
            connect()
        } catch (exception: Exception) {
            // The cast framework throws when it can't start on the device; the player plays on without it.
            mediaRouteButton.isVisible = false
            silentLogger.logError(exception)
        }
    }

    /**
     * Both checks must pass: the feature reports Available, and Play services returns SUCCESS. Any
     * other ConnectionResult, such as a service needing an update, hides the button.
     */
    private fun isChromecastAvailable(): Boolean =
        featureAvailabilityApi.chromecastAvailability is Availability.Available &&
            googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    private fun connect() {
        if (isConnected) {
            return
        }
        // The first get on the Lazy builds the wrapper. Creating the cast context can throw here,
        // and the catch in setUpMediaRouteButton handles that.
        val castContext = castContextWrapper.get().getCastContext()
        castContext.sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
        chromecastConnectors.connect(castContext)
        // Set last, so it becomes true only after both registrations have returned without
        // throwing.
        isConnected = true
    }
}
