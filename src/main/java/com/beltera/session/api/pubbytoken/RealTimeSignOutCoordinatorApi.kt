/*
 * Decides, from a received message string, whether the token refresh should be called.
 */
package com.beltera.session.api.pubbytoken

interface RealTimeSignOutCoordinatorApi {

    fun shouldCallRefreshToken(message: String): Boolean
}
