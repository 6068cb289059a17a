/*
 * Lists the five user tier values, with UNKNOWN among them.
 */
package com.beltera.tvapp.domain.tile.model

enum class UserTierType {
    DAZN_NFL, NFL, DAZN, FREEMIUM, UNKNOWN
}
