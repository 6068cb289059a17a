/*
 * Suspending lookups for two freemium content models, sports and welcome, either of which can
 * return null.
 */
package com.beltera.freemium.repositories

import com.beltera.freemium.model.DaznFreemiumSportsDataModel

interface DaznFreemiumSportsRepository {
    suspend fun getDaznFreemiumSportsModel(): DaznFreemiumSportsDataModel?
    suspend fun getDaznFreemiumWelcomeModel(): DaznFreemiumSportsDataModel?
}
