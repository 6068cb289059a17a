package com.beltera.network.cache

import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.InputStreamReader
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 * A network cache service that stores and retrieves JSON responses on disk.
 *
 * it detects which segment of an absolute http url should be used as a file name that's stored on disk. For example
 * a url ending in "/json/recap-yesterday?key=foo" is saved to the path "$storageFolder/recap-yesterday.json".
 *
 * @param scheduler : ApplicationScheduler: injected ApplicationScheduler, used for thread scheduling
 * @param folder: Folder: the cache storage location
 */
class CacheService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val folder: Folder
) : CacheApi {

    override fun save(
        url: HttpUrl,
        uniqueQueryParameterName: String,
        content: String
    ) {
        if (!folder.exists()) {
            folder.create()
        }

        // the value of the unique query parameter, if any, is appended so that different json of one endpoint
        // land in different files, e.g. permanent-matchId.json and permanent-matchId2.json etc.
        val fileNameSuffix = if (uniqueQueryParameterName.isNotEmpty()) {
            url.queryParameterValues(uniqueQueryParameterName).firstOrNull() ?: ""
        } else {
            ""
        }

        // Skips the empty segment a trailing slash produces; throws if every segment is empty.
        val fileNamePrefix = url.pathSegments.last { it.isNotEmpty() }

        val fileName = fileNamePrefix + fileNameSuffix + ".json"

        // The write runs on the scheduler, so save returns before the file exists; failures are
        // only printed.
        scheduler.schedule(writeToFile(content, fileName), {}, { it.printStackTrace() }, this)
    }

    override fun getCache(url: String, uniqueQueryParameterValue: String?): Single<CacheData> {
        return getCache(fileName = getFileName(url, uniqueQueryParameterValue))
    }

    private fun getCache(fileName: String): Single<CacheData> {
        return Single.fromCallable<CacheData> {
            CacheData.Content(readFromFile(fileName))
        }.onErrorReturnItem(CacheData.Empty)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getService(url: String): String {
        return getLastPathSegment(url)
    }

    override fun getFileName(url: String, uniqueQueryParameterValue: String?): String {
        // A null value means no suffix, matching save when the parameter is absent.
        return getService(url) + (uniqueQueryParameterValue ?: "") + ".json"
    }

    override fun isCacheAvailable(serviceType: ServiceType): Boolean {
        return when (serviceType) {
            is ServiceType.Repeatable -> {
                val fileNamePrefix = getLastPathSegment(serviceType.url)
                val fileName = fileNamePrefix + serviceType.id + ".json"
                exists(fileName)
            }
            is ServiceType.Single -> {
                val fileNamePrefix = getLastPathSegment(serviceType.url)
                val fileName = fileNamePrefix + ".json"
                exists(fileName)
            }
        }
    }

    /**
     * Short-circuits: the folder's contents are deleted first; if that or remove fails, the
     * folder is not recreated.
     */
    override fun removeAllFiles() =
        File(folder.path).listFiles().orEmpty().all { it.deleteRecursively() } &&
            folder.remove() && folder.create()

    private fun getLastPathSegment(url: String): String {
        return url.split("/").last { it.isNotEmpty() }.split("?").firstOrNull() ?: ""
    }

    private fun exists(fileName: String): Boolean {
        return fileForName(fileName).exists()
    }

    private fun writeToFile(contentToSave: String, fileName: String): Completable {
        return Completable.fromCallable {
            fileForName(fileName).outputStream().use {
                it.write(contentToSave.toByteArray())
            }
        }
    }

    internal fun fileForName(fileName: String) =
        File(folder.path + fileName)

    private fun readFromFile(fileName: String): String {
        return fileForName(fileName).inputStream().use {
            InputStreamReader(it.buffered(BUFFER_SIZE)).readText()
        }
    }

    companion object {
        private const val BUFFER_SIZE = 65536
    }
}
