/*
 * Pairs the ID verification status with the protection type.
 */
package com.beltera.youthprotection.api.model

data class YouthProtectionConfig constructor(val code: YouthProtectionIdStatusCode, val type: YouthProtectionType)
