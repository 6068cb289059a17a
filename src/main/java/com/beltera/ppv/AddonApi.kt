/*
 * Contract for finding the add-on that corresponds to a tile, classifying tiles or entitlement
 * lists as PPV add-ons, and restoring purchases, either for one add-on as a status Single or
 * wholesale as a Completable.
 */
package com.beltera.ppv

import com.beltera.payments.api.model.Addon
import com.beltera.ppv.restore.RestoreAddonPurchaseStatus
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AddonApi {
    fun findCorrespondingAddon(tile: Tile, includeWebAddons: Boolean = false): Addon?
    fun restore(addon: Addon): Single<RestoreAddonPurchaseStatus>
    fun doesTileCorrespondingAddonIncludesProductBundle(tile: Tile): Boolean
    fun isPpvAddon(tile: Tile, ignoreAddonsAvailability: Boolean = false): Boolean
    fun isPpvAddonForTileConverter(entitlements: List<String>): Boolean
    fun isPpvAddonBasedOnWebAddons(tile: Tile): Boolean
    fun restore(): Completable
}
