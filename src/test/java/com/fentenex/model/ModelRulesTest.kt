/*
 * Parses JSON fixtures with the Gson instance DataManager builds, so the app's own adapters apply,
 * and checks the rules the ITS model classes follow for flat match lists, periods, media
 * availability, search results and favourites. Robolectric provides the application context
 * DataManager is made with.
 */
package com.fentenex.model

import androidx.test.core.app.ApplicationProvider
import com.fentenex.transport.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    private val gson = DataManager(ApplicationProvider.getApplicationContext()).mGson

    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, T::class.java)

    @Test
    fun `flat match list finds rounds, matches and dates by their own keys`() {
        val rounds = parse<Array<ITSMatchRound>>("""[
            {"id":"r1","startDate":"2026-12-13T12:00:00","matches":[{"id":"1","externalId":"sr:match:1"},{"id":"2"}]},
            {"title":"no id","matches":[]},
            {"id":"r2","startDate":"2026-12-14T12:00:00","matches":[{"id":"3","externalId":"M3"}]}]""")
        // The expected indices fit the flat order r1, match 1, match 2, r2, match 3: the round
        // without an id is left out, and r2's date points at index 3.
        val list = ITSMatchList().apply { setRoundMatches(rounds.toList()) }

        assertEquals(5, list.allMatches.size)
        assertEquals(1, list.getRoundIndex("r2"))
        // An unknown round id gives 2, the number of rounds kept, rather than -1.
        assertEquals(2, list.getRoundIndex("unknown"))
        // m3 finds the match with externalId M3, so this lookup ignores case.
        assertEquals("3", list.getMatchById("m3").id)
        assertEquals(3, list.getMatchDayIndexForDate(LocalDate.of(2026, 12, 14)))
        assertSame(rounds[0], list.getPreviousRound(3))
        val updated = ITSMatch("3", "M3")
        // Returns the replaced match's flat index, 4, or -1 when none matches; the new object
        // takes its place.
        assertEquals(4, list.updateMatch(updated))
        assertSame(updated, list.getMatchById("M3"))
        assertEquals(-1, list.updateMatch(ITSMatch("9", "M9")))
        // sr:match:1 yields the text before its colon, while M3, having no colon, is typed opta.
        assertEquals("sr", list.getMatchById("sr:match:1").externalIdType)
        assertEquals("opta", updated.externalIdType)
    }

    @Test
    fun `the last period skips a trailing period six`() {
        val match = parse<ITSMatch>("""{"periods":[{"number":1},{"number":2},{"number":6}]}""")
        // Periods 1, 2 and 6 give 2, and a match with no periods gives null.
        assertEquals(2, match.lastPeriod.number)
        assertNull(ITSMatch().lastPeriod)
    }

    @Test
    fun `media availability marks what the user's region or the rest of the world may watch`() {
        val match = parse<ITSMatch>("""{"properties":{"MEDIA_AVAILABILITY":
            "[{u0022regionu0022:u0022ITu0022,u0022daznFixtureIDu0022:u0022f1u0022},{u0022regionu0022:u0022GB,DEu0022,u0022daznFixtureIDu0022:u0022f2u0022}]"}}""")
        match.calculateIsBroadcasted("de")
        assertTrue(match.isBroadcasted)
        assertEquals("f2", match.daznNavigationId)

        val results = parse<ITSSearchResults>("""{"competitions":[{"properties":{"MEDIA_AVAILABILITY":
            "{u0022regionu0022:u0022ROWu0022,u0022daznCompetitionIDu0022:u0022c1u0022}"}},null],
            "teams":[{"properties":{"MEDIA_AVAILABILITY":"{u0022regionu0022:u0022ITu0022}"}}],"players":[{},{}]}""")
        results.calculateIsBroadcasted("gb")
        assertEquals(4, results.allResults)
        assertEquals("c1", results.competitions[0].daznNavigationId)
        assertFalse(results.teams[0].isBroadcasted)
        // resultType follows the list a result was parsed into, even for an empty player object.
        assertEquals(listOf("competition", "team", "player"), listOf(results.competitions[0], results.teams[0], results.players[1]).map { it.resultType })
    }

    @Test
    fun `a competition is a favourite when the following response lists it, unless the local map says otherwise`() {
        val competition = ITSCompetition("1", "c1", "football", "League", null)
        val response = parse<DAZNResponse>("""{"competitions":[{"id":"c1"},{"id":"c2"}]}""")

        // The response lists c1, the second constructor argument, so an empty local map leaves it
        // a favourite.
        competition.setFavorite(response, hashMapOf())
        assertTrue(competition.isFavorite)
        // A null local map is accepted; c1 missing from the response clears the flag.
        competition.setFavorite(parse<DAZNResponse>("""{"competitions":[{"id":"c2"}]}"""), null)
        assertFalse(competition.isFavorite)
        // A local false for c1 outweighs the response listing it.
        competition.setFavorite(response, hashMapOf("c1" to false))
        assertFalse(competition.isFavorite)
    }
}
