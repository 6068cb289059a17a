/*
 * Enumerates the outcomes of an automatic token refresh: valid, account, grace, portability,
 * connection, frozen and unknown states.
 */
package com.beltera.session.api.token

enum class AutoTokenRefreshResult {
    VALID,
    INVALID_ACCOUNT_STATUS,
    UNAUTHORIZED,
    USER_IN_ACTIVE_GRACE,
    UNKNOWN,
    DENIED_PORTABILITY,
    UNAVAILABLE_PORTABILITY,
    CONNECTION_LOST,
    FROZEN
}
