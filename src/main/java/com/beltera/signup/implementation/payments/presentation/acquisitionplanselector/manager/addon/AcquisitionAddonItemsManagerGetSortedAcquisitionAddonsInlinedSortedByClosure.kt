/*
 * Orders Addon values by eventStartDate using compareValues, so an add-on with a null date sorts
 * ahead of any dated one.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.addon

import com.beltera.payments.api.model.Addon

/**
 * Sorts acquisition add-ons by date.
 */
class AcquisitionAddonItemsManagerGetSortedAcquisitionAddonsInlinedSortedByClosure : Comparator<Addon> {
    override fun compare(o1: Addon, o2: Addon): Int = compareValues(o1.eventStartDate, o2.eventStartDate)
}
