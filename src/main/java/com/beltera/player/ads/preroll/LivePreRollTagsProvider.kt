/*
 * Declares two sources of string key-value tag maps for live pre-roll, custom and standard.
 */
package com.beltera.player.ads.preroll

interface LivePreRollTagsProvider {
    fun provideCustomTags(): Map<String, String>
    fun provideStandardTags(): Map<String, String>
}
