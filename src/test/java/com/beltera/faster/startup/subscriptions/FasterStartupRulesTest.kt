/*
 * Covers two startup rules. The first is DisplayedCacheState, which records per tag how far a
 * rail's display has moved through the cache, refreshed-cache and online stages. Tags are kept
 * apart and removeAll clears them together. The second is the two freemium checks on
 * ProductStatus.
 */
package com.beltera.faster.startup.subscriptions

import com.beltera.faster.startup.usecase.isDaznFreemiumStatus
import com.beltera.faster.startup.usecase.isNFlFreemiumStatus
import com.beltera.usersession.api.model.ProductStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.ACTIVEPAID
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.PARTIAL
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.PAUSED
import org.junit.Assert.assertEquals
import org.junit.Test

class FasterStartupRulesTest {

    @Test
    fun `a rail's display moves from cache to refreshed cache to online and never back`() {
        val state = DisplayedCacheState()
        // Reads both later stages for one tag as a pair of Booleans.
        fun shown(tag: String?) = listOf(state.wasRefreshedDataShown(tag), state.wasOnlineDataShown(tag))

        state.markCacheLoaded("home")
        assertEquals(listOf(false, false), shown("home"))
        state.markRefreshedLoaded("home")
        // Marking cache after refreshed does not lower the stage, and marking refreshed after
        // online keeps online.
        state.markCacheLoaded("home")
        assertEquals(listOf(true, false), shown("home"))
        state.markOnlineShown("home")
        state.markRefreshedLoaded("home")
        assertEquals(listOf(true, true), shown("home"))

        // Tags are independent: sport reaches refreshed while home stays at online.
        state.markRefreshedLoaded("sport")
        assertEquals(listOf(true, false), shown("sport"))
        // Marking a null tag leaves nothing recorded for it.
        state.markOnlineShown(null)
        assertEquals(listOf(false, false), shown(null))
        state.removeAll()
        assertEquals(listOf(false, false), shown("home"))
    }

    @Test
    fun `a freemium user has no active DAZN and no active NFL product`() {
        // Only the first two ProductStatus fields vary here; the other five stay PARTIAL.
        fun status(nfl: AuthTokenUserStatus, dazn: AuthTokenUserStatus) = ProductStatus(nfl, dazn, PARTIAL, PARTIAL, PARTIAL, PARTIAL, PARTIAL)

        // isDaznFreemiumStatus follows the second field and isNFlFreemiumStatus the first.
        // ACTIVEPAID in the other field leaves the answer true, while ACTIVEPAID or FREETRIAL in
        // its own field makes it false. A null status is false for both.
        assertEquals(true, isDaznFreemiumStatus(status(ACTIVEPAID, PAUSED)) && isNFlFreemiumStatus(status(PARTIAL, ACTIVEPAID)))
        assertEquals(false, isDaznFreemiumStatus(status(PARTIAL, ACTIVEPAID)))
        assertEquals(false, isNFlFreemiumStatus(status(AuthTokenUserStatus.FREETRIAL, PARTIAL)))
        assertEquals(false, isDaznFreemiumStatus(null) || isNFlFreemiumStatus(null))
    }
}
