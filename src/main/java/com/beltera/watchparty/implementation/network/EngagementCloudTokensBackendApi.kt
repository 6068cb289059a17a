/*
 * Marker interface for the tokens backend, with no members declared.
 */
package com.beltera.watchparty.implementation.network

interface EngagementCloudTokensBackendApi
