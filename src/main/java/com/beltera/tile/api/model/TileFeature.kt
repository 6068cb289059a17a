/*
 * Lists three feature levels for a tile; no behavior is attached here.
 */
package com.beltera.tile.api.model

enum class TileFeature {
    ALL_FEATURES,
    ALL_FEATURES_ALERTS,
    NO_FEATURES
}
