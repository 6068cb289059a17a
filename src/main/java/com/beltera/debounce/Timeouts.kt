/*
 * Holds the one-second delay used by releaseAfterNavigation, created on first access.
 */
package com.beltera.debounce

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object Timeouts {
    val navigationTimeout: Duration by lazy { 1.toDuration(DurationUnit.SECONDS) }
}
