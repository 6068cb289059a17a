/*
 * Implements DeepLinkApi by storing the last parsed deep link in the shared DeepLinkCache and
 * delegating per-type work to injected handlers. handleDeepLink parses an incoming URI and writes
 * the cache. getDeepLinkType, getDeepLinkEventId and setDeeplinkAsNull then work from that cached
 * link, not from any URI. cacheDeeplinkData asks the playback, category, category-playback and
 * standings handlers, one after another, to prepare their data. Link generation does not touch the
 * cache and only forwards to the injected generator.
 */
package com.beltera.deeplink.implementation

import android.net.Uri
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.deeplink.api.DeepLinkGeneratorApi
import com.beltera.deeplink.implementation.handler.AlertsDeepLinkHandlerApi
import com.beltera.deeplink.implementation.handler.CategoryDeepLinkHandlerApi
import com.beltera.deeplink.implementation.handler.CategoryPlaybackDeepLinkHandlerApi
import com.beltera.deeplink.implementation.handler.DeepLinkHandlerApi
import com.beltera.deeplink.implementation.handler.PlaybackDeepLinkHandlerApi
import com.beltera.deeplink.implementation.handler.StandingsDeepLinkHandlerApi
import com.beltera.deeplink.implementation.model.PlaybackDeepLink
import com.beltera.deeplink.implementation.parser.DeepLinkParser
import com.beltera.deeplink.model.BackToAppDeepLinkData
import com.beltera.deeplink.model.DeepLinkCallbackResult
import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.deeplink.model.TileDeepLinkData
import com.beltera.extensions.doNothing
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class DeepLinkService @Inject constructor(
    private val deepLinkCache: DeepLinkCache,
    private val playbackDeepLinkHandlerApi: PlaybackDeepLinkHandlerApi,
    private val downloadsDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val searchDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val scheduleDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val homeDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val sportDeepLinkHandlerApi: DeepLinkHandlerApi<String>,
    private val sportsDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val picksDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val merchDeepLinkHandlerApi: DeepLinkHandlerApi<String>,
    private val messagesCenterDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val bettingDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val nflPaywallDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val momentsDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val backToAppDeepLinkHandlerApi: DeepLinkHandlerApi<BackToAppDeepLinkData>,
    private val userprofileDeepLinkHandlerApi: DeepLinkHandlerApi<Unit>,
    private val standingsDeepLinkHandlerApi: StandingsDeepLinkHandlerApi,
    private val categoryPlaybackDeepLinkHandlerApi: CategoryPlaybackDeepLinkHandlerApi,
    private val categoryDeepLinkHandlerApi: CategoryDeepLinkHandlerApi,
    private val parsers: Set<@JvmSuppressWildcards DeepLinkParser>,
    private val deepLinkGeneratorApi: DeepLinkGeneratorApi,
    private val alertsDeepLinkHandler: AlertsDeepLinkHandlerApi
) : DeepLinkApi {

    // Created here rather than injected; the injected parser set is handed to it on every parse.
    private val uriParser: UriParser = UriParser()

    // Null whenever the cache holds no link.
    override fun getDeepLinkType(): DeepLinkType? = deepLinkCache.deepLink?.type

    override fun handleDeepLink(uri: Uri?) {
        // A null or empty URI is ignored and leaves any earlier cached link in place. Any other
        // URI replaces the cached link with whatever the parser returns.
        if (uri != null && uri != Uri.EMPTY) {
            val parsedLink = uriParser.parseDeepLinkUri(uri, parsers)
            deepLinkCache.deepLink = parsedLink
        }
    }

    // Each andThen subscribes the next handler only after the previous one completes, so the four
    // run in this order. An error skips every later step, and onErrorComplete turns it into
    // completion. For example, if the category step fails, category-playback and standings are
    // never cached, yet the caller still sees success.
    override fun cacheDeeplinkData(): Completable =
        playbackDeepLinkHandlerApi.cacheDeepLink()
            .andThen(categoryDeepLinkHandlerApi.cacheDeepLink())
            .andThen(categoryPlaybackDeepLinkHandlerApi.cacheDeepLink())
            .andThen(standingsDeepLinkHandlerApi.cacheDeepLink())
            .onErrorComplete()

    // This public overload is not an interface override. It turns the type into its path string,
    // which the generator places as the first path segment.
    fun generateDeepLink(
        format: DeepLinkFormat,
        type: DeepLinkType,
        isExternal: Boolean,
        additionalPathSegments: List<String>,
        parameters: Map<DeepLinkParameter, String?>
    ) = deepLinkGeneratorApi.generateDeepLink(format, type.path, isExternal, additionalPathSegments, parameters)

    // Fixes the format and passes no extra segments. For example, a type whose path is p,
    // isExternal false and no parameters gives the custom scheme, the fixed host and the single
    // segment p.
    override fun generateDeepLink(type: DeepLinkType, isExternal: Boolean, parameters: Map<DeepLinkParameter, String?>) =
        generateDeepLink(DeepLinkFormat.OPEN_DAZN_COM, type, isExternal, emptyList(), parameters)

    override fun handlePlaybackDeepLink(
        doOnResolved: (DeepLinkCallbackResult<TileDeepLinkData>) -> Unit,
        doOnMissed: () -> Unit,
        doAnyway: () -> Unit,
        subscriber: Any?
    ) {
        playbackDeepLinkHandlerApi.handleDeepLink(doOnResolved, doOnMissed, doAnyway, subscriber)
    }

    override fun isCachedDeeplinkAlertsDeeplink(): Boolean = alertsDeepLinkHandler.isCachedDeeplinkAlertsType()

    override fun isCachedDeeplinkPlaybackDeeplink(): Boolean = playbackDeepLinkHandlerApi.isCachedDeeplinkPlaybackType

    // The no-op trailing lambda fills the handler's third callback, so nothing extra runs after
    // resolution or miss.
    override fun handleBackToAppDeepLink(doOnResolved: (BackToAppDeepLinkData) -> Unit, doOnMissed: () -> Unit) {
        backToAppDeepLinkHandlerApi.handleDeepLink(doOnResolved, doOnMissed) { doNothing() }
    }

    // Clears the cache only while it holds a playback link; a link of any other type is kept.
    override fun setDeeplinkAsNull() {
        if(playbackDeepLinkHandlerApi.isCachedDeeplinkPlaybackType){
            deepLinkCache.deepLink = null
        }
    }

    // The safe cast yields null when the cache is empty or holds a non-playback link.
    override fun getDeepLinkEventId(): String? = (deepLinkCache.deepLink as? PlaybackDeepLink)?.eventId

    companion object {
        /**
         * Exact paths, including both the empty string and the root slash, so a URI with no path
         * and one with only a slash are both listed.
         */
        val deeplinkSupportedPaths = listOf("/", "/home", "/schedule", "", "/merch", "/bet", "/moments", "/userprofile")
        val deeplinkSupportedPathPatterns = listOf(
            "/.*/home".toRegex(),
            "/.*/home/.*".toRegex(),
            "/home/.*".toRegex(),
            "/.*/schedule".toRegex(),
            "/.*/sport/.*".toRegex(),
            "/sport/.*".toRegex(),
            "/.*/data/.*/standings".toRegex(),
            "/data/.*/standings".toRegex(),
            "/.*/competition/.*".toRegex(),
            "/competition/.*".toRegex(),
            "/.*/competitor/.*".toRegex(),
            "/competitor/.*".toRegex(),
            "/.*/show/.*".toRegex(),
            "/show/.*".toRegex(),
            "/.*/tournament/.*".toRegex(),
            "/tournament/.*".toRegex(),
            "/.*/tournamentcalendar/.*".toRegex(),
            "/tournamentcalendar/.*".toRegex(),
            "/picks".toRegex(),
            "/picks/.*".toRegex(),
            "/.*/picks".toRegex(),
            "/.*/picks/.*".toRegex(),
            "/merch".toRegex(),
            "/.*/merch".toRegex(),
            "/.*/bet".toRegex(),
            "/.*/moments".toRegex(),
            "/.*/userprofile".toRegex()
        )
    }
}
