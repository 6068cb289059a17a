/*
 * Shows the round selector sheet in a bare activity, recreates that activity and checks that no
 * fragment tagged round is left afterwards. The data manager singleton is rebuilt first. The main
 * looper is drained after both the show and the recreate, so each step has fully run before the
 * next one starts.
 */
package com.fentenex.stats

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.fentenex.model.ITSMatchRound
import com.fentenex.model.ITSMutableInt
import com.fentenex.transport.DataManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectorRoundFragmentTest {

    @Test
    fun `the round sheet closes instead of crashing when the activity is recreated`() {
        // Dropping the stored instance makes the next call build a new one from the test context,
        // not reuse one left by another test.
        DataManager.mInstance = null
        DataManager.getInstance(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val listener = MutableLiveData(ITSMutableInt(0, false))
        SelectorRoundFragment.newInstance("Rounds", null, listOf(ITSMatchRound()), listener)
            .show(controller.get().supportFragmentManager, "round")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("round"))
    }
}
