/*
 * Builds analytics fight-card metadata from a Tile, using its video id and title as the article id
 * and name.
 */
package com.beltera.keymoments.implementation.model

import com.beltera.tile.api.model.Tile

fun Tile.fightCardMetadata() = AnalyticsFightCardMetadata(
    articleId = videoId,
    articleName = title,
    competitionId = competition.id,
    competitionName = competition.title,
    sportId = sport.id,
    sportName = sport.title
)
