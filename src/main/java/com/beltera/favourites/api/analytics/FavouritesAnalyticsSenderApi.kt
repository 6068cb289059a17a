/*
 * Empty marker interface for a favourites analytics sender; it declares no members.
 */
package com.beltera.favourites.api.analytics

interface FavouritesAnalyticsSenderApi
