/*
 * Parcelable data class that holds the four Rail fields, so the soft-cancel banner rail can be
 * parcelled.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel.rail

import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailType

import kotlinx.parcelize.Parcelize

@Parcelize
data class SoftCancelRail(
    override val id: String,
    override val title: String,
    override val position: Int,
    override val railType: RailType
): Rail
