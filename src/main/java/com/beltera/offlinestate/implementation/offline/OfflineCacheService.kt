/*
 * Stores four response models as JSON files in app-private storage using Gson and reads them back,
 * each model under its own fixed file name from the companion object. Every public save or load
 * wraps the private writeToFile or readFromFile helper in an RxJava Single or Maybe, so the file
 * I/O runs only when someone subscribes. Error handling differs by model. Rail and offers saves
 * fall back to emitting the input, and their loads turn any failure into an empty Maybe.
 * Translated strings and landing page loads fail instead, including when the file is missing or
 * parses to null.
 */
package com.beltera.offlinestate.implementation.offline

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.beltera.landingpage.api.model.LandingPageResponsePojo
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.payments.api.model.OffersContainer
import com.beltera.rails.api.model.RailDetails
import com.beltera.translatedstrings.api.model.TranslatedStringsResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.BufferedInputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import javax.inject.Inject

class OfflineCacheService @Inject constructor(private val application: Application, private val gson: Gson) : OfflineCacheApi {

    override fun save(resourceStrings: TranslatedStringsResponse): Single<TranslatedStringsResponse> {
        return writeToFile(resourceStrings, KEY_OFFLINE_RESOURCE_STRINGS)
    }

    override fun loadTranslatedStringsResponse(): Single<TranslatedStringsResponse> {
        return Single.fromCallable {
            // The !! makes a null parse result, such as a file holding only JSON null, fail the
            // Single with a NullPointerException instead of emitting null.
            readFromFile(KEY_OFFLINE_RESOURCE_STRINGS, TranslatedStringsResponse::class.java)!!
        }
    }

    override fun hasCachedTranslatedStrings(): Boolean {
        // This only checks that the file exists. A load can still fail if the content does not
        // parse.
        return exists(KEY_OFFLINE_RESOURCE_STRINGS)
    }

    override fun save(allSports: RailDetails): Single<RailDetails> {
        // A failed write is swallowed, so callers get the unsaved object just as they would after
        // a successful save.
        return writeToFile(allSports, KEY_OFFLINE_ALL_SPORTS)
            .onErrorResumeNext { _ ->
                Single.just(allSports)
            }
    }

    override fun loadAllSports(): Maybe<RailDetails> {
        // Returning null from the callable completes the Maybe empty. A missing file makes
        // openFileInput throw, and onErrorResumeNext maps that to empty as well.
        return Maybe.fromCallable {
            readFromFile(KEY_OFFLINE_ALL_SPORTS, RailDetails::class.java)
        }.onErrorResumeNext { _ ->
            Maybe.empty()
        }
    }

    override fun save(offersContainer: OffersContainer): Single<OffersContainer> {
        return writeToFile(offersContainer, KEY_OFFLINE_PAYMENT_OFFERS)
            .onErrorResumeNext { _ ->
                Single.just(offersContainer)
            }
    }

    override fun loadOffersContainer(): Maybe<OffersContainer> {
        return Maybe.fromCallable {
            readFromFile(KEY_OFFLINE_PAYMENT_OFFERS, OffersContainer::class.java)
        }.onErrorResumeNext { _ ->
            Maybe.empty()
        }
    }

    override fun removeOffersContainer(): Single<Boolean> {
        return removeFile(KEY_OFFLINE_PAYMENT_OFFERS)
    }

    /**
     * There is no fallback here, so write errors reach the subscriber. The return type is inferred
     * as Single<LandingPageResponsePojo>.
     */
    override fun save(landingPageResponsePojo: LandingPageResponsePojo) =
        writeToFile(landingPageResponsePojo, KEY_LANDING_PAGE_RESPONSE_POJO)

    override fun loadLandingPageResponsePojo(): Single<LandingPageResponsePojo> {
        return Single.fromCallable { readFromFile(KEY_LANDING_PAGE_RESPONSE_POJO, LandingPageResponsePojo::class.java)!! }
    }

    private fun <T : Any> writeToFile(objectToSave: T, fileName: String): Single<T> {
        return Single.fromCallable {
            // MODE_PRIVATE replaces any existing file instead of appending to it, and use closes
            // the stream even when the write throws.
            application.openFileOutput(fileName, MODE_PRIVATE).use {
                it.write(gson.toJson(objectToSave).toByteArray())
            }
            objectToSave
        }
    }

    override fun removeFile(fileName: String): Single<Boolean> {
        // deleteFile returns false when no such file exists, and any thrown error is also mapped
        // to false.
        return Single.fromCallable { application.deleteFile(fileName) }
            .onErrorReturnItem(false)
    }

    private fun <T : Any> readFromFile(fileName: String, type: Class<T>): T? {
        // openFileInput throws FileNotFoundException for an absent file. Each caller's Rx wrapper
        // decides whether that becomes an error or an empty result.
        return application.openFileInput(fileName).use {
            gson.fromJson<T>(InputStreamReader(BufferedInputStream(it, INPUT_STREAM_BUFFER_SIZE)), type)
        }
    }

    override fun exists(fileName: String): Boolean {
        // getFileStreamPath resolves the name in the same directory that openFileOutput writes to,
        // so this sees exactly the files written by writeToFile.
        return application.getFileStreamPath(fileName).exists()
    }


    private companion object {
        const val INPUT_STREAM_BUFFER_SIZE = 65536
        const val KEY_OFFLINE_RESOURCE_STRINGS = "resource_strings_offline_cache"
        const val KEY_OFFLINE_ALL_SPORTS = "sports_rail_offline_cache"
        const val KEY_OFFLINE_PAYMENT_OFFERS = "offers_response_offline_cache"
        const val KEY_LANDING_PAGE_RESPONSE_POJO = "landing_page_response_offline_cache"
    }
}
