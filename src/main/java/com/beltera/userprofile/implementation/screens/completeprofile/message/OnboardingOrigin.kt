package com.beltera.userprofile.implementation.screens.completeprofile.message

import androidx.annotation.Keep

/**
 * Representation of the onboarding request source
 */
@Keep
enum class OnboardingOrigin {
    /**
     * Enums are kept from shrinking because navigation arguments carry these values by class.
     */
    DATE_OF_BIRTH,

    GENDER,

    PHONE,

    COMPLETION
}
