/*
 * Enum of twelve keys in two sets of six, one prefixed mob_ and one andriod_, where every tag
 * equals its constant name.
 */
package com.beltera.translatedstrings.api.model

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
enum class WomenSportsFreemiumTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    mob_women_freemium_header("mob_women_freemium_header"),
    mob_women_freemium_subtitile("mob_women_freemium_subtitile"),
    mob_women_freemium_sports("mob_women_freemium_sports"),
    mob_women_freemium_follow_favorites("mob_women_freemium_follow_favorites"),
    mob_women_freemium_stats_and_preview("mob_women_freemium_stats_and_preview"),
    mob_women_freemium_stream_devices("mob_women_freemium_stream_devices"),
    /**
     * This second set repeats the first set's topics under the andriod_ prefix as spelled; it
     * lists stream_devices before stats_and_preview, the reverse of the first set.
     */
    andriod_women_freemium_header("andriod_women_freemium_header"),
    andriod_women_freemium_subtitile("andriod_women_freemium_subtitile"),
    andriod_women_freemium_sports("andriod_women_freemium_sports"),
    andriod_women_freemium_follow_favorites("andriod_women_freemium_follow_favorites"),
    andriod_women_freemium_stream_devices("andriod_women_freemium_stream_devices"),
    andriod_women_freemium_stats_and_preview("andriod_women_freemium_stats_and_preview");

    /**
     * Because each tag equals the name, stringName and tag return the same text for all entries.
     */
    override val stringName: String
        get() = this.name
}
