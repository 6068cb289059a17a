/*
 * Maps the tiles of a sport rail response to SportMenuItem entries.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.domain.rails.model.GroupIdType
import com.beltera.tvapp.domain.rails.model.SportId
import com.beltera.tvapp.domain.rails.model.SportMenuItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportMenuItemConverter @Inject constructor() {
    fun convertToSportMenuItems(sportRailResponse: RailResponse?): List<SportMenuItem> {
        // Only tiles with a non-blank groupId are kept. A null response or tile list yields an
        // empty list, and missing params, title, image id and asset id become empty strings.
        return sportRailResponse?.tiles?.filter { !it.groupId.isNullOrBlank() }?.map { tile ->
            SportMenuItem(
                params = tile.params ?: "",
                sportTitle = tile.title ?: "",
                sportId = SportId.getForAssetId(tile.assetId),
                backgroundImageId = tile.backgroundImage?.imageId ?: "",
                groupId = tile.groupId ?: GroupIdType.SPORT.tag,
                assetId = tile.assetId ?: "",
            )
        } ?: listOf()
    }
}
