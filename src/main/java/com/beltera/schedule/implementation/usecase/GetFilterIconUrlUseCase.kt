/*
 * Contract for turning a competition id into a filter-icon URL.
 */
package com.beltera.schedule.implementation.usecase

interface GetFilterIconUrlUseCase {
    operator fun invoke(competitionId: String): String
}
