package com.beltera.tile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sport of a tile; a tile without one carries empty id and title.
 */
@Parcelize
data class Sport(
    val id: String,
    val title: String
) : Parcelable
