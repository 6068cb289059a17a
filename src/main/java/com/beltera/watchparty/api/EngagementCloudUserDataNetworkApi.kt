/*
 * Declares an engagement user data network interface that has no members of its own.
 */
package com.beltera.watchparty.api

interface EngagementCloudUserDataNetworkApi
