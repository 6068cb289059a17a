/*
 * Checks that ExoPlayerHeuristic opens a DASH stream through the given resolver and sends the
 * request with the URI exactly as resolved. The transfer listener puts each URI it sees opening
 * into a queue, because ExoPlayer starts loading on its own thread and the test thread has to wait
 * for it.
 */
package com.beltera.android.exoplayer2.heuristic

import com.beltera.analytics.api.SilentLogger
import com.beltera.testing.answering
import com.beltera.variables.api.CommonVariableApi
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExoPlayerHeuristicTest {

    @Test
    fun `a DASH request goes out as the resolver made it, resolved once`() {
        val context = RuntimeEnvironment.getApplication()
        val opened = LinkedBlockingQueue<String>()
        val heuristic = ExoPlayerHeuristic(
            answering<SilentLogger>(), context, "agent",
            answering<TransferListener>("onTransferInitializing" to { args: Array<Any?> -> opened += (args[1] as DataSpec).uri.toString() }),
            answering<IHttpRequestMonitor>(), answering<IBandwidthEstimation>(), answering<CommonVariableApi>()
        )
        // init takes a player built with the heuristic's own track selector, and it runs before
        // openDash.
        heuristic.init(ExoPlayer.Builder(context).setTrackSelector(heuristic.trackSelector).build())
        val addToken = ResolvingDataSource.Resolver { dataSpec ->
            dataSpec.withUri(dataSpec.uri.buildUpon().appendQueryParameter("token", "t1").build())
        }

        heuristic.openDash("http://127.0.0.1:9/live/manifest.mpd", 0, DrmSessionManager.DRM_UNSUPPORTED, addToken)

        // A resolver run twice would append the parameter twice, giving "?token=t1&token=t1". poll
        // returns null if nothing opens within the wait, and the test then fails.
        assertEquals("http://127.0.0.1:9/live/manifest.mpd?token=t1", opened.poll(20, TimeUnit.SECONDS))
        // Frees the player's threads and resources.
        heuristic.player!!.release()
    }
}
