/*
 * Extension members on Tile classify a tile (sport, show, live, VOD, embargoed, free to view),
 * reorder a tile with its related tiles, and map its entitlement IDs to a paywall type. The
 * related list drives most helpers: only related tiles with video count as playable.
 */
package com.beltera.tile.api.model

val Tile.isSportTile: Boolean get() = groupId.isNotEmpty()

val Tile.isNavigateToShows: Boolean get() = groupId.isNotEmpty() && groupId == "Show"

fun Tile.playableRelated(): List<Tile> = related.filter { it.hasVideo }

/**
 * Playable related tiles come first and the tile itself last, whether or not it has video.
 */
fun Tile.allPlayableTiles(): List<Tile> = this.playableRelated() + this

fun Tile.hasOnlyOneRelatedWithVideoOfTypeHighlightOrCatchup(): Boolean {
  return isHighlightOrCatchup() && playableRelated().size == 1 && playableRelated().first().isHighlightOrCatchup()
}

fun Tile.hasOnlyOneRelated(): Boolean = playableRelated().size == 1

fun Tile.isHighlightOrCatchup(): Boolean = tileType == TileType.CATCHUP || tileType === TileType.HIGHLIGHTS

/**
 * The first related tile becomes the parent, holding only the old parent with its related list
 * cleared, so any other related tiles are dropped; an empty related list makes first() throw.
 */
fun Tile.switchWithRelated(): Tile {
  val firstRelated = related.first()
  return firstRelated.copy(related = listOf(copy(related = emptyList())))
}

/**
 * The new parent's related list is this tile's related plus a flattened copy of this tile, minus a
 * flattened copy of the expected parent, matched by equals.
 */
fun Tile.swapRelatedAndParentTile(expectedParentTile: Tile): Tile =
  expectedParentTile.copy(related = (related + this.copy(related = emptyList())) - expectedParentTile.copy(related = emptyList()))

val Tile.isEmbargoed: Boolean get() = status == TileStatus.EMBARGOED
val Tile.isEligibleForFreeToView: Boolean get() = (listOf(this) + related).any { it.isFreeToView }

/**
 * Types missing from order sort after listed ones; with order [LIVE, CATCHUP], LIVE versus CATCHUP
 * gives 0 - 1 = -1, so LIVE comes first.
 */
fun sortTilesByTileTypeOrdering(order: List<TileType>) =
  Comparator<Tile> { o1, o2 ->
    when {
      o1.tileType !in order -> 1
      o2.tileType !in order -> -1
      else -> order.indexOf(o1.tileType) - order.indexOf(o2.tileType)
    }
  }

fun Tile.getPaywallType(): TilePaywallType {

  if (this.entitlementIds.isEmpty() || this.entitlementIds.all { it.isBlank() }) {
    return TilePaywallType.FREEMIUM
  }

  // Substring checks ignore case and the first matching branch wins, so IDs containing both "nfl"
  // and a PGA ID give NFL.
  return when {
    this.entitlementIds.any { it.lowercase().contains("nfl") } -> TilePaywallType.NFL
    this.entitlementIds.any { it.lowercase().contains("ent_liga_segunda_es") } -> TilePaywallType.LIGASEGUNDA
    this.entitlementIds.any { it.lowercase().contains("f_pga_entitlements") } -> TilePaywallType.PGA
    this.entitlementIds.any { it.lowercase().contains("f_fiba_entitlements") } -> TilePaywallType.FIBA
    this.entitlementIds.any { it.lowercase().contains("rally_tv_entitlements") } -> TilePaywallType.RALLY
    this.entitlementIds.any { it.lowercase().contains("tennis_tv_entitlements") } -> TilePaywallType.TENNIS
    else -> TilePaywallType.DAZN
  }
}

fun Tile.isLiveAndNonLinear() = tileType == TileType.LIVE && !isLinear

/**
 * articleNavigateTo takes precedence over articleNavParams, and null for both yields "", which is
 * not a show.
 */
fun Tile.isShow() = (articleNavigateTo ?: articleNavParams ?: "").lowercase() == "show"
fun Tile.isVOD() = (videoType ?: "").lowercase() == "vod"
fun Tile.isLive() = (tileType == TileType.LIVE)

/**
 * Both article fields must be non-empty to win; otherwise groupId and params are used, and null if
 * either is empty.
 */
val Tile.categoryRequestParams: Pair<String, String>?
  get() = when {
    !articleNavigateTo.isNullOrEmpty() && !articleNavParams.isNullOrEmpty() -> Pair(articleNavigateTo!!, articleNavParams!!)
    groupId.isNotEmpty() && params.isNotEmpty() -> Pair(groupId, params)
    else -> null
  }

infix fun Tile.equivalentTo(tilePojo: TilePojo) = eventId == tilePojo.eventId && videoId == tilePojo.assetId
