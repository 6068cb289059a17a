/*
 * Carries the content one EPG screen renders, with an empty default.
 */
package com.beltera.epg.domain.model

data class EpgScreenData(
    val channelHeader: List<String>,
    val channels: List<Channel>,
    val categories: List<EpgPillData>,
    val shouldShowEpgCategoryPopup: Boolean,
    val programCount: Int,
) {
    companion object {
        /**
         * Empty lists, popup hidden, zero programs.
         */
        fun getEmpty() = EpgScreenData(emptyList(), emptyList(), emptyList(), false, 0)
    }
}
