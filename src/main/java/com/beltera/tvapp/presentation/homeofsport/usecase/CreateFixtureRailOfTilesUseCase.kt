/*
 * Builds a RailOfTiles that lifts the first tile out as a fixture tile with swapped captions, and
 * keeps the remaining tiles as the rail's tiles. The rail header is always dropped, and its title
 * text moves into the fixture title.
 */
package com.beltera.tvapp.presentation.homeofsport.usecase

import com.beltera.tvapp.presentation.rails.mapper.RailData
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles
import com.beltera.tvapp.presentation.tiles.mapper.TileData
import javax.inject.Inject

class CreateFixtureRailOfTilesUseCase @Inject constructor() {

    /**
     * An empty list gives no fixture tile and an empty tile list.
     */
    operator fun invoke(railData: RailData, tilesData: List<TileData>): RailOfTiles =
        tilesData
            .firstOrNull()
            ?.let { tile ->
                val titleText = tile.captions.filterIsInstance<TileData.Caption.Title>().firstOrNull()?.text ?: ""
                val subtitleText = tile.captions.filterIsInstance<TileData.Caption.Subtitle>().firstOrNull()?.text ?: ""
                // Missing captions, or a header that is not a Title, fall back to empty strings.
                // For example, subtitle "Round 5" with rail title "Premier League" gives the title
                // "Round 5, Premier League", but with no header it gives "Round 5, ".
                val railTitleText = (railData.header as? RailData.Header.Title)?.text ?: ""
                RailOfTiles(
                    railData = railData.copy(header = null),
                    fixtureTile = tile.copy(
                        // The title shows the subtitle plus the rail title, the subtitle shows the former title
                        captions = tile.captions.map { caption ->
                            when (caption) {
                                is TileData.Caption.Subtitle -> TileData.Caption.Subtitle(text = titleText)
                                is TileData.Caption.Title -> TileData.Caption.Title(text = "$subtitleText, $railTitleText")
                                else -> caption
                            }
                        }
                    ),
                    tiles = tilesData.drop(1)
                )
            }
            ?: RailOfTiles(
                railData = railData.copy(header = null),
                fixtureTile = null,
                tiles = tilesData.drop(1)
            )
}
