/*
 * Declares four ways to turn a ResponseError into a DaznErrorRepresentable: one general mapping
 * plus code-based mappings for tiles, video playback and tile content items.
 */
package com.beltera.tvapp.data.error.repository

import com.beltera.error.api.model.ResponseError
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable

interface ErrorMapper {
    fun map(responseError: ResponseError): DaznErrorRepresentable
    fun mapTileErrorByCode(responseError: ResponseError): DaznErrorRepresentable
    fun mapVideoPlaybackErrorByCode(responseError: ResponseError): DaznErrorRepresentable

    fun mapTileContentItemErrorByCode(responseError: ResponseError): DaznErrorRepresentable
}
