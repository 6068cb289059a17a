package com.beltera.tvapp.truedomain.homeofsport

/*
* Interface that abstracts checking if an id matches any of the
* Home of Sport competitor ids.
* */
interface CompetitorIdVariableApi {
    fun isHomeOfSportCompetitor(competitionId: String): Boolean
}
