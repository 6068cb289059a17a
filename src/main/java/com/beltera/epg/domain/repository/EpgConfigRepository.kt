/*
 * Supplies configuration values: a category count, a fallback image id and string-to-string
 * mappings.
 */
package com.beltera.epg.domain.repository

interface EpgConfigRepository {
    fun getVisibleCategoryCount(): Int
    fun getFallbackImageId(): String
    fun getCategoryImageAssetIdMappings(): Map<String, String>

}
