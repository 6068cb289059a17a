/*
 * Tracks sign-up progress as numeric strings: a total step count derived from the tier flow, login
 * and plan flags, and a current step that advances one per getCurrentStepCount call, up to 4. Both
 * fields are state held by this instance. Advancing compares against the stored total, so the
 * total must be set first; otherwise the current step holds at 1. resetStepCount puts both fields
 * back to their starting values.
 */
package com.beltera.signup.implementation.startsignup.service

import com.beltera.signup.api.startsignup.StepCountServiceApi
import javax.inject.Inject

class StepCountService @Inject constructor() : StepCountServiceApi {

    private var currentStep: String = ""
    private var totalStep: String = "1"

    override fun setTotalStepCount(isInTierFlow: Boolean, isUserTokenPresent: Boolean, hasMultiplePlans: Boolean): String {
        return getTierSelectorCountStep(
            isInTierFlow,
            isUserTokenPresent,
            hasMultiplePlans
        ).apply {
            totalStep = this
        }
    }

    override fun getTotalStepCount() = totalStep

    override fun getSameCurrentStep() = currentStep

    override fun setCurrentStepCount(step: String): String {
        currentStep = step
        return step
    }

    // Moves to the next step while the current one is below the total (an empty total always advances)
    override fun getCurrentStepCount(): String {
        // Example: with total "3" and current "", calls return 1, 2, 3, then 3 again. At "4" or
        // any other value nothing changes, and a non-numeric, non-empty total makes toInt throw.
        when (currentStep) {
            "" -> currentStep = STARTING_STEP
            "1" -> currentStep = if (totalStep.isEmpty() || totalStep.toInt() > currentStep.toInt()) "2" else "1"
            "2" -> currentStep = if (totalStep.isEmpty() || totalStep.toInt() > currentStep.toInt()) "3" else "2"
            "3" -> currentStep = if (totalStep.isEmpty() || totalStep.toInt() > currentStep.toInt()) "4" else "3"
        }
        return currentStep
    }

    override fun resetStepCount() {
        currentStep = ""
        // The total goes back to "1", not "", so after a reset the step holds at 1 until a new
        // total is set.
        totalStep = STARTING_STEP
    }

    /**
     * Tier flow delegates to getTotalCountStep. Otherwise multiple plans add one step and a
     * missing user token adds another, so multiple plans with no token gives "3".
     */
    fun getTierSelectorCountStep(
        isInTierFlow: Boolean,
        isUserTokenPresent: Boolean,
        hasMultiplePlans: Boolean
    ): String {
        return when {
            isInTierFlow -> {
                getTotalCountStep(isUserTokenPresent, hasMultiplePlans)
            }
            hasMultiplePlans -> {
                if (isUserTokenPresent) "2" else "3"
            }
            else -> {
                if (isUserTokenPresent) "1" else "2"
            }
        }
    }

    /**
     * Each combination is one more than the non-tier count from getTierSelectorCountStep; multiple
     * plans while logged out gives "4".
     */
    fun getTotalCountStep(isUserLoggedIn: Boolean, hasMultiplePlans: Boolean) =
        if (hasMultiplePlans && isUserLoggedIn) {
            "3"
        } else if (hasMultiplePlans && !isUserLoggedIn) {
            "4"
        } else if (!hasMultiplePlans && isUserLoggedIn) {
            "2"
        } else {
            "3"
        }

    companion object {
        private const val STARTING_STEP = "1"
    }
}
