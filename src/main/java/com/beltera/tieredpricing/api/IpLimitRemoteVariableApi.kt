/*
 * Declares two reads: a flag for whether the purchase add-on is enabled, and an integer purchase
 * threshold for the IP limit.
 */
package com.beltera.tieredpricing.api

interface IpLimitRemoteVariableApi {
    fun isPurchaseAddonEnabled(): Boolean
    fun getPurchaseThresholdIpLimit(): Int
}
