/*
 * Declares an interface with no members, so implementers take on no obligations.
 */
package com.beltera.favourites.api.message

interface FavouriteMessageDispatcherApi
