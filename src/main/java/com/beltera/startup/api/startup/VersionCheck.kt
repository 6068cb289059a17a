/*
 * Holds a version-check result whose fields Gson fills from the JSON keys Platform,
 * UpgradeRequired and TargetVersion.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

/**
 * Only upgradeRequired is public; targetVersion may be null.
 */
data class VersionCheck(
    @field:SerializedName("Platform")
    private val platform: String,
    @field:SerializedName("UpgradeRequired")
    val upgradeRequired: Boolean,
    @field:SerializedName("TargetVersion")
    private val targetVersion: String?
)
