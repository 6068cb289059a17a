package com.beltera.featuretoggle.implementation.featuretoggle.toggles

import com.beltera.featuretoggle.api.FeatureToggleKey

/**
 * values are matched against the feature toggle names delivered in the startup session
 */
enum class StartupToggle(val value: String) : FeatureToggleKey {
    SIGN_UP("SignUp"),
    SCHEDULE("Schedule"),
    SCHEDULE_SPORTS_FILTER("ScheduleSportFilter"),
    GIFT_CODE("GiftCode"),
    RESUME_POINTS("ResumePoints"),
    /**
     * Enum names need not match the session name, as here; only value is compared.
     */
    DALSALIO("DeviceProfilingEnabled"),
    HIDE_PERSONALISED_ADS_OPT_OUT("HidePersonalisedAdsOptOut"),
    USER_ACTIONS("UserAction")
}
