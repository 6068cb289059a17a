package com.beltera.tieredpricing.api

interface IpLimitRemoteVariableApi {
    val isPurchaseAddonEnabled: Boolean
    /**
     * Threshold read from remote configuration, so its value can change without a release.
     */
    val purchaseThresholdIpLimit: Int
}
