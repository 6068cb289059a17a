/*
 * Checks the recommendation workers end to end on a device with live TV. After a signed-in start
 * the periodic unique works must be queued; the initialize-programs broadcast then drives the
 * workers, whose inserts into the channel, preview and Watch Next tables the shadow resolver
 * records and the test compares by title. Removing the stored login then runs the clearing work,
 * whose deletes must cover all three tables.
 */
package com.beltera

import android.content.Intent
import android.media.tv.TvContract
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The TV recommendations channel and Watch Next, filled by the app's workers on a TV with live TV, and cleared at sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvRecommendationsJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the receivers fill the channel and Watch Next from the stand-in's rails and sign-out clears them`() {
        tv.open(tv.start(loginData = tv.storedLogin(), liveTv = true))
        val preferences = PreferenceManager.getDefaultSharedPreferences(tv.app)
        // The sign-in's immediate updates leave the periodic ones queued, so the channel and Watch Next go on being refreshed.
        val work = WorkManager.getInstance(tv.app)
        // isFinished is false for enqueued, running and blocked work, so each name needs a live
        // periodic entry.
        for (name in listOf("UpdateRecommendationsChannel", "UpdateWatchNextRow")) {
            assertTrue(name, work.getWorkInfosForUniqueWork(name).get().any { it.periodicityInfo != null && !it.state.isFinished })
        }

        tv.app.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(tv.app.packageName))
        val resolver = shadowOf(tv.app.contentResolver)
        // The title of every insert into the given table, in order; a program inserted twice
        // appears twice, hence the set comparisons below.
        fun inserted(uri: android.net.Uri) = resolver.insertStatements.filter { it.uri == uri }.map { it.contentValues.getAsString("title") }
        // The token renewal at the start (a login_data change) runs the workers too, so a program may be inserted twice.
        // They wait a random 0-29 s before their startup call when none is cached.
        (1..500).firstOrNull { tv.idle(4); inserted(TvContract.WatchNextPrograms.CONTENT_URI).isNotEmpty() && inserted(TvContract.PreviewPrograms.CONTENT_URI).isNotEmpty() }

        assertEquals(setOf("Rovers v United live"), inserted(TvContract.PreviewPrograms.CONTENT_URI).toSet())
        assertEquals(setOf("Derby replay"), inserted(TvContract.WatchNextPrograms.CONTENT_URI).toSet())
        assertEquals(setOf("Recommended"), resolver.insertStatements.filter { it.uri == TvContract.Channels.CONTENT_URI }.map { it.contentValues.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) }.toSet())
        // requests holds each call as its method then path, so this shows the workers' startup
        // call reached the backend.
        assertTrue(tv.backend.requests.toString(), tv.backend.requests.any { it.startsWith("POST /misl/v5/startup") })

        // Committing the removal is the sign-out the app reacts to; the polling below waits up to
        // 200 rounds of two idle rounds for the clearing work to succeed.
        preferences.edit().remove("login_data").commit()
        (1..200).firstOrNull { tv.idle(2); work.getWorkInfosForUniqueWork("ClearChannelData").get().any { it.state == WorkInfo.State.SUCCEEDED } }

        // The first path segment names the table a delete hit; containsAll ignores other deletes
        // and their order.
        val deleted = resolver.deletedUris.map { it.pathSegments.first() }
        assertTrue(deleted.toString(), deleted.containsAll(listOf("preview_program", "watch_next_program", "channel")))
    }
}
