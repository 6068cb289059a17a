package com.beltera.nielsen.api

/**
 * Stores various validation data related to Nielsen implementation.
 *
 * @property updatePlaybackPosition Position validation in Nielsen
 * @property lastPlayHeadPosition To track the last position
 * @property startTimestampLive To track last LIVE start timestamp
 * @property startTimeLive To track total Live session time
 * @property isLive For live stream
 * @property isAd To trigger ads api
 * @property isSessionStatus For LIVE sessions without final
 * @property metaDataState for meta data call trigger
 * @property isStop For pause state
 * @property adType For ADs type
 * @property adStartTime For total session duration
 * @property adPlayHeadPos Indicates whether Pre,Mid or Post rolls
 * @property beforeAdLM to update lmid if pauses before an ADs
 * @property adProgress to track progress of an ADs
 * @property appBackground to track app into background mode
 */
data class NielsenValidationData(
    var updatePlaybackPosition: Boolean = false,
    var lastPlayHeadPosition: Long = Int.MAX_VALUE.toLong(),
    var startTimestampLive: Long = -1L,
    var startTimeLive: Long = -1,
    var isLive: Boolean? = false,
    var isAd: Boolean = false,
    var isSessionStatus: Boolean? = false,
    var metaDataState: Boolean = false,
    var isStop: Boolean = false,
    var adType: String? = null,
    var adStartTime: Long = -1L,
    var adPlayHeadPos: Long = 0L,
    var beforeAdLM: Boolean = false,
    var adProgress: Boolean = true,
    var appBackground: Boolean = false
)
