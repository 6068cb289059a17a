package com.beltera.tile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Competition of a tile; a tile without one carries empty id and title.
 */
@Parcelize
data class Competition(
    val id: String,
    val title: String
) : Parcelable
