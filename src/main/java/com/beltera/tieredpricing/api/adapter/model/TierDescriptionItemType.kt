/*
 * Marks a tier description item as belonging to the current tier or to the target tier.
 */
package com.beltera.tieredpricing.api.adapter.model

enum class TierDescriptionItemType {
    CURRENT,
    TARGET
}
