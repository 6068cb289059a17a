/*
 * Caches the startup response as JSON in an app-private file and records the save time in shared
 * preferences. Saving writes the file first and stamps the time only after the write succeeds.
 * Loading checks that stamp first and reads the file only if the stamp is newer than seven days. A
 * stamp without a file makes loading fail with the file-open error rather than an age error.
 */
package com.beltera.tvrecommendations.services.startup

import android.content.Context
import android.content.SharedPreferences

import com.beltera.tvrecommendations.services.startup.model.StartupResponse
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.BufferedInputStream
import java.io.InputStreamReader

import javax.inject.Inject

import org.joda.time.DateTime

private const val STARTUP_POJO_CACHE_FILE_NAME = "tv_recommendations_startup_pojo_offline_cache"
private const val LAST_UPDATE_DATE_MILLIS_KEY = "last_update_date_millis_key"
/**
 * Kotlin's DEFAULT_BUFFER_SIZE is 8 KiB, so the read buffer is 128 KiB.
 */
private const val BUFFER_SIZE_BYTES = DEFAULT_BUFFER_SIZE * 16
private const val CACHE_DURATION_DAYS = 7

class StartupCacheService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences
) : StartupCacheApi {

    /**
     * The timestamp is written in doOnSuccess, so a failed write does not refresh it.
     */
    override fun save(startupPojo: StartupResponse) =
        writeToFile(startupPojo, STARTUP_POJO_CACHE_FILE_NAME)
            .doOnSuccess { saveLastUpdateDate() }

    private fun saveLastUpdateDate() {
        val currentTimeMillis = DateTime().millis
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putLong(LAST_UPDATE_DATE_MILLIS_KEY, currentTimeMillis).apply()
    }

    override fun loadStartupPojo(): Single<StartupResponse> {
        // andThen starts the file read only after the age check completes; an error from the check
        // skips the read.
        return checkIfCacheNotTooOld()
            .andThen(readStartupFromFile())
    }

    // Fails when nothing was cached yet or the cache is older than CACHE_DURATION_DAYS
    private fun checkIfCacheNotTooOld(): Completable {
        val lastUpdate = sharedPreferences.getLong(LAST_UPDATE_DATE_MILLIS_KEY, 0)
        return when {
            // getLong returns 0 when no save has ever stamped the key.
            lastUpdate == 0L -> Completable.error(IllegalStateException("Cache empty"))

            // A save six days ago is after now minus seven days, so it passes; a save eight days
            // ago falls to the error branch.
            DateTime(lastUpdate).isAfter(DateTime().minusDays(CACHE_DURATION_DAYS)) -> Completable.complete()

            else -> Completable.error(IllegalStateException("Cache too old"))
        }
    }

    /**
     * Turns any exception from opening or parsing the file into an error signal for the subscriber
     * instead of throwing it.
     */
    private fun readStartupFromFile() = Single.create<StartupResponse> {
        try {
            it.onSuccess(readFromFile(STARTUP_POJO_CACHE_FILE_NAME, StartupResponse::class.java))
        } catch (e: Exception) {
            it.onError(e)
        }
    }

    private fun <T> readFromFile(fileName: String, className: Class<T>) =
        context.openFileInput(fileName).use { inputStream ->
            val bufferedInputStream = BufferedInputStream(inputStream, BUFFER_SIZE_BYTES)
            val inputStreamReader = InputStreamReader(bufferedInputStream)
            Gson().fromJson(inputStreamReader, className)
        }

    /**
     * fromCallable runs the write only on subscription and then emits the same object, so save can
     * hand the response on.
     */
    private fun <T : Any> writeToFile(objectToSave: T, fileName: String) = Single.fromCallable {
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            // toByteArray encodes the JSON as UTF-8; MODE_PRIVATE replaces earlier file contents
            // rather than appending.
            it.write(Gson().toJson(objectToSave).toByteArray())
        }
        objectToSave
    }
}
