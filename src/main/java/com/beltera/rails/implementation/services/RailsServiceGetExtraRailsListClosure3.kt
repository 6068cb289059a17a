/*
 * A Predicate that accepts every rail, so filtering with it drops nothing.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.model.Rail
import io.reactivex.rxjava3.functions.Predicate

object RailsServiceGetExtraRailsListClosure3: Predicate<Rail> {
    override fun test(rail: Rail) = true
}
