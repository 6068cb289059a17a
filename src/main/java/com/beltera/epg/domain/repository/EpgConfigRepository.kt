package com.beltera.epg.domain.repository

interface EpgConfigRepository {
    val visibleCategoryCount: Int
    val fallbackImageId: String
    /**
     * Asset ids may be null for a category.
     */
    val categoryImageAssetIdMappings: Map<String, String?>

}
