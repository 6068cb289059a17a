/*
 * Supplies the multicast configuration flag read by callers.
 */
package com.beltera.multicast

interface MulticastParametersProviderApi {

    fun allowMulticastAndDai(): Boolean
}
