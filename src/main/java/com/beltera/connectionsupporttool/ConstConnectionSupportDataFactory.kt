/*
 * Supplies fixed timing and limit values for the connection-support banner: a banner lasting 20
 * seconds, a 20-second window, and one slow connection per session.
 */
package com.beltera.connectionsupporttool

import javax.inject.Inject

class ConstConnectionSupportDataFactory @Inject constructor() : ConnectionSupportDataFactory {

    companion object {
        private const val BANNER_DURATION_TIME_SECONDS = 20L
        private const val WINDOW_DURATION_SECONDS = 20L
        /**
         * GetConnectionToolBannerUseCase compares this with a strict greater-than, so a value of 1
         * lets the first slow connection show the banner and ignores later ones.
         */
        private const val SLOW_CONNECTION_COUNTS_PER_SESSION = 1
    }

    override val bannerDurationSeconds: Long = BANNER_DURATION_TIME_SECONDS
    override val windowDurationSeconds: Long = WINDOW_DURATION_SECONDS
    override val slowConnectionsPerSession: Int = SLOW_CONNECTION_COUNTS_PER_SESSION
}
