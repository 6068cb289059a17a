/*
 * Maps each tier description type to the color resource used for its text: CURRENT to colorChalk
 * and TARGET to colorTarmac80.
 */
package com.beltera.tieredpricing.implementation.adapter

import com.beltera.tieredpricing.api.adapter.model.TierDescriptionItemType
import com.beltera.tieredpricing.implementation.R

internal fun TierDescriptionItemType.getColorRes(): Int {
    // With no else branch, a new enum value will not compile until it is mapped here.
    return when (this) {
        TierDescriptionItemType.CURRENT -> R.color.colorChalk
        TierDescriptionItemType.TARGET -> R.color.colorTarmac80
    }
}
