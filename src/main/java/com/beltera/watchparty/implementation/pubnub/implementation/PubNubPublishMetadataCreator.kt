/*
 * Implements PubNubPublishMetadataCreatorApi with an injected EnvironmentApi; PubNubEngine
 * receives it only through that interface.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.watchparty.implementation.pubnub.api.PubNubPublishMetadataCreatorApi
import javax.inject.Inject

class PubNubPublishMetadataCreator @Inject constructor(private val environmentApi: EnvironmentApi) :
    PubNubPublishMetadataCreatorApi
