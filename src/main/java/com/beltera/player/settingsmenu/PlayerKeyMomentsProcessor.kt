/*
 * Turns a flat list of key moments into player menu entries, one fight entry per match plus a list
 * of round entries per match, and publishes the result. handleKeyMoments groups moments by match,
 * newest first, finds which match is running or about to start, and calls the helper methods to
 * build each entry with translated headers and live or live-soon labels. Live labels read the tile
 * from setCurrentTile, so it should be set before handleKeyMoments, and a later tile change does
 * not rebuild them.
 */
package com.beltera.player.settingsmenu

import com.beltera.extensions.doNothing
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.resources.api.Icon
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerKeyMomentsProcessor @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) : PlayerKeyMomentsPublisher, PlayerKeyMomentsUpdateSubscriber {

    /**
     * Keeps the last emitted KeyMoments, so a subscriber that arrives after handleKeyMoments still
     * receives the latest result.
     */
    private val _momentsBehaviorProcessor = BehaviorProcessor.create<KeyMoments>()
    private var currentTile: Tile? = null
    override fun setCurrentTile(tile: Tile?) {
        currentTile = tile
    }

    override fun handleKeyMoments(keyMoments: List<KeyMoment>) {
        val list = mutableListOf<PlayerKeyMoments>()
        val roundKeyMoments = mutableListOf<Pair<Int, List<PlayerKeyMoments>>>()
        // The latest started match is the highest match number among moments that are not
        // upcoming, or 0 if every moment is upcoming or the list is empty.
        val latestMatch = keyMoments.filter {
            it.name.key != UPCOMING_KEY
        }.maxByOrNull {
            it.matchNumber
        }?.matchNumber ?: 0
        // Non-null only when the latest started match has a matchEnd moment; for example, moments
        // in matches 1 and 2 with a matchEnd in match 2 give 2.
        val latestMatchEnd = keyMoments.firstOrNull {
            it.name.key == MATCH_END_KEY && it.matchNumber == latestMatch
        }?.matchNumber
        // Sorting in reverse puts the highest match number first, so both output lists run from
        // the newest match to the oldest.
        keyMoments.groupBy { it.matchNumber }.toSortedMap(reverseOrder()).forEach { matchKeyMoments ->
            val roundPlayerKeyMoments = mutableListOf<PlayerKeyMoments>()
            val currentMatch = matchKeyMoments.key
            val showLiveLabel =
                matchKeyMoments.key == latestMatch && currentMatch != latestMatchEnd && currentTile?.tileType == TileType.LIVE
            // This is taken before matchEnd moments are filtered out, and it decides which round
            // entry gets the live label.
            val latestRound = matchKeyMoments.value.maxBy { it.periodNumber }.periodNumber
            val roundKeyMomentsFiltered = matchKeyMoments.value.sortedBy {
                it.periodNumber
            }.filter { !it.name.key.contains(MATCH_END_KEY, true) }
            getRoundKeyMoments(
                matchKeyMoments = roundKeyMomentsFiltered,
                latestRound = latestRound,
                showLiveLabel = showLiveLabel,
                currentMatch = currentMatch,
                roundPlayerKeyMoments = roundPlayerKeyMoments,
            )
            // Only the first moment of the match decides whether the whole match counts as
            // upcoming, and this comparison ignores case, unlike the checks against UPCOMING_KEY.
            val isUpcomingKeyMoment = matchKeyMoments.value.firstOrNull()?.name?.key.equals("upcoming", true)
            val hasAllUpcomingKeyMoments = keyMoments.all {
                it.name.key == UPCOMING_KEY
            }
            list.add(
                getFightKeyMoment(
                    matchKeyMoments.value,
                    currentMatch,
                    isUpcomingKeyMoment,
                    hasAllUpcomingKeyMoments,
                    checkLiveLabelVisibility(
                        allUpcomingMoments = hasAllUpcomingKeyMoments,
                        keyMoments = keyMoments,
                        currentMatch = currentMatch,
                        isUpcomingKeyMoment = isUpcomingKeyMoment,
                        matchEndMoment = latestMatchEnd,
                    ),
                    showLiveLabel,
                ),
            )
            roundKeyMoments.add((currentMatch ?: 0) to roundPlayerKeyMoments)
        }
        _momentsBehaviorProcessor.onNext(
            KeyMoments(
                list,
                roundKeyMoments,
                translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_boxing_selectFight),
            ),
        )
    }

    // The "live soon" label goes to the earliest upcoming match, or to the match right after the finished one.
    fun checkLiveLabelVisibility(
        allUpcomingMoments: Boolean,
        keyMoments: List<KeyMoment>,
        currentMatch: Int?,
        isUpcomingKeyMoment: Boolean,
        matchEndMoment: Int?,
    ): Boolean {
        val isLiveTile = currentTile?.tileType == TileType.LIVE
        (if (allUpcomingMoments) keyMoments.filter {
            it.name.key == UPCOMING_KEY
        }.minByOrNull { it.matchNumber }?.matchNumber.run {
            return this == currentMatch && isLiveTile
        } else isUpcomingKeyMoment && matchEndMoment?.plus(1) == currentMatch && isLiveTile).let {
            return it
        }
    }

    /**
     * Appends one round entry per moment to the caller's roundPlayerKeyMoments; handleKeyMoments
     * ignores the returned list of add results.
     */
    fun getRoundKeyMoments(
        matchKeyMoments: List<KeyMoment>,
        latestRound: Int,
        showLiveLabel: Boolean,
        currentMatch: Int?,
        roundPlayerKeyMoments: MutableList<PlayerKeyMoments>,
    ): List<Boolean> = matchKeyMoments.map { roundKeyMoments ->
        val isCurrentMatch = showLiveLabel && latestRound == roundKeyMoments.periodNumber
        PlayerKeyMoments(
            id = roundKeyMoments.id,
            label = roundKeyMoments.label,
            scrubTime = roundKeyMoments.scrubTime,
            before = roundKeyMoments.before,
            header = translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_roundStart)
                .replace("%{periodNumber}", roundKeyMoments.periodNumber.toString()),
            round = currentMatch?.toString() ?: "",
            icon = Icon.WATCH,
            showLiveLabel = isCurrentMatch,
            liveLabel = if (isCurrentMatch) translatedStringsResourceApi.getString(TranslatedStringsKeys.player_live) else null,
            isUpcomingMoment = false,
        ).apply {
            onClickAction = { }
        }.let {
            roundPlayerKeyMoments.add(it)
        }
    }

    fun getFightKeyMoment(
        matchKeyMoments: List<KeyMoment>,
        currentMatch: Int?,
        isUpcomingKeyMoment: Boolean,
        allUpcomingMoments: Boolean,
        showLiveSoonLabel: Boolean,
        showLiveLabel: Boolean,
    ): PlayerKeyMoments {
        return PlayerKeyMoments(
            header = matchKeyMoments.minBy { it.periodNumber }.label,
            round = currentMatch?.toString() ?: "",
            icon = if (isUpcomingKeyMoment) Icon.NOTHING else Icon.CHEVRON_RIGHT_SMALL,
            showLiveLabel = if (allUpcomingMoments || isUpcomingKeyMoment) showLiveSoonLabel else showLiveLabel,
            label = matchKeyMoments.firstOrNull()?.label ?: "",
            scrubTime = matchKeyMoments.firstOrNull()?.scrubTime ?: 0L,
            before = matchKeyMoments.firstOrNull()?.before ?: 0L,
            liveLabel = if (showLiveSoonLabel) {
                translatedStringsResourceApi.getString(PlayerKeyMomentsTranslatedStringKeys.sd_KeyMoments_boxing_livesoon)
            } else {
                if (showLiveLabel) {
                    translatedStringsResourceApi.getString(TranslatedStringsKeys.player_live)
                } else {
                    null
                }
            },
            isUpcomingMoment = isUpcomingKeyMoment,
            id = matchKeyMoments.firstOrNull()?.matchNumber.toString(),
        ).apply {
            onClickAction = {
                if (isUpcomingMoment) doNothing()
            }
        }
    }

    override fun observeKeyMoments(): Flowable<KeyMoments> = _momentsBehaviorProcessor

    companion object {
        private const val UPCOMING_KEY = "upcoming"
        /**
         * This is matched exactly when finding the end of the latest match, but as a
         * case-insensitive substring when dropping moments from round lists.
         */
        private const val MATCH_END_KEY = "matchEnd"
    }
}
