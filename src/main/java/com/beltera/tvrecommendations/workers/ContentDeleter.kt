/*
 * Deletes single rows from the TV provider: each method builds a content URI from the id and calls
 * ContentResolver.delete with no selection. Each method catches any exception and logs it, so
 * callers never see a failure, and the count of deleted rows is discarded.
 */
package com.beltera.tvrecommendations.workers

import android.content.Context
import androidx.tvprovider.media.tv.TvContractCompat
import com.beltera.extensions.log

object ContentDeleter {

    fun deleteRecommendationProgram(context: Context, programId: Long) {
        try {
            val programUri = TvContractCompat.buildPreviewProgramUri(programId)
            context.contentResolver.delete(programUri, null, null)
        } catch (exception: Exception) {
            exception.log()
        }
    }

    fun deleteChannel(context: Context, channelId: Long) {
        try {
            val channelUri = TvContractCompat.buildChannelUri(channelId)
            context.contentResolver.delete(channelUri, null, null)
        } catch (exception: Exception) {
            exception.log()
        }
    }

    fun deleteWatchNextProgram(context: Context, programId: Long) {
        try {
            val watchNextProgramUri = TvContractCompat.buildWatchNextProgramUri(programId)
            context.contentResolver.delete(watchNextProgramUri, null, null)
        } catch (exception: Exception) {
            // Only this method passes a message prefix to log.
            exception.log("deleteWatchNextProgram exception:")
        }
    }
}
