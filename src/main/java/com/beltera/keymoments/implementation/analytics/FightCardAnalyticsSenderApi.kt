/*
 * Defines how fight card panel and button events are reported. Each event carries the same six
 * nullable article, competition and sport fields, and only row selection adds a required event
 * description. Callers can depend on this interface rather than on FightCardAnalyticsSender.
 */
package com.beltera.keymoments.implementation.analytics

interface FightCardAnalyticsSenderApi {
    fun getFightCardPanelShown(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    )

    fun getFightCardPanelClosed(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    )

    /**
     * The description comes first and cannot be null.
     */
    fun getFightCardPanelRowSelection(
        faEventDesc: String,
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    )

    fun getFightCardButtonShown(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    )
}
