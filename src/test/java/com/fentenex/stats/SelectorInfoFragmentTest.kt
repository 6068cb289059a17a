/*
 * Checks that SelectorInfoFragment, shown as a tagged sheet, is restored with its section after
 * the activity is recreated.
 */
package com.fentenex.stats

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.fentenex.transport.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectorInfoFragmentTest {

    @Test
    fun `the info sheet comes back with its section when the activity is recreated`() {
        // Clearing the singleton makes getInstance build a new DataManager from the application
        // context, without state left by earlier tests.
        DataManager.mInstance = null
        DataManager.getInstance(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SelectorInfoFragment.newInstance(30).show(controller.get().supportFragmentManager, "info")
        // Runs the pending fragment transaction so the sheet is added before recreate.
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Found again by its tag in the new activity's fragment manager; the cast fails if that
        // tag holds another type.
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("info") as SelectorInfoFragment
        assertEquals("Next match", sheet.subtitle.text.toString())
    }
}
