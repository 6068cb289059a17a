/*
 * Supplies a media-route controller dialog fragment whose dialog uses the cast dialog theme. It
 * also holds a New Relic trace through TraceFieldInterface.
 */
package com.beltera.chromecast.implementation.view

import android.content.Context
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import com.beltera.chromecast.implementation.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class StyledMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment(), TraceFieldInterface {

    override fun onCreateControllerDialog(
        context: Context,
        savedInstanceState: Bundle?
    ): MediaRouteControllerDialog {
        // The theme style passed here replaces the dialog's default look.
        return MediaRouteControllerDialog(context, R.style.DAZN_CastDialogTheme)
    }

    public override fun _nr_setTrace(nr_trace: Trace?) {
        // Any exception while storing the trace is caught and ignored.
        try {
            _nr_trace = nr_trace
        } catch (e: Exception) {

        }
    }

    /**
     * Exposed as a plain public field to Java callers.
     */
    @JvmField
    public var _nr_trace: Trace? = null
}
