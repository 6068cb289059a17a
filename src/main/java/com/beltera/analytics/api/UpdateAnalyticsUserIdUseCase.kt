/*
 * Invoked like a function with a user token to update the analytics user id.
 */
package com.beltera.analytics.api

interface UpdateAnalyticsUserIdUseCase {
    operator fun invoke(userToken: String)
}
