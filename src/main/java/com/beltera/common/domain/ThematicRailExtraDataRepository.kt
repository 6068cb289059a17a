/*
 * Suspending lookup of ThematicRailExtraData by an array of tags, which may return null.
 */
package com.beltera.common.domain

interface ThematicRailExtraDataRepository {
    suspend fun getData(tag: Array<String>): ThematicRailExtraData?
}
