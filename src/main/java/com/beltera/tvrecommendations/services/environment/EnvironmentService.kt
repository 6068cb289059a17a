/*
 * Reports the app version name as a fixed string constant.
 */
package com.beltera.tvrecommendations.services.environment

class EnvironmentService : EnvironmentApi {

    override val versionName = "1.2.8"
}
