/*
 * Sends the current playback position to the resume point API, but only for data that passes a
 * chain of checks. execute runs inside the lambda given to retryWhenBadToken and filters the data
 * one check at a time. The first failed check ends the stream without an API call. The public
 * predicates make up that chain, and createResumePointBody converts millisecond values to seconds.
 */
package com.beltera.player.resumepoint

import com.beltera.player.resumepoint.model.ResumePointData
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.tile.api.model.TileType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

// Playback values arrive in milliseconds, the API expects seconds
private const val MILLISECOND_CONVERTER = 1000L

open class UpdateResumePoint @Inject constructor(
    private val resumePointApi: ResumePointApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase
) {
    fun execute(params: Params): Completable {
        return unauthorizedTokenRenewalUseCase.retryWhenBadToken {
            // Null data returns an already completed Completable, so nothing is sent.
            params.resumePointData?.let {
                // Filtering a Single gives a Maybe, and flatMapCompletable on an empty Maybe
                // completes without calling updateResumePoint.
                Single.just(it)
                    .filter { !it.isLinear }
                    .filter { it.tileType != TileType.HIGHLIGHTS }
                    .filter { isPlaybackPositionValid(params.playbackPosition) }
                    .filter { isPlaybackLengthValid(params.playbackLength) }
                    .filter { isAssetValid(it) }
                    .filter { isMediaValid(it) }
                    .filter { isResumePointValid(it) }
                    .flatMapCompletable { resumePointData ->
                        resumePointApi.updateResumePoint(createResumePointBody(resumePointData, params.playbackPosition, params.playbackLength))
                    }
            } ?: Completable.complete()
        }
    }

    /**
     * Zero or negative values fail, so a position of 0 ms is never sent.
     */
    fun isPlaybackPositionValid(playbackPosition: Long?) = playbackPosition != null && playbackPosition > 0

    fun isPlaybackLengthValid(playbackLength: Long?) = playbackLength != null && playbackLength > 0

    /**
     * Because execute checks this first, the orEmpty fallbacks for asset id and type only apply
     * when the builder is called directly.
     */
    fun isAssetValid(resumePointData: ResumePointData) =
        resumePointData.asset != null && !resumePointData.asset!!.id.isNullOrEmpty() && resumePointData.asset!!.type != null

    fun isMediaValid(resumePointData: ResumePointData) =
        resumePointData.media != null && !resumePointData.media!!.videoType.isNullOrEmpty()

    fun isResumePointValid(resumePointData: ResumePointData) =
        resumePointData.resumePoints != null

    /**
     * Integer division truncates: a position of 90500 and a length of 3600999 become 90 and 3600.
     */
    fun createResumePointBody(resumePointData: ResumePointData, playbackPosition: Long?, playbackLength: Long?) = ResumePointBody(
        resumePointData.asset?.id.orEmpty(),
        resumePointData.asset?.type?.id.orEmpty(),
        resumePointData.eventId.orEmpty(),
        (playbackPosition ?: 0) / MILLISECOND_CONVERTER,
        (playbackLength ?: 0) / MILLISECOND_CONVERTER,
        resumePointData.media?.videoType.orEmpty()
    )

    data class Params(
        val resumePointData: ResumePointData?,
        val playbackPosition: Long?,
        val playbackLength: Long?
    )
}
