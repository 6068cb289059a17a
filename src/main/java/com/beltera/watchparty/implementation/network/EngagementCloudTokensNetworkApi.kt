/*
 * Tokens network boundary with no members, implemented by the tokens network service.
 */
package com.beltera.watchparty.implementation.network

interface EngagementCloudTokensNetworkApi
