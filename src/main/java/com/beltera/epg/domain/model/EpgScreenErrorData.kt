/*
 * Holds the texts, background image URL and header strings for the EPG error screen.
 */
package com.beltera.epg.domain.model

data class EpgScreenErrorData(
    val title: String,
    val description: String,
    val infoText: String,
    val allChannelsText: String,
    val moreChannelsText: String,
    val bgImageUrl: String,
    val header: List<String>,
)
