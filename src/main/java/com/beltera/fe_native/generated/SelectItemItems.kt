/*
 * Describes one item within SelectItemEvent.items. Most fields are strings; itemBrand and
 * itemCategory4 are nullable enums, and itemCategory5 is a Boolean.
 */
package com.beltera.fe_native.generated

data class SelectItemItems (
    val competitionId: String,
    val competitionName: String,
    val index: String,
    val itemBrand: AssetTypeFragment?,
    val itemCategory: String,
    val itemCategory2: String,
    val itemCategory3: String,
    val itemCategory4: EcommerceSourceClickFragment?,
    val itemCategory5: Boolean,
    val itemId: String,
    val itemListId: String,
    val itemListName: String,
    val itemName: String,
    val itemVariant: String,
    val quantity: String?,
)
