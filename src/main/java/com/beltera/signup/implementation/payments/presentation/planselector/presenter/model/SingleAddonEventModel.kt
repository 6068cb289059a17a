/*
 * An immutable holder of display data for a single addon event. Only imageUrl may be null, and
 * data-class equality compares every field.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter.model

import com.beltera.payments.api.model.AddonStartDateString

data class SingleAddonEventModel(
    val title: String,
    val addOnTitle: String,
    val imageUrl: String?,
    val imgDescription: String,
    val date: AddonStartDateString,
    val price: String,
    val subtitle: String,
    val infoIconLabel: String
)
