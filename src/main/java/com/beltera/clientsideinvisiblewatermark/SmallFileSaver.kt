/*
 * Copies a response body into a private app file and emits that file's absolute path. Any
 * exception during the write is sent to the Single's error channel.
 */
package com.beltera.clientsideinvisiblewatermark

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

class SmallFileSaver @Inject constructor(@ApplicationContext private val context: Context) {
    fun save(responseBody: ResponseBody, fileName: String): Single<String> = Single.create { emitter ->
        try {
            // Deleting first means no earlier content with this name survives.
            context.deleteFile(fileName)
            // use closes the output stream even when the copy throws.
            context.openFileOutput(fileName, Context.MODE_PRIVATE).use { output ->
                responseBody.byteStream().copyTo(output, BUFFER_SIZE)
            }
            // The path is built from filesDir, the same directory openFileOutput writes to.
            emitter.onSuccess(context.filesDir.absolutePath + File.separator + fileName)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    companion object {
        private const val BUFFER_SIZE = 1024 * 1024
    }
}
