/*
 * Pairs each favourite type constant with a string value, lowercase for the four named kinds.
 */
package com.beltera.favourites.api.model

enum class FavouriteType(val value: String) {
    COMPETITOR("competitor"),
    COMPETITION("competition"),
    TOURNAMENT("tournament"),
    EVENT("event"),
    UNKNOWN("")
}
