/*
 * Parcelable display strings for one PPV card. Every field is nullable and defaults to null, and
 * displayName is private.
 */
package com.beltera.signup.api.contentful

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PpvCardUiData(
    private val displayName: String? = null,
    val date: String? = null,
    val title: String? = null,
    val info: String? = null,
    val backgroundImage: String? = null,
    val description: String? = null,
    val entitlementSetId: String? = null
) : Parcelable
