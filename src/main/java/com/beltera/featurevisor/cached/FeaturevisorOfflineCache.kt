/*
 * Keeps one JSON content file in the app's private files directory. Existence checks and removal
 * go through OfflineCacheApi, while writing uses Application.openFileOutput directly. Caching
 * first asks for any existing file to be removed, then writes the new content.
 */
package com.beltera.featurevisor.cached

import android.app.Application
import android.content.Context
import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FeaturevisorOfflineCache @Inject constructor(
    private val offlineCacheApi: OfflineCacheApi,
    private val application: Application,
) : FeaturevisorOfflineCacheApi {

    override fun hasCachedFile(): Boolean {
        return offlineCacheApi.exists(CACHED_CONTENT_FILE_NAME)
    }

    // Replaces the cached file and emits whether a previous file was removed.
    override fun cacheFeaturevisorFile(content: String): Single<Boolean> {
        // The write runs inside flatMap, so it happens only after the removal Single emits, and
        // only once the returned Single is subscribed. A removal error skips the write entirely.
        return removeFeaturevisorFile()
            .flatMap { wasFileRemoved ->
                application.openFileOutput(
                    CACHED_CONTENT_FILE_NAME,
                    Context.MODE_PRIVATE,
                ).use { outputStream ->
                    outputStream.write(content.toByteArray())
                }
                return@flatMap Single.just(wasFileRemoved)
            }
    }

    fun removeFeaturevisorFile(): Single<Boolean> {
        return offlineCacheApi.removeFile(CACHED_CONTENT_FILE_NAME)
    }

    companion object {
        private const val CACHED_CONTENT_FILE_NAME = "featurevisor_cached_content.json"
    }
}
