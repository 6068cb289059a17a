/*
 * Implements the launch-intent endpoint setter as a no-op: the passed string is ignored and
 * nothing is stored.
 */
package com.beltera.developer.implementation

import com.beltera.developer.api.LaunchIntentEndpointResolverApi
import com.beltera.extensions.doNothing

import javax.inject.Inject

class LaunchIntentEndpointResolver @Inject constructor() : LaunchIntentEndpointResolverApi {

    override fun setEndpoints(endpoints: String) {
        doNothing()
    }
}
