/*
 * App-side favourite with a resolved type, event ids and reminders; @Parcelize makes it Parcelable
 * so it can go into Android bundles.
 */
package com.beltera.favourites.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Favourite(
    val id: String,
    val type: FavouriteType,
    val name: String,
    val imageId: String,
    val eventIds: List<String>,
    val isFavourited: Boolean,
    val isLocked: Boolean,
    val push: Boolean,
    val reminders: List<Reminder>
) : Parcelable
