/*
 * Declares an interface with no members, so callers can only use it as a type.
 */
package com.beltera.favourites.api

interface EventFavouritesActionVisibilityApi
