package com.beltera.tvrecommendations.services.environment

/**
 * A service that provides information related to the environment.
 */
interface EnvironmentApi {
    /**
     * This string is reported as the app version.
     */
    val versionName: String
}
