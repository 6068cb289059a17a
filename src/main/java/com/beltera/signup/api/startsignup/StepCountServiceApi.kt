/*
 * Holds sign-up step progress as String values; the setters return a String, and the total is set
 * from three flags rather than from a number.
 */
package com.beltera.signup.api.startsignup

interface StepCountServiceApi {

    fun getCurrentStepCount(): String

    fun setCurrentStepCount(step: String): String

    fun getTotalStepCount(): String

    fun setTotalStepCount(isInTierFlow: Boolean,
                          isUserTokenPresent: Boolean,
                          hasMultiplePlans: Boolean
    ): String

    fun getSameCurrentStep(): String

    fun resetStepCount()
}
