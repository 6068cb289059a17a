/*
 * Empty marker type passed with a Favourite to the presenter's setFavourite; both buttons default
 * it to null.
 */
package com.beltera.favourites.api.button

interface SetFavouriteOffStrategy
