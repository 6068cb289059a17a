/*
 * Accepts rail details only when both id and tilePojos are non-null; an empty tilePojos list still
 * passes.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.RailDetails
import io.reactivex.rxjava3.functions.Predicate

object RailsServiceGetRailClosure : Predicate<RailDetails> {
    override fun test(railDetails: RailDetails) = railDetails.id != null && railDetails.tilePojos != null
}
