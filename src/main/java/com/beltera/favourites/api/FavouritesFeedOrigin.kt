/*
 * Names the two feeds, favourites and reminders, that errors are attributed to.
 */
package com.beltera.favourites.api

enum class FavouritesFeedOrigin {
    FAVOURITES, REMINDERS
}
