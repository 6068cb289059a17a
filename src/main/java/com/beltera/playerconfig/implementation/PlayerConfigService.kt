/*
 * Answers the three player settings by finding a PlayerConfig whose fingerprint fragment matches
 * this device, else falling back to fixed defaults. Each getter calls findConfigForCurrentDevice
 * afresh, which scans the device-specific list first and then the generic list for an entry
 * containing "android". These two lists are the only state and start empty, in which case every
 * getter returns its fallback.
 */
package com.beltera.playerconfig.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.offlinestate.api.offline.OfflineDefaultApi
import com.beltera.playerconfig.api.PlayerConfigApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import java.util.Locale
import javax.inject.Inject

/**
 * Supplies the player configuration values used for the current device, based on the device fingerprint.
 */
internal class PlayerConfigService @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val playerConfigBackendApi: PlayerConfigBackendApi,
    private val offlineCacheApi: OfflineCacheApi,
    private val offlineDefaultApi: OfflineDefaultApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val mapper: PlayerConfigurationResponseMapper
) : PlayerConfigApi {

    /**
     * Searched only for the android fallback; the device-specific match uses
     * playerConfigsWithoutDefault.
     */
    private var playerConfigs: List<PlayerConfig> = emptyList()
    private var playerConfigsWithoutDefault: List<PlayerConfig> = emptyList()

    override fun useUnsecureDecoder(): Boolean {
        val currentDevice = findConfigForCurrentDevice()
        return currentDevice?.useUnsecureDecoder ?: false
    }

    override fun getBitrateName(): String {
        val currentDevice = findConfigForCurrentDevice()
        return currentDevice?.maxBitrateName ?: "P6"
    }

    override fun getDownloadToggleStatusForCurrentDevice(): Boolean {
        val currentDevice = findConfigForCurrentDevice()
        return currentDevice?.downloadsEnabled ?: true
    }

    fun findConfigForCurrentDevice(): PlayerConfig? {
        val updatedConfig = playerConfigsWithoutDefault.firstOrNull { playerConfig ->
            val deviceFingerprint = environmentApi.deviceFingerprint
            // The fingerprint is lowercased with Locale.ROOT but contains is case-sensitive, so
            // entries must already be lowercase: "Vendor/ModelX/1" becomes "vendor/modelx/1",
            // matching "modelx" but not "ModelX"; the first match in list order wins.
            deviceFingerprint.lowercase(Locale.ROOT).contains(playerConfig.deviceFingerprintInLowerCase, false)
        }
        // Falls back to the generic android configuration when no device-specific one matches
        return updatedConfig ?: playerConfigs.firstOrNull { it.deviceFingerprintInLowerCase.contains("android", false) }
    }

    companion object
}
