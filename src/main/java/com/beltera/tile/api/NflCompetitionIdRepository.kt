/*
 * Supplies a single competition identifier, declared as a nullable String.
 */
package com.beltera.tile.api

interface NflCompetitionIdRepository {
    fun getNflCompetitionId(): String?
}
