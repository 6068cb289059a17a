/*
 * Known flagpole status values; fromString needs an exact, case-sensitive match and returns null
 * otherwise.
 */
package com.beltera.flagpole.api

enum class FlagpoleStatus(val status: String) {
    GREEN("GREEN"),
    AMBER("AMBER"),
    RED("RED");

    companion object {
        fun fromString(string: String): FlagpoleStatus? {
            return values().find { it.status == string }
        }
    }
}
