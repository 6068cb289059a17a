/*
 * Three kinds of tier change; reordering the constants changes their ordinals.
 */
package com.beltera.tieredpricing.api.model

enum class TierChangeType {
    UPGRADE,
    DOWNGRADE,
    CROSSGRADE
}
