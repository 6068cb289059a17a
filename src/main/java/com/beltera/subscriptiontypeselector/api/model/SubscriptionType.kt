/*
 * Names the subscription types; the converter maps "NFL" explicitly and everything else to DAZN.
 */
package com.beltera.subscriptiontypeselector.api.model

enum class SubscriptionType {
    DAZN,
    NFL,
}
