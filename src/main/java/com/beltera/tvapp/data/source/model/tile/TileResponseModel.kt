package com.beltera.tvapp.data.source.model.tile

/**
 * Extension property of [TileResponseModel] classes, true when its group id
 * is "show" (case-insensitive)
 */
val TileResponseModel.isShowTile: Boolean
    get() = groupId?.lowercase() == "show"
