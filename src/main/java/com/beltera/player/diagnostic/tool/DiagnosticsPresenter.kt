/*
 * Feeds the diagnostics view from MetricsAccumulator once per second, but only in developer build
 * types. Attaching a view starts a one-second ticker, and each tick reads every metric and pushes
 * it to the view. Detaching disposes the ticker before the view is released.
 */
package com.beltera.player.diagnostic.tool

import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.extensions.doNothing
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiagnosticsPresenter @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val metricsAccumulator: MetricsAccumulator
) : DiagnosticsContract.Presenter() {

    override fun attachView(view: DiagnosticsContract.View) {
        super.attachView(view)
        if (buildTypeResolver.isDeveloperBuildType()) {
            schedulePlayerDiagnostics()
        }
    }

    override fun detachView() {
        // Disposing before super.detachView keeps ticks from reaching a view that has already been
        // detached.
        scheduler.disposeFor(this)
        super.detachView()
    }

    fun schedulePlayerDiagnostics() {
        // interval(0, 1, SECONDS) emits its first value immediately, so the view fills as soon as
        // it attaches, then refreshes every second on the scheduler's timer scheduler.
        scheduler.schedule(
            Flowable.interval(0, 1, TimeUnit.SECONDS, scheduler.timerScheduler()),
            onNextAction = { updatePlayerDiagnostics() },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    fun updatePlayerDiagnostics() {
        with(view) {
            updateCurrentCdn(metricsAccumulator.cdnName)
            updateNanoCDNUsage(metricsAccumulator.isNanoCDNUsed)
            updateMaxProfile(metricsAccumulator.maxProfile, metricsAccumulator.maxVideoBitrate)
            updateCurrentProfile(metricsAccumulator.currentProfile, metricsAccumulator.currentVideoBitrate)
            updateConnectionSpeed(metricsAccumulator.bandwidthEstimate.toLong())
            updateBuffer(metricsAccumulator.bufferedDuration.toDouble())
            // A blank heuristic state, such as an empty or spaces-only string, is shown as "off".
            updateHeuristicState(
                state = metricsAccumulator.heuristicState.ifBlank { "off" }
            )
            updateCurrentManifest(metricsAccumulator.currentManifest)
            updateDroppedFrames(metricsAccumulator.droppedFrames)
            // A missing current source yields an empty URL, which produces an empty manifest type.
            updateManifestType(mobManifest = checkMobManifestType(metricsAccumulator.currentSource?.manifestUrl.orEmpty()))
            updateRefreshRateMetrics(metricsAccumulator.refreshRateMetrics)
        }
    }

    /**
     * A URL containing mob25f gives mob25f, and any other non-empty URL gives mob. For example, a
     * URL containing neither substring still reports mob.
     */
    fun checkMobManifestType(manifest: String): String = when {
        manifest.isEmpty() -> ""
        manifest.contains(MOB_25F_MANIFEST_TYPE) -> MOB_25F_MANIFEST_TYPE
        else -> MOB_MANIFEST_TYPE
    }

    companion object {
        private const val MOB_25F_MANIFEST_TYPE = "mob25f"
        private const val MOB_MANIFEST_TYPE = "mob"
    }
}
