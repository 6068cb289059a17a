/*
 * Holds the platform and flavour that BuildOriginService uses to pick an Origin.
 */
package com.beltera.environment.api

data class BuildConfigFields(val platform: Platform, val flavour: String)
