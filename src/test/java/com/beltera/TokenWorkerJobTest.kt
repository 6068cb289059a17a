/*
 * Checks that startup enqueues the unique work ACCESS_TOKEN_AUTO_REFRESH, then runs the same
 * worker once as a one-time request through the app's WorkManager and checks that it replaces the
 * stored login. The one-time request runs without the periodic delay. The sleep before it makes
 * the new token differ from the old one.
 */
package com.beltera

import android.preference.PreferenceManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.beltera.session.implementation.token.AutoRefreshAccessTokenWorker
import com.beltera.tvapp.DaznApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The token's periodic refresh worker (first run after 15 minutes, so the test runs it once through the app's WorkManager). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenWorkerJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `the refresh worker stores the token the stand-in issued`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        tv.open(tv.start(loginData = tv.storedLogin()))
        // WorkManager.getInstance gives the app's single WorkManager, the one startup enqueued on.
        val work = WorkManager.getInstance(tv.app)
        // Exactly one item under the unique name, enqueued and not yet run.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.getWorkInfosForUniqueWork("ACCESS_TOKEN_AUTO_REFRESH").get().map { it.state })
        val before = PreferenceManager.getDefaultSharedPreferences(tv.app).getString("login_data", null)
        // The stand-in's tokens carry their issue time in seconds: one issued in the same second would be the same.
        Thread.sleep(1100)

        // A one-time request for the same worker class runs now, with no delay.
        val run = OneTimeWorkRequestBuilder<AutoRefreshAccessTokenWorker>().build()
        work.enqueue(run)
        (1..200).firstOrNull { tv.idle(2); work.getWorkInfoById(run.id).get()?.state == WorkInfo.State.SUCCEEDED }

        // The loop above polls up to 200 rounds of idle(2) for SUCCEEDED and its result is
        // ignored; the state is checked here.
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(run.id).get()?.state)
        assertNotEquals(before, PreferenceManager.getDefaultSharedPreferences(tv.app).getString("login_data", null))
    }
}
