/*
 * Parcelable pair holding an optional button label and an optional reference, so it can travel
 * through Bundles.
 */
package com.beltera.contentfulcataloguebreather.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogueBreatherButtonModel(
    val buttonText: String?,
    val buttonReference: String?
) : Parcelable
