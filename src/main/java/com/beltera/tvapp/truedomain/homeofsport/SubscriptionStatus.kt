/*
 * Lists the states that the subscription status use case can return.
 */
package com.beltera.tvapp.truedomain.homeofsport

enum class SubscriptionStatus {
    DAZN,
    OPEN_BROWSE,
    OTHER
}
