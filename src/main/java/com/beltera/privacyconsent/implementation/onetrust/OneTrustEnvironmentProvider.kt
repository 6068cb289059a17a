/*
 * Picks the SDK domain identifier from the build type. DEV, DEBUG, MOCK and NIGHTLY get the test
 * identifier, and every release-like type gets the plain one. The storage location is a single
 * constant, whatever the build type.
 */
package com.beltera.privacyconsent.implementation.onetrust

import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi

import javax.inject.Inject

class OneTrustEnvironmentProvider @Inject constructor(
    private val buildTypeResolver: BuildTypeResolverApi,
) : OneTrustEnvironment {
    override fun domainIdentifier(): String {
        // This when is used as an expression and has no else branch. A new BuildType value will
        // not compile until it is placed in one group.
        return when (buildTypeResolver.buildType) {
            BuildType.DEV,
            BuildType.DEBUG,
            BuildType.MOCK,
            BuildType.NIGHTLY,
            -> Google_ONE_TRUST_ID_TEST

            BuildType.RELEASE,
            BuildType.BETA,
            BuildType.AUTOMATION_RELEASE,
            BuildType.MANUAL_RELEASE,
            BuildType.PROD_DEBUG,
            BuildType.LOCAL_RELEASE,
            -> Google_ONE_TRUST_ID
        }
    }

    override fun storageLocation(): String = ONE_TRUST_STORAGE_LOCATION

    companion object {
        private const val ONE_TRUST_STORAGE_LOCATION = "cdn.cookielaw.org"
        private const val Google_ONE_TRUST_ID = "ONETRUST_DOMAIN_IDENTIFIER"
        /**
         * The test identifier is the plain identifier with "-test" appended.
         */
        private const val Google_ONE_TRUST_ID_TEST = "${Google_ONE_TRUST_ID}-test"
    }
}
