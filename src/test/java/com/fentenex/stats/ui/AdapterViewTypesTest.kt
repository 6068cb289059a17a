/*
 * Checks, under Robolectric, the view types and header holders of the match, standings and search
 * adapters, with rows parsed by the app's Gson and holders created in a bare FrameLayout parent.
 */
package com.fentenex.stats.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.fentenex.model.ITSBase
import com.fentenex.model.ITSMatchDay
import com.fentenex.model.ITSMatchRound
import com.fentenex.model.ITSSearchResult
import com.fentenex.model.ITSStandingItem
import com.fentenex.stats.ui.match.MatchAdapter
import com.fentenex.stats.ui.match.MatchHeaderCompetitionViewHolder
import com.fentenex.stats.ui.match.MatchHeaderViewHolder
import com.fentenex.stats.ui.match.StandingsAdapter
import com.fentenex.stats.ui.search.SearchAdapter
import com.fentenex.transport.DataManager
import com.fentenex.transport.iNavigationBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdapterViewTypesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val parent = FrameLayout(context)

    @Test
    fun `match rows are headers, matches or segment headers, and the adapter type picks the header layout`() {
        val day = DataManager(context).mGson.fromJson("""{"sports":[{"competitions":[{"title":"League","rounds":[
            {"id":"r1","title":"group_a","matches":[{"id":"1"},{"id":"banner"}]},{"id":"r2"}]}]}]}""", ITSMatchDay::class.java)
        // With one null appended, the itemCount of 4 means day.matches holds three rows, round r1
        // first; the null row is the one typed -1.
        val adapter = MatchAdapter(day.matches + listOf<ITSBase?>(null), 4, context)

        assertEquals(listOf(0, 10, 1, -1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        val header = adapter.onCreateViewHolder(parent, 0) as MatchHeaderCompetitionViewHolder
        header.bind(day.matches[0], 4, context, null, null)
        // group_a is shown as Group a: the underscore becomes a space and the first letter is
        // capitalised.
        assertEquals("Group a", header.title.text.toString())
        assertEquals("League", (day.matches[0] as ITSMatchRound).competitionTitle)
        // Adapter type 0 turns the same view type 0 into the plain MatchHeaderViewHolder.
        assertTrue(MatchAdapter(day.matches, 0, context).onCreateViewHolder(parent, 0) is MatchHeaderViewHolder)
        // -1 has no holder.
        assertThrows(IllegalArgumentException::class.java) { adapter.onCreateViewHolder(parent, -1) }
    }

    @Test
    fun `standings get one header row, with its own header type for head-to-head tables`() {
        val standings = mutableListOf(ITSStandingItem("a"), ITSStandingItem("b"))
        val adapter = StandingsAdapter(standings, 24, context)
        // The passed list itself comes to start with one HEADER item, though both the constructor
        // and setStandings received it.
        adapter.setStandings(standings)

        assertEquals(listOf("HEADER", "a", "b"), standings.map { it.id })
        // With table type 24 the header row is 23 and the rows 24; table type 1 gives 0 and 1.
        assertEquals(listOf(23, 24, 24), (0..2).map { adapter.getItemViewType(it) })
        adapter.setTableType(1)
        assertEquals(listOf(0, 1, 1), (0..2).map { adapter.getItemViewType(it) })
    }

    @Test
    fun `search shows three results unless the state asks for fifteen`() {
        val adapter = SearchAdapter(List(20) { ITSSearchResult() }, "", iNavigationBridge.NavigationType.TEAM, 0, context)
        // Of 20 results, state 0 shows 3 and state 15 shows 15.
        assertEquals(3, adapter.itemCount)
        adapter.setSearchState(15)
        assertEquals(15, adapter.itemCount)
    }
}
