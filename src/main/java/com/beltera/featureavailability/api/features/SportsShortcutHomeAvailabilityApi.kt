package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Exposes a single Availability flag for the sports shortcut home.
 */
interface SportsShortcutHomeAvailabilityApi {
    /**
     * Returns true when sports shortcut home is available
     */
    fun getSportsShortcutHomeAvailability(): Availability
}
