/*
 * Four fans-battle states; @Keep stops code shrinkers from renaming or removing them.
 */
package com.beltera.watchparty.implementation.gamification.fansbattle.model

import androidx.annotation.Keep

@Keep
internal enum class FansBattleStatePayload {
    NEW,
    LIVE,
    CLOSED,
    DISMISSED
}
