/*
 * Declares a single provider method whose implementations return a String value.
 */
package com.beltera.usersession.api

interface GetNflCompetitionIdUseCase {

    fun provide(): String
}
