/*
 * Exposes one yes-or-no check on whether the rate-us dialog may appear.
 */
package com.beltera.rateus

interface RateUsApi {
    fun isRateConditionMet(): Boolean
}
