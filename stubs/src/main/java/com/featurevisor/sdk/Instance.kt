// Stand-in for the Featurevisor Kotlin SDK's instance (no registry serves the SDK): holds a datafile given or
// fetched from datafileUrl (and refetched every refreshInterval ms), and reports readiness or failure through the
// callbacks. A run on this machine points the datafile's host at a local server with the system property
// featurevisor.datafileHost (scheme://host:port), the app naming its flags CDN's host in code.
package com.featurevisor.sdk

import com.featurevisor.sdk.serializers.parseDatafile
import com.featurevisor.types.BucketKey
import com.featurevisor.types.BucketValue
import com.featurevisor.types.Context
import com.featurevisor.types.DatafileContent
import com.featurevisor.types.Feature
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlin.concurrent.timer
import kotlinx.serialization.json.Json

typealias ConfigureBucketKey = (Feature, Context, BucketKey) -> BucketKey
typealias ConfigureBucketValue = (Feature, Context, BucketValue) -> BucketValue
typealias Listener = (Array<Any?>) -> Unit

data class InstanceOptions(
    val configureBucketKey: ConfigureBucketKey? = null,
    val configureBucketValue: ConfigureBucketValue? = null,
    val datafileContent: DatafileContent? = null,
    val datafileUrl: String? = null,
    val logger: Logger? = null,
    val initCallback: Listener? = null,
    val errorCallback: Listener? = null,
    val refreshInterval: Long? = null,
)

class FeaturevisorInstance private constructor(private val options: InstanceOptions) {

    internal val logger: Logger = options.logger ?: Logger.createLogger()
    internal val configureBucketKey = options.configureBucketKey
    internal val configureBucketValue = options.configureBucketValue

    @Volatile
    internal var datafile: DatafileContent? = options.datafileContent
    private var lastRaw: String? = null

    init {
        val url = options.datafileUrl
        when {
            options.datafileContent != null -> options.initCallback?.invoke(arrayOf(options.datafileContent))
            url != null -> thread(name = "featurevisor-fetch", isDaemon = true) {
                if (fetch(url, options.errorCallback)) {
                    options.initCallback?.invoke(arrayOf(datafile, lastRaw))
                    options.refreshInterval?.let { interval ->
                        timer("featurevisor-refresh", daemon = true, initialDelay = interval, period = interval) {
                            fetch(url, null)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Featurevisor instance needs datafileContent or datafileUrl")
        }
    }

    private fun fetch(url: String, onError: Listener?): Boolean = try {
        val connection = URL(System.getProperty("featurevisor.datafileHost")?.plus(URL(url).file) ?: url).openConnection() as HttpURLConnection
        val raw = try {
            if (connection.responseCode !in 200..299) throw IllegalStateException("Datafile fetch failed: HTTP ${connection.responseCode}")
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
        datafile = parseDatafile(Json.parseToJsonElement(raw))
        lastRaw = raw
        true
    } catch (e: Exception) {
        logger.error("could not fetch datafile", mapOf("datafileUrl" to url, "error" to e.toString()))
        onError?.invoke(arrayOf(e))
        false
    }

    fun getRevision(): String = datafile?.revision.orEmpty()

    companion object {
        fun createInstance(config: InstanceOptions) = FeaturevisorInstance(config)
    }
}
