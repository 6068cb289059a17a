/*
 * Converts a domain rail into RailData, taking the header and background from optional thematic
 * extra data and copying id and rail type across. These extensions are class members, so callers
 * need a RailMapper in scope, e.g. with(mapper).
 */
package com.beltera.tvapp.presentation.rails.mapper

import com.beltera.tvapp.domain.rails.model.RailOfTiles
import javax.inject.Inject

class RailMapper @Inject constructor() {
    fun RailOfTiles.toPresentation(extra: RailMapperExtraData?) = RailData(
        id = id,
        header = header(extra),
        background = background(extra),
        domainRailType = railType
    )

    /**
     * Thematic data wins: with thematicRail set and title "News", the result is Thematic and the
     * title is ignored.
     */
    fun RailOfTiles.header(extra: RailMapperExtraData?): RailData.Header? = when {
        extra?.thematicRail != null -> RailData.Header.Thematic(
            caption = extra.thematicRail.preTitle,
            title = extra.thematicRail.title,
            description = extra.thematicRail.subTitle
        )
        // With no thematic data, an empty title gives null rather than an empty Title header.
        title.length > 0 -> RailData.Header.Title(
            text = title
        )
        else -> null
    }

    /**
     * Only thematic data yields a background image; every other case returns null.
     */
    fun RailOfTiles.background(extra: RailMapperExtraData?): RailData.Background? = when {
        extra?.thematicRail != null -> RailData.Background.Image(
            url = extra.thematicRail.image,
            type = RailData.Background.Image.Type.Thematic
        )
        else -> null
    }
}
