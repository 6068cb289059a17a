/*
 * Marker type for the NFL standings backend, with no members.
 */
package com.beltera.standings.implementation.nflstandings.api

interface NflStandingsBackendApi {

}
