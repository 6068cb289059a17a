/*
 * Exposes the video profile and bitrate ceilings, the per-network capping switches, and a stream
 * of connectivity changes.
 */
package com.beltera.player.datacapping

import com.beltera.connection.api.NetworkConnectivity
import io.reactivex.rxjava3.core.Observable

interface DataCappingApi {

    val maxVideoProfile: String

    val maxVideoBitrate: Int

    val isMobileDataCappingActivated: Boolean

    val isWifiDataCappingActivated: Boolean

    fun observeNetworkConnectivity(): Observable<NetworkConnectivity>
}
