/*
 * Marker interface for the user data backend, with no members.
 */
package com.beltera.watchparty.implementation.network

interface EngagementCloudUserDataBackendApi
