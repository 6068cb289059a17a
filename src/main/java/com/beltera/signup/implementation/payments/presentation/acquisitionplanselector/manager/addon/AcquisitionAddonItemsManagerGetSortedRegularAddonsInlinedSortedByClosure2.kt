/*
 * Ranks Addon values by eventStartDate with compareValues; equal dates return zero, and a null
 * date comes before every non-null one.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.addon

import com.beltera.payments.api.model.Addon

/**
 * Sorts regular add-ons by event start date.
 */
class AcquisitionAddonItemsManagerGetSortedRegularAddonsInlinedSortedByClosure2 : Comparator<Addon> {
    override fun compare(o1: Addon, o2: Addon): Int = compareValues(o1.eventStartDate, o2.eventStartDate)
}
