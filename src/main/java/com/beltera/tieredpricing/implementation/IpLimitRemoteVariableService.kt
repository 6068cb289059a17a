/*
 * Reads the two IP-limit add-on settings from the seamless-concurrency remote feature variables,
 * falling back to a fixed default when a variable yields null.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.tieredpricing.api.IpLimitRemoteVariableApi
import com.beltera.variables.SeamlessConcurrencyIpLimitFeatureVariables
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

class IpLimitRemoteVariableService @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : IpLimitRemoteVariableApi {

    /**
     * A missing value turns add-on purchase off.
     */
    override fun isPurchaseAddonEnabled(): Boolean =
        commonVariableApi.getBoolean(
            FeaturevisorToggle.SEAMLESS_CONCURRENCY_IP_LIMIT,
            SeamlessConcurrencyIpLimitFeatureVariables.IP_LIMIT_ADDON_PURCHASE
        ) ?: false

    /**
     * The default of 2 means a plan with maxIps 1 counts as able to buy the add-on in
     * canPurchaseIp.
     */
    override fun getPurchaseThresholdIpLimit(): Int =
        commonVariableApi.getInteger(
            FeaturevisorToggle.SEAMLESS_CONCURRENCY_IP_LIMIT,
            SeamlessConcurrencyIpLimitFeatureVariables.IP_LIMIT_NOT_ELIGIBLE_ADDON
        ) ?: 2

}
