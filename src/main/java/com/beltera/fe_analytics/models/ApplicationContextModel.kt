/*
 * Groups application and device details for analytics context; every field defaults to null, so
 * callers pass only the values they have.
 */
package com.beltera.fe_analytics.models

import com.beltera.fe_native.generated.ApplicationEnviroment

data class ApplicationContextModel(
    val applicationDeviceModel: String? = null,
    val applicationDevicePlatform: String? = null,
    val applicationEnvironment: ApplicationEnviroment? = null,
    val applicationType: String? = null,
    val applicationVersion: String? = null,
    val daznDeviceId: String? = null
)
