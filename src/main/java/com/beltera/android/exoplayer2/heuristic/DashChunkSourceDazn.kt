/*
 * Extends the default DASH chunk source so that a load error that looks like an aborted HTTP
 * request blocks the loading thread until a shared AbrManager signals that loading may resume.
 * Each completed chunk is also reported to that manager through onHttpRequestLoad. The nested
 * Factory builds one of these sources per track group, giving each a new data source and the same
 * AbrManager.
 */
package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.Chunk
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.DashChunkSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.CmcdConfiguration
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoaderErrorThrower
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Passes every constructor argument through to DefaultDashChunkSource unchanged and adds null as
 * the final argument.
 */
class DashChunkSourceDazn(
    @JvmField val abrManager: AbrManager,
    chunkExtractorFactory: ChunkExtractor.Factory,
    manifestLoaderErrorThrower: LoaderErrorThrower,
    manifest: DashManifest,
    baseUrlExclusionList: BaseUrlExclusionList,
    periodIndex: Int,
    adaptationSetIndices: IntArray,
    trackSelection: ExoTrackSelection,
    trackType: Int,
    dataSource: DataSource,
    elapsedRealtimeOffsetMs: Long,
    maxSegmentsPerLoad: Int,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: List<Format>,
    playerTrackEmsgHandler: PlayerEmsgHandler.PlayerTrackEmsgHandler?,
    playerId: PlayerId,
) : DefaultDashChunkSource(
    chunkExtractorFactory,
    manifestLoaderErrorThrower,
    manifest,
    baseUrlExclusionList,
    periodIndex,
    adaptationSetIndices,
    trackSelection,
    trackType,
    dataSource,
    elapsedRealtimeOffsetMs,
    maxSegmentsPerLoad,
    enableEventMessageTrack,
    closedCaptionFormats,
    playerTrackEmsgHandler,
    playerId,
    null,
) {
    /**
     * Only the exception's toString text is checked, so any exception whose class name or message
     * contains "Socket closed" counts as an abort, whatever its type.
     */
    fun isExceptionDueToHttpRequestAbort(e: Exception): Boolean =
        e.toString().contains("Socket closed")

    /**
     * Returns false for all other errors, so this class does not claim them. For aborts it returns
     * true, but only after the wait below ends.
     */
    override fun onChunkLoadError(
        chunk: Chunk,
        cancelable: Boolean,
        loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    ): Boolean {
        val exception = loadErrorInfo.exception

        if (!isExceptionDueToHttpRequestAbort(exception)) {
            return false
        }

        // A new lock, condition and flag are made for each call, so concurrent errors never share
        // a wake-up signal.
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val ab = AtomicBoolean(false)

        // Block the loading thread until the ABR manager signals that loading may resume
        abrManager.onFailureCallback {
            lock.withLock {
                ab.set(true)
                condition.signalAll()
            }
        }

        // The while loop guards against spurious wake-ups. If the manager never calls the callback
        // and the thread is not interrupted, the thread stays blocked.
        try {
            lock.withLock {
                while (!ab.get()) {
                    condition.await()
                }
            }
        } catch (exception: InterruptedException) {
            // thread interrupted
        }
        // An interrupt is swallowed, so interrupted waits also return true.
        return true
    }

    override fun onChunkLoadCompleted(chunk: Chunk) {
        super.onChunkLoadCompleted(chunk)

        // Runs after the superclass has processed the chunk, so the manager is notified only once
        // default completion handling has finished.
        abrManager.onHttpRequestLoad()
    }

    /**
     * Every chunk source made by one factory shares the same AbrManager instance.
     */
    class Factory(
        @JvmField val dataSourceFactory: DataSource.Factory,
        @JvmField val abrManager: AbrManager,
    ) : DashChunkSource.Factory {
        override fun createDashChunkSource(
            manifestLoaderErrorThrower: LoaderErrorThrower,
            manifest: DashManifest,
            baseUrlExclusionList: BaseUrlExclusionList,
            periodIndex: Int,
            adaptationSetIndices: IntArray,
            trackSelection: ExoTrackSelection,
            type: Int,
            elapsedRealtimeOffsetMs: Long,
            enableEventMessageTrack: Boolean,
            closedCaptionFormats: List<Format>,
            playerEmsgHandler: PlayerEmsgHandler.PlayerTrackEmsgHandler?,
            transferListener: TransferListener?,
            playerId: PlayerId,
            cmcdConfiguration: CmcdConfiguration?,
        ): DashChunkSource {
            // Each chunk source gets its own data source. The optional transfer listener is
            // attached to that instance only.
            val dataSource = dataSourceFactory.createDataSource()
            if (transferListener != null) {
                dataSource.addTransferListener(transferListener)
            }
            // Uses the bundled chunk extractor and limits each load to one segment
            // (maxSegmentsPerLoad is 1).
            return DashChunkSourceDazn(
                abrManager,
                BundledChunkExtractor.FACTORY,
                manifestLoaderErrorThrower,
                manifest,
                baseUrlExclusionList,
                periodIndex,
                adaptationSetIndices,
                trackSelection,
                type,
                dataSource,
                elapsedRealtimeOffsetMs,
                1,
                enableEventMessageTrack,
                closedCaptionFormats,
                playerEmsgHandler,
                playerId,
            )
        }
    }
}
