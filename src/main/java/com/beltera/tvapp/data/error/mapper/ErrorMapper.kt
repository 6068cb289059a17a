/*
 * Turns a ResponseError into a domain error by matching its code string against the known error
 * enums, falling back to GenericDaznError when nothing matches. map checks one broad set of
 * sign-in, tile, content-item, rails, schedule and network codes. Each of the three ByCode methods
 * searches only a single enum, so the same code can map differently depending on which method the
 * caller picks.
 */
package com.beltera.tvapp.data.error.mapper

import com.beltera.error.api.model.ResponseError
import com.beltera.tvapp.data.error.errors.ContentItemError
import com.beltera.tvapp.data.error.errors.LostNetworkConnectionError
import com.beltera.tvapp.data.error.errors.RailsError
import com.beltera.tvapp.data.error.errors.ScheduleError
import com.beltera.tvapp.data.error.errors.TileError
import com.beltera.tvapp.data.error.errors.VideoPlaybackError
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.GenericDaznError
import com.beltera.tvapp.truedomain.error.model.SignInError
import javax.inject.Inject

class ErrorMapper @Inject constructor() : com.beltera.tvapp.data.error.repository.ErrorMapper {

    /**
     * with makes code refer to responseError.code; branches are checked top to bottom, so if two
     * enums ever shared a code string the earlier branch would win.
     */
    override fun map(responseError: ResponseError): DaznErrorRepresentable = with(responseError) {
        when (code) {
            SignInError.INVALID_PASSWORD.code -> SignInError.INVALID_PASSWORD
            SignInError.INVALID_EMAIL_FORMAT.code -> SignInError.INVALID_EMAIL_FORMAT
            SignInError.INVALID_PASSWORD_FORMAT.code -> SignInError.INVALID_PASSWORD_FORMAT
            SignInError.ACCOUNT_BLOCKED.code -> SignInError.ACCOUNT_BLOCKED

            TileError.EVENT_NOT_FOUND_400.code -> TileError.EVENT_NOT_FOUND_400
            TileError.EVENT_NOT_FOUND_404.code -> TileError.EVENT_NOT_FOUND_404
            TileError.INTERNAL_ERROR.code -> TileError.INTERNAL_ERROR
            TileError.DEFAULT.code -> TileError.DEFAULT

            ContentItemError.BAD_PARAMETER.code -> ContentItemError.BAD_PARAMETER
            ContentItemError.CONTENT_ITEM_NOT_FOUND_404.code -> ContentItemError.CONTENT_ITEM_NOT_FOUND_404
            ContentItemError.INTERNAL_SERVER_ERROR.code -> ContentItemError.INTERNAL_SERVER_ERROR
            ContentItemError.DEFAULT.code -> ContentItemError.DEFAULT

            RailsError.BAD_PARAMETER.code -> RailsError.BAD_PARAMETER
            RailsError.INVALID_RAIL_TYPE.code -> RailsError.INVALID_RAIL_TYPE
            RailsError.INTERNAL_SERVER_ERROR.code -> RailsError.INTERNAL_SERVER_ERROR
            RailsError.DEFAULT.code -> RailsError.DEFAULT

            ScheduleError.BAD_PARAMETER.code -> ScheduleError.BAD_PARAMETER
            ScheduleError.INVALID_RAIL_TYPE.code -> ScheduleError.INVALID_RAIL_TYPE
            ScheduleError.INTERNAL_SERVER_ERROR.code -> ScheduleError.INTERNAL_SERVER_ERROR

            LostNetworkConnectionError.CONNECTION_LOST.code -> LostNetworkConnectionError.CONNECTION_LOST

            else -> GenericDaznError
        }
    }

    /**
     * map has no VideoPlaybackError branch, so playback codes resolve only here: "11-064-011"
     * gives CDN_ROTATION_PLAYBACK_FAILURE_ON_STARTUP, and an unlisted code gives GenericDaznError.
     */
    override fun mapVideoPlaybackErrorByCode(responseError: ResponseError): DaznErrorRepresentable = VideoPlaybackError.getByCode(responseError.code) ?: GenericDaznError

    /**
     * Unlike map, only TileError codes count here; a sign-in or rails code falls through to
     * GenericDaznError.
     */
    override fun mapTileErrorByCode(responseError: ResponseError): DaznErrorRepresentable = TileError.getByCode(responseError.code)?: GenericDaznError

    /**
     * Delegates to ContentItemError.getByCode and uses GenericDaznError whenever that returns
     * null.
     */
    override fun mapTileContentItemErrorByCode(responseError: ResponseError): DaznErrorRepresentable = ContentItemError.getByCode(responseError.code)?: GenericDaznError
}
