package com.beltera.keymoments.implementation.model

import com.beltera.tile.api.model.Tile

/**
 * Copies the tile's video, competition and sport ids and titles into the analytics metadata for a
 * fight card.
 */
fun Tile.fightCardMetadata() = AnalyticsFightCardMetadata(
    videoId = videoId,
    videoTitle = title,
    competitionId = competition.id,
    competitionTitle = competition.title,
    sportId = sport.id,
    sportTitle = sport.title
)
