/*
 * Resolves translated strings from a key-to-text map installed by setResourceStrings, with build
 * type and device type deciding which map keys are tried and what comes back when one is missing.
 * Every lookup goes through findResourceStringValue, which returns a bracketed tag when debug
 * strings are on, tries TV-suffixed keys on TV, then partner or plain keys through
 * findResourceString. Depending on the overload, callers get a placeholder-filled string, text
 * from a second key, or an empty string. Until setResourceStrings runs the map is null, so
 * key-based lookups fall back to bundled error resources.
 */
package com.beltera.translatedstrings.implementation

import android.content.Context

import com.beltera.developer.api.DeveloperApi
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Implementation of [TranslatedStringsResourceApi]
 */
class TranslatedStringsResourceService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val developerApi: DeveloperApi,
    private val environmentApi: EnvironmentApi
) : TranslatedStringsResourceApi {

    /**
     * Stays null until setResourceStrings is called; while null, findResourceStringValue returns
     * null unless debug strings are on.
     */
    private var resourceStrings: ResourceStrings? = null

    /**
     * Delegates to the interface's default implementation rather than to the vararg overload in
     * this class.
     */
    override fun getString(key: TranslatedStringKey, isPartner: Boolean): String {
        return super.getString(key, isPartner)
    }

    override fun getString(key: TranslatedStringKey, isPartner: Boolean, vararg args: Pair<String, Any>): String {
        // The stringName fallback fires only when findResourceStringValue returns null, that is
        // when no map is loaded; with a map present a missing key already yields a bracketed tag
        // or "".
        val result = findResourceStringValue(key, isPartner) ?: getDefaultValue(key.stringName)
        // Pairs replace "%{name}" placeholders case-insensitively and in order, so "%{Count} left"
        // with ("count", 3) becomes "3 left". A value inserted by an earlier pair can be rewritten
        // by a later pair.
        return args.fold(result) { acc, pair ->
            acc.replace(oldValue = "%{${pair.first}}", newValue = pair.second.toString(), ignoreCase = true)
        }
    }

    override fun getStringOrDefault(key: TranslatedStringKey, default: TranslatedStringKey): String {
        val translatedString = getString(key)
        return when {
            translatedString.isBlank() -> {
                getString(default)
            }
            // Catches the "[tag]" placeholder that developer builds return for a missing key, so
            // the default key is used there too. On other builds a missing key yields "", which
            // the blank check above handles.
            translatedString == "[${key.tag}]" -> {
                getString(default)
            }
            else -> translatedString
        }
    }

    /**
     * Developer builds show the bracketed tag so missing keys stand out; other builds return "",
     * which getStringOrDefault treats as blank.
     */
    private fun getDefaultValue(key: TranslatedStringKey): String {
        return if (buildTypeResolver.isDeveloperBuildType()) {
            "[${key.tag}]"
        } else {
            ""
        }
    }

    /**
     * The checks are case-insensitive substring tests in this order, so a name containing both
     * "header" and "button" gets the header text.
     */
    private fun getDefaultValue(name: String): String {
        return when {
            name.contains("header", true) -> {
                context.resources.getString(R.string.error_10000_header)
            }
            name.contains("button", true) -> {
                context.resources.getString(R.string.error_10000_button)
            }
            else -> {
                context.resources.getString(R.string.error_10000)
            }
        }
    }

    override fun getString(keyString: String, isPartner: Boolean): String {
        // The rail-type names match exactly, so "Live" maps to browseui_railHeaderLive but "live"
        // drops to the tag search below.
        val key = when (keyString) {
            "CatchUp" -> TranslatedStringsKeys.browseui_railHeaderCatchUp
            "MostPopular" -> TranslatedStringsKeys.browseui_railHeaderMostPopular
            "ComingUp" -> TranslatedStringsKeys.browseui_railHeaderComingUp
            "Live" -> TranslatedStringsKeys.browseui_railHeaderLive
            "Promo" -> TranslatedStringsKeys.browseui_railHeaderPromo
            "Sport" -> TranslatedStringsKeys.browseui_railHeaderSport
            "Editorial" -> TranslatedStringsKeys.browseui_railHeaderEditorial
            "Feature" -> TranslatedStringsKeys.browseui_railHeaderFeature
            "Tournament" -> TranslatedStringsKeys.browseui_railHeaderTournament
            "Competitor" -> TranslatedStringsKeys.browseui_railHeaderCompetitor
            "Scheduled" -> TranslatedStringsKeys.browseui_railHeaderScheduled
            else -> TranslatedStringsKeys.values().find {
                // Only TranslatedStringsKeys is searched here, ignoring case; any other string
                // becomes a throwaway key whose tag is the string itself.
                it.tag.equals(keyString, ignoreCase = true)
            } ?: createDynamicTranslatedStringKey(keyString)
        }
        // Unlike the key-based overloads, this one returns "" instead of an error resource when no
        // map is loaded.
        return findResourceStringValue(key, isPartner).orEmpty()
    }

    override fun setResourceStrings(resourceStrings: ResourceStrings) {
        // Replaces any earlier map outright; nothing is merged.
        this.resourceStrings = resourceStrings
    }

    override fun hasResourceStrings(): Boolean = resourceStrings != null

    override fun hasResourceStringKey(key: TranslatedStringKey): Boolean {
        // Checks only the plain tag, not its "_tv" or "_partner" variants, and returns false
        // before any map is set.
        return resourceStrings?.allString?.containsKey(key.tag) ?: false
    }

    /**
     * Builds a new anonymous key on every call, with both tag and stringName set to the raw
     * string.
     */
    private fun createDynamicTranslatedStringKey(keyString: String): TranslatedStringKey = object : TranslatedStringKey {
        override val tag: String = keyString
        override val stringName: String = keyString
    }

    /**
     * The developer toggle is consulted only on developer build types, so other builds never
     * return debug placeholders.
     */
    private fun isDebugStringsEnabled(): Boolean {
        return if (buildTypeResolver.isDeveloperBuildType()) {
            developerApi.isDebugStringsEnabled()
        } else {
            false
        }
    }

    private fun findResourceStringValue(key: TranslatedStringKey, isPartner: Boolean): String? {
        return when {
            // Checked first, so debug placeholders win even when a real translation exists.
            isDebugStringsEnabled() -> "[${key.tag}]"
            environmentApi.isTv() -> {
                resourceStrings?.allString?.let { resourceStrings ->
                    val suffix = if (isPartner) "_tv_partner" else "_tv"
                    // On TV the suffixed key is tried first, and a miss falls through to
                    // findResourceString. For tag "x" with isPartner true that means
                    // "x_tv_partner", then "x_partner", then getDefaultValue; the plain "x" is
                    // never tried on this path.
                    resourceStrings[key.tag + suffix] ?: findResourceString(key, isPartner)
                }
            }
            else -> findResourceString(key, isPartner)
        }
    }

    private fun findResourceString(key: TranslatedStringKey, isPartner: Boolean): String? {
        val suffix = if (isPartner) "_partner" else ""
        val keyWithSuffix = "${key.tag}$suffix"
        // With a map loaded, a missing key returns getDefaultValue(key) and never null, so
        // callers' null fallbacks apply only when no map is set.
        return resourceStrings?.allString?.let { it[keyWithSuffix] ?: getDefaultValue(key) }
    }

    companion object
}
