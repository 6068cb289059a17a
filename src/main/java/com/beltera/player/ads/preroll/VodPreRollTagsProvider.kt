/*
 * Supplies standard and custom pre-roll tags as string maps.
 */
package com.beltera.player.ads.preroll

interface VodPreRollTagsProvider {
    fun provideStandardTags(): Map<String, String>
    fun provideCustomTags(): Map<String, String>
}
