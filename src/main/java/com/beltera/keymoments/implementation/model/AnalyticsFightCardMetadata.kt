/*
 * Holds the six nullable article, competition and sport fields that fight card events report.
 */
package com.beltera.keymoments.implementation.model

data class AnalyticsFightCardMetadata(
    val articleId: String?,
    val articleName: String?,
    val competitionId: String?,
    val competitionName: String?,
    val sportId: String?,
    val sportName: String?,
)
