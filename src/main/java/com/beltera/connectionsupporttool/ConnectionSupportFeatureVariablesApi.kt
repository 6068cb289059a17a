/*
 * Abstracts the feature-variable lookup of a nullable integer bitrate setting.
 */
package com.beltera.connectionsupporttool

interface ConnectionSupportFeatureVariablesApi {
    val bitrate: Int?
}
