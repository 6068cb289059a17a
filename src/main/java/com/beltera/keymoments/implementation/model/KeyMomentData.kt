/*
 * A raw key moment before conversion. KeyMomentDataConverter filters these on isDeleted, type and
 * name, and measures each timestamp from the moment whose gameTime is zero.
 */
package com.beltera.keymoments.implementation.model

import com.beltera.keymoments.api.model.KeyMomentType

data class KeyMomentData(
    val room: String,
    val id: String,
    val before: Long,
    val timestamp: Long,
    val gameTime: Long,
    val name: String,
    val type: KeyMomentType,
    val isDeleted: Boolean,
    val nonSpoiler: Boolean,
    val matchNumber: Int,
    val periodNumber: Int,
    val label: String,
)
