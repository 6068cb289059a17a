/*
 * Describes a selected tile within a rail, with its position, list, competition, lock state and
 * ecommerce source.
 */
package com.beltera.fe_analytics.models

import com.beltera.fe_native.generated.AssetTypeFragment
import com.beltera.fe_native.generated.EcommerceSourceClickFragment

/**
 * Index, position, tile count and quantity are held as Strings, not numbers; quantity alone has a
 * default, "1", so every other field must be supplied.
 */
data class SelectedTileItem(
    val index: String,
    val itemBrand: AssetTypeFragment,
    val itemCategory: String,
    val tilePosition: String,
    val totalTilesInRail: String,
    val ecommerceSourceClick: EcommerceSourceClickFragment,
    val isTileLocked: Boolean,
    val itemCompetitionId: String,
    val itemCompetitionName: String,
    val itemId: String,
    val itemListId: String,
    val itemListName: String,
    val itemName: String,
    val itemVariant: String,
    val quantity: String = "1",
)
