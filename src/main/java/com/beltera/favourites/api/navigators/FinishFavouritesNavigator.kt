package com.beltera.favourites.api.navigators

/**
 * Marker interface with no members; implementers add no behaviour here.
 */
interface FinishFavouritesNavigator
