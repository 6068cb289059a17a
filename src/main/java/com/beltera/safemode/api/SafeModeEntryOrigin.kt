package com.beltera.safemode.api

import androidx.annotation.Keep

/**
 * Defines the possible entry points to Safe Mode.
 */
@Keep
enum class SafeModeEntryOrigin {

    /**
     * Safe Mode reached while the app is starting up.
     */
    APP_START,

    CATALOG
}
