/*
 * Checks that switching a team stats adapter to an empty section leaves it with zero items and
 * sends exactly one full data change to its observer.
 */
package com.fentenex.stats.ui.team

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fentenex.model.ITSStatsRecordSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsTeamAdapterTest {

    @Test
    fun `an empty team stats section tells the list to drop the rows it shows`() {
        // Starting from a section that holds one empty group gives the replacement something to
        // drop.
        val section = ITSStatsRecordSection().apply { addEmptyGroup("Goals") }
        val adapter = StatsTeamAdapter(section, ApplicationProvider.getApplicationContext())
        var changes = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })

        adapter.setStatsSection(ITSStatsRecordSection())

        assertEquals(0, adapter.itemCount)
        // Only onChanged is counted, so range notifications such as item removals do not add to
        // this total.
        assertEquals(1, changes)
    }
}
