/*
 * Resolves the event id stored by a deep link into an addon to buy, if there is one. The id's tile
 * details are loaded as a Single, and the tile is mapped to an Optional addon. A missing id or a
 * non-PPV tile yields an empty Optional.
 */
package com.beltera.signup.implementation

import com.beltera.core.Optional
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.payments.api.model.Addon
import com.beltera.ppv.AddonApi
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.Tile

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetDeepLinkStoredEventUseCase @Inject constructor(
    private val deepLinkApi: DeepLinkApi,
    private val tileApi: TileApi,
    private val addonApi: AddonApi
) : DeepLinkStoredEventUseCase {

    /**
     * A null or blank id, or the literal text "null", short-circuits to
     * Single.just(Optional.Empty()) without calling TileApi.
     */
    override fun invoke(): Single<Optional<Addon>> =
        deepLinkApi.getDeepLinkEventId()
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let(tileApi::getTileDetails)
            ?.map(this::getAddonFromTileToBePurchased)
            ?: Single.just(Optional.Empty())


    /**
     * Returns Empty when isPpvAddon(tile, true) is false; otherwise it wraps the result of
     * findCorrespondingAddon.
     */
    private fun getAddonFromTileToBePurchased(tileData: Tile): Optional<Addon> {
        val isPpvAddon = addonApi.isPpvAddon(tileData, true)

        return if (!isPpvAddon) {
            Optional.Empty()
        } else {
            val correspondingAddon = addonApi.findCorrespondingAddon(tileData)
            Optional.of(correspondingAddon)
        }
    }
}
