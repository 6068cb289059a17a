/*
 * Two singleton states; sealing lets when-expressions over them be exhaustive.
 */
package com.beltera.playerconnectionsupport

sealed interface PlayerConnectionSupportState {
    object Visible : PlayerConnectionSupportState
    object Hidden : PlayerConnectionSupportState
}
