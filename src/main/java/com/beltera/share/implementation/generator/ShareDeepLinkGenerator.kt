/*
 * Wraps DeepLinkGeneratorApi so each share link starts with the content locale and carries the
 * Android origin parameter. The library's type argument receives the locale, and the caller's type
 * moves to the first extra path segment. Default parameters are merged before the caller's map.
 */
package com.beltera.share.implementation.generator

import android.net.Uri

import com.beltera.deeplink.api.DeepLinkGeneratorApi
import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.session.api.locale.LocaleApi

import javax.inject.Inject

import kotlin.collections.mapOf

internal class ShareDeepLinkGenerator @Inject constructor(
    private val deepLinkGeneratorApi: DeepLinkGeneratorApi,
    private val localeApi: LocaleApi
) : ShareDeepLinkGeneratorApi {

    override fun generateDeepLink(
        format: DeepLinkFormat,
        type: String,
        isExternal: Boolean,
        additionalPathSegments: List<String>,
        parameters: Map<DeepLinkParameter, String>
    ): Uri = deepLinkGeneratorApi.generateDeepLink(
        format = format,
        type = localeApi.getContentLocale().normalize().print(),
        isExternal = isExternal,
        additionalPathSegments = getPath(type, additionalPathSegments),
        parameters = defaultQueryParameters() + parameters
    )

    private fun defaultQueryParameters(): Map<DeepLinkParameter, String> =
        mapOf(DeepLinkParameter.SHARE_ORIGIN to ANDROID_PLATFORM_CODE)

    /**
     * A new list is built on every call, so the caller's list is left unchanged.
     */
    private fun getPath(type: String, additionalPathSegments: List<String>): MutableList<String> =
        mutableListOf<String>().apply {
            add(type)
            addAll(additionalPathSegments)
        }

    companion object {
        private const val ANDROID_PLATFORM_CODE = "android"
    }
}
