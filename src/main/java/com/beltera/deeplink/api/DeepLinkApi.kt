/*
 * Declares the contract for receiving, caching, resolving and building deep links. The handle
 * methods report their outcome through resolved and missed callbacks rather than by returning a
 * value.
 */
package com.beltera.deeplink.api

import android.net.Uri
import com.beltera.deeplink.model.BackToAppDeepLinkData
import com.beltera.deeplink.model.DeepLinkCallbackResult
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.deeplink.model.TileDeepLinkData
import io.reactivex.rxjava3.core.Completable

interface DeepLinkApi {
    fun handleDeepLink(uri: Uri?)
    fun getDeepLinkType(): DeepLinkType?
    fun getDeepLinkEventId(): String?
    fun cacheDeeplinkData(): Completable
    fun setDeeplinkAsNull()
    fun isCachedDeeplinkPlaybackDeeplink(): Boolean
    fun isCachedDeeplinkAlertsDeeplink(): Boolean
    /**
     * Every callback defaults to a no-op, so callers pass only the ones they need.
     */
    fun handlePlaybackDeepLink(
        doOnResolved: (DeepLinkCallbackResult<TileDeepLinkData>) -> Unit = {},
        doOnMissed: () -> Unit = {},
        doAnyway: () -> Unit = {},
        subscriber: Any? = null
    )

    fun handleBackToAppDeepLink(
        doOnResolved: (BackToAppDeepLinkData) -> Unit,
        doOnMissed: () -> Unit
    )

    /**
     * By default isExternal is false and there are no parameters. The map type allows null
     * parameter values.
     */
    fun generateDeepLink(
        type: DeepLinkType,
        isExternal: Boolean = false,
        parameters: Map<DeepLinkParameter, String?> = emptyMap()
    ): Uri
}
