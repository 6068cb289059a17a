/*
 * Compares two Addon values by eventStartDate through compareValues, where a null date counts as
 * smaller than any real date.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.addon

import com.beltera.payments.api.model.Addon

/**
 * Sorts regular add-ons by event start date.
 */
class AcquisitionAddonItemsManagerGetSortedRegularAddonsInlinedSortedByClosure : Comparator<Addon> {
    override fun compare(o1: Addon, o2: Addon): Int = compareValues(o1.eventStartDate, o2.eventStartDate)
}
