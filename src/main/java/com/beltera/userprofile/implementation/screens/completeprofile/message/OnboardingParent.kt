package com.beltera.userprofile.implementation.screens.completeprofile.message

import androidx.annotation.Keep

/**
 * Representation of the onboarding parent
 */
@Keep
enum class OnboardingParent {
    /**
     * Kept from shrinking so that navigation arguments can carry the enum by class.
     */
    TOOLTIP,

    PROMPT
}
