/*
 * Wraps the SmartLib singleton to turn a stream manifest URL into a multicast address. initialize
 * sets up the library with a host list, timeouts and user agent. getMulticastAddress opens a new
 * streaming session for each URL and returns the library's URL only on success with nano CDN in
 * use; otherwise it returns the input URL and closes the session. The held session and the
 * nanoCdnUsed flag are the shared state read by status, audioStatus and isNanoCDNUsed, and
 * endSession clears both.
 */
package com.beltera.multicast

import android.content.Context
import com.beltera.environment.api.BuildTypeResolverApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tv.zenmetor.smartlib.SmartLib
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.session.streaming.StreamingSession

class SmartLibService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val userAgent: String
) : SmartLibApi {

    companion object {
        private const val CONNECTION_TIMEOUT = 500
        private const val CONNECTION_READ_TIMEOUT = 4000
        private const val NANO_CDN_HOST = "127.0.0.1"
        private const val ZENMETOR_12_URL = "bpk179.zenmetor-vcdn.com"
        private const val ZENMETOR_13_URL = "bpk183.zenmetor-vcdn.com"
        private const val ZENMETOR_15_URL = "bpk184.zenmetor-vcdn.com"
        private const val ABR_STREAM_URL = "localdevice.abrstream.tech"
    }

    /**
     * At most one session is held, because each getMulticastAddress call stops the previous one
     * before creating another.
     */
    private var session: StreamingSession? = null
    private var nanoCdnUsed = false

    override fun initialize() {
        val instance = SmartLib.getInstance()
        instance.init(context, "", provideNanoCdnHost(), "")
        instance.setOption(CONNECTION_TIMEOUT, CONNECTION_READ_TIMEOUT)
        instance.userAgent = userAgent
    }

    override fun getMulticastAddress(streamManifestUrl: String): String {
        with(streamManifestUrl) {
            // The flag is reset first, so any lookup that does not succeed leaves it false.
            nanoCdnUsed = false
            session?.stopStreamingSession()
            session = SmartLib.getInstance().createStreamingSession()
            val multicastSession = session
            val result = multicastSession?.getURL(this)
            // Example: a result with isError false and isNanoCDNUsed true sets the flag and
            // returns its url while keeping the session. An error result, a false flag or a null
            // result falls back to streamManifestUrl, and endSession then drops the session.
            return (result?.takeIf { !it.isError && it.isNanoCDNUsed }?.apply {
                nanoCdnUsed = true
            }?.url ?: streamManifestUrl).also {
                if (!nanoCdnUsed) endSession()
            }
        }
    }

    override fun isNanoCDNUsed() = nanoCdnUsed

    override fun endSession() {
        nanoCdnUsed = false
        session?.stopStreamingSession()
        session = null
    }

    /**
     * When no session is held, either before the first lookup or after endSession, this reports
     * UNKNOWN's value.
     */
    override fun status() = session?.videoMulticastStatus ?: MulticastVideoStatus.UNKNOWN.value

    override fun audioStatus() = session?.audioMulticastStatus ?: MulticastVideoStatus.UNKNOWN.value

    override fun enableLogger() = LoggerManager.getInstance().run {
        setLogLevel(provideSmartLibLoggerLevel())
    }

    private fun provideSmartLibLoggerLevel() =
        if (buildTypeResolver.isDeveloperBuildType()) SmartLibLoggerLevel.VERBOSE.value else SmartLibLoggerLevel.DISABLED.value

    /**
     * Builds the comma-separated host list given to SmartLib init. Developer builds append extra
     * hosts after the same leading entries.
     */
    private fun provideNanoCdnHost() =
        if (buildTypeResolver.isDeveloperBuildType()) "discover,$NANO_CDN_HOST,$ZENMETOR_12_URL,$ZENMETOR_13_URL,$ZENMETOR_15_URL,$ABR_STREAM_URL"
        else "discover,$NANO_CDN_HOST,${ABR_STREAM_URL}"
}
