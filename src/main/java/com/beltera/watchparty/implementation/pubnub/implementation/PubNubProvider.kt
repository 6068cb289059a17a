/*
 * Holds the injected engagement cloud tokens network API and is itself injected into PubNubEngine.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.network.EngagementCloudTokensNetworkApi
import javax.inject.Inject

class PubNubProvider @Inject constructor(
    private val engagementCloudTokensNetworkApi: EngagementCloudTokensNetworkApi
) {

    companion object
}
