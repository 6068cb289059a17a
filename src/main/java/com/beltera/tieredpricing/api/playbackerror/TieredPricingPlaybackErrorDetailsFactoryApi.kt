/*
 * Declares builders that turn a tiered pricing playback error status into the details for an error
 * screen, one per error kind: concurrency, registered device limit, IP limit and Tivusat API.
 * Callers may pass a tile to three of them.
 */
package com.beltera.tieredpricing.api.playbackerror

import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tile.api.model.Tile

interface TieredPricingPlaybackErrorDetailsFactoryApi {
	fun createConcurrencyErrorDetails(
		status: TieredPricingPlaybackErrorStatus,
		optionalTile: Tile? = null
	): TieredPricingPlaybackErrorScreenDetails

	/**
	 * Unlike the other three builders, this one takes only the status and no tile.
	 */
	fun createRegisteredDeviceLimitErrorDetails(
		status: TieredPricingPlaybackErrorStatus
	): TieredPricingPlaybackErrorScreenDetails

	fun createIpLimitErrorDetails(
		status: TieredPricingPlaybackErrorStatus,
		optionalTile: Tile? = null
	): TieredPricingPlaybackErrorScreenDetails

	fun createTivusatApiErrorDetails(
		status: TieredPricingPlaybackErrorStatus,
		optionalTile: Tile? = null
	): TieredPricingPlaybackErrorScreenDetails
}
