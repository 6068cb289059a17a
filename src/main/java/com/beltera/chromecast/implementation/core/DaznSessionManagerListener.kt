/*
 * Reduces the cast framework's nine session callbacks to three and forwards those to
 * DaznChromecastSessionListener; the other six are no-ops.
 */
package com.beltera.chromecast.implementation.core

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import javax.inject.Inject

/**
 * Hands the cast framework's session events on: a started or resumed session connects, an ended one disconnects.
 */
class DaznSessionManagerListener @Inject constructor(
    private val daznChromecastSessionListener: DaznChromecastSessionListener
) : SessionManagerListener<CastSession> {

    /**
     * Starting, start-failed, ending, resuming, resume-failed and suspended do nothing. A failed
     * start therefore reports no disconnect, and a suspension keeps the connected state.
     */
    override fun onSessionStarting(session: CastSession) = Unit

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        daznChromecastSessionListener.onSessionStarted(session)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) = Unit

    override fun onSessionEnding(session: CastSession) = Unit

    /**
     * The error code is ignored, so every end, clean or not, disconnects.
     */
    override fun onSessionEnded(session: CastSession, error: Int) {
        daznChromecastSessionListener.onSessionEnded()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) = Unit

    /**
     * A resume runs the full start path, so the message callback is set again and CONNECTED and
     * the start analytics are sent again.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        daznChromecastSessionListener.onSessionStarted(session)
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) = Unit

    override fun onSessionSuspended(session: CastSession, reason: Int) = Unit
}
