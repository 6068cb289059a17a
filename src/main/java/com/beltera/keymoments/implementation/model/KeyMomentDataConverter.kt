/*
 * Turns raw KeyMomentData into KeyMoment values ready for display for one asset. Deleted moments
 * are dropped first, and so are private moments not named upcoming or matchEnd. The timestamp of
 * the first remaining moment with zero game time becomes the start, and if no such moment exists
 * the result is empty. Each moment's scrub time is the stream offset plus its distance from that
 * start. Its name is looked up as a translated string, and its game time is shown as minutes and
 * seconds.
 */
package com.beltera.keymoments.implementation.model

import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentName
import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.streamoffset.model.StreamOffset
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.NamedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.usersession.api.GetNflCompetitionIdUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KeyMomentDataConverter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getNflCompetitionIdUseCase: GetNflCompetitionIdUseCase,
) {

    fun convertToKeyMomentsList(moments: List<KeyMomentData>, streamOffset: StreamOffset, assetId: String, competitionId: String): List<KeyMoment> {
        return with(moments.filter(this::isMomentValid)) {
            // Moment times are relative to the first moment with zero game time
            val startKeyMomentTimeStamp = find { moment -> moment.gameTime == 0L }?.timestamp ?: return emptyList()
            map { convertToKeyMomentsContent(streamOffset.offset, assetId, startKeyMomentTimeStamp, it, competitionId = competitionId) }
        }
    }

    private fun isMomentValid(moment: KeyMomentData) = when {
        moment.isDeleted -> false
        // Private moments are kept only if named upcoming or matchEnd, ignoring case. For example,
        // "UPCOMING" is kept and "kickoff" is dropped.
        moment.type == KeyMomentType.PRIVATE && !moment.name.equals("upcoming", true) && !moment.name.equals("matchEnd", true) ->
            false
        else -> true
    }

    /**
     * Example: with a start of 1000, a moment timestamp of 61000 and an offset of 5000, scrubTime
     * is 65000. showTimestamp is false only when competitionId equals the NFL id. Every moment
     * receives the same start timestamp.
     */
    private fun convertToKeyMomentsContent(
        streamOffset: Long,
        assetId: String,
        startKeyMomentTimeStamp: Long,
        data: KeyMomentData,
        competitionId: String,
    ) = KeyMoment(
        room = data.room,
        id = data.id,
        assetId = assetId,
        scrubTime = streamOffset + data.timestamp - startKeyMomentTimeStamp,
        before = data.before,
        name = data.name.toTranslatedKeyMomentName(),
        time = data.gameTime.toFormattedTime(),
        type = data.type,
        nonSpoiler = data.nonSpoiler,
        selected = false,
        showTimestamp = competitionId != getNflCompetitionIdUseCase.provide(),
        timeStamp = startKeyMomentTimeStamp,
        matchNumber = data.matchNumber,
        periodNumber = data.periodNumber,
        label = data.label,
    )

    private fun String.toTranslatedKeyMomentName() = KeyMomentName(
        key = this,
        translation = this.convertToResourceStringKey()?.translate().orEmpty(),
    )

    /**
     * A name that is empty or contains a space gets no key, so its translation is empty. For
     * example, "goal" becomes the key sd_KeyMoments_goal.
     */
    private fun String.convertToResourceStringKey() =
        if (this.isNotEmpty() && !contains(" ")) {
            NamedStringKey("sd_KeyMoments_$this")
        } else {
            null
        }

    private fun TranslatedStringKey.translate() = translatedStringsResourceApi.getString(this)

    /**
     * Hours are not split out, so minutes can go past 59. For example, 75000 ms gives 01:15 and
     * 3900000 ms gives 65:00.
     */
    private fun Long.toFormattedTime(): String =
        String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(this), TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this)))

    companion object
}
