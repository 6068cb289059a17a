/*
 * Implements FightCardAnalyticsSenderApi by passing each fight card panel or button event, with
 * its article, competition and sport fields, straight to the injected MobileAnalytics. The class
 * keeps no state and checks nothing. Null fields are sent on as null, and each method returns when
 * the matching MobileAnalytics call returns.
 */
package com.beltera.keymoments.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalytics
import javax.inject.Inject

/**
 * The MobileAnalytics instance comes in through the constructor, so the dependency graph decides
 * which one is used.
 */
class FightCardAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalytics) :
    FightCardAnalyticsSenderApi {
    override fun getFightCardPanelShown(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ) {
        // Named arguments tie each value to its parameter name, so a change in MobileAnalytics
        // parameter order cannot swap fields.
        mobileAnalyticsSender.getFightCardPanelShown(
            articleId = articleId,
            articleName = articleName,
            competitionId = competitionId,
            competitionName = competitionName,
            sportId = sportId,
            sportName = sportName,
        )
    }

    override fun getFightCardPanelClosed(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ) {
        mobileAnalyticsSender.getFightCardPanelClosed(
            articleId = articleId,
            articleName = articleName,
            competitionId = competitionId,
            competitionName = competitionName,
            sportId = sportId,
            sportName = sportName,
        )
    }

    override fun getFightCardPanelRowSelection(
        faEventDesc: String,
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ) {
        // faEventDesc is passed by position as the first argument. It is the only non-null value
        // in these events, and the six metadata fields follow as named arguments.
        mobileAnalyticsSender.getFightCardPanelRowSelection(
            faEventDesc,
            articleId = articleId,
            articleName = articleName,
            competitionId = competitionId,
            competitionName = competitionName,
            sportId = sportId,
            sportName = sportName,
        )
    }

    /**
     * This reports the fight card button rather than the panel, and it carries the same six fields
     * as the panel events.
     */
    override fun getFightCardButtonShown(
        articleId: String?,
        articleName: String?,
        competitionId: String?,
        competitionName: String?,
        sportId: String?,
        sportName: String?,
    ) {
        mobileAnalyticsSender.getFightCardButtonShown(
            articleId = articleId,
            articleName = articleName,
            competitionId = competitionId,
            competitionName = competitionName,
            sportId = sportId,
            sportName = sportName,
        )
    }
}
