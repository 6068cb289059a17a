/*
 * A comparator for sorting addons in ascending order; compareValues treats a null eventStartDate
 * as smaller than any non-null date.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.payments.api.model.Addon

// Orders addons by their event start date
class PlanSelectorPresenterCreateAddonItemsInlinedSortedByClosure : Comparator<Addon> {
    override fun compare(one: Addon, another: Addon): Int =
        compareValues(one.eventStartDate, another.eventStartDate)
}
