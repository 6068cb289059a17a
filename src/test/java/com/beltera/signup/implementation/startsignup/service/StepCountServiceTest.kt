/*
 * Checks that StepCountService derives its step total from three flags, then hands out step
 * numbers that climb to that total, stay there, and restart at one after a reset.
 */
package com.beltera.signup.implementation.startsignup.service

import org.junit.Assert.assertEquals
import org.junit.Test

class StepCountServiceTest {

    private val service = StepCountService()

    @Test
    fun `the total counts a step for the tier flow and for several plans and saves one for a signed-in user`() {
        // The loops run tier, then token, then plans, each true before false; for example, no tier
        // flow, no token and several plans gives 1 + 1 + 1 = "3", the seventh entry.
        val totals = listOf(true, false).flatMap { tier ->
            listOf(true, false).flatMap { token -> listOf(true, false).map { plans -> service.setTotalStepCount(tier, token, plans) } }
        }

        assertEquals(listOf("3", "2", "4", "3", "2", "1", "3", "2"), totals)
    }

    @Test
    fun `steps advance from one up to the total and start again after a reset`() {
        service.setTotalStepCount(isInTierFlow = false, isUserTokenPresent = false, hasMultiplePlans = true)

        assertEquals(listOf("1", "2", "3", "3"), List(4) { service.getCurrentStepCount() })

        service.resetStepCount()

        assertEquals(listOf("1", "1"), List(2) { service.getCurrentStepCount() })
    }
}
