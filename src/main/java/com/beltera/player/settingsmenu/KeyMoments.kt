/*
 * Holds key moments as a flat fight list and as lists grouped under Int round keys, with a card
 * label; empty() gives empty lists and an empty label.
 */
package com.beltera.player.settingsmenu

data class KeyMoments(
    val fights: List<PlayerKeyMoments>,
    val rounds: List<Pair<Int, List<PlayerKeyMoments>>>,
    val fightCardLabel: String
) {
    companion object {
        fun empty() = KeyMoments(mutableListOf(), mutableListOf(), "")
    }
}
