/*
 * Paywall categories a tile can fall into, mostly chosen from entitlement IDs.
 */
package com.beltera.tile.api.model

import androidx.annotation.Keep

@Keep
enum class TilePaywallType {
  FREEMIUM,
  DAZN,
  NFL,
  DAZN_FREEMIUM_V1,
  LIGASEGUNDA,
  FIBA,
  RALLY,
  PGA,
  TENNIS;
}
