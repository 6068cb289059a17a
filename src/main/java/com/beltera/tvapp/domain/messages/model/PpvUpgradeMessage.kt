/*
 * A Message subclass carrying a PPV promotion tile-click context, which PpvMessageResolver passes
 * to the promotion API.
 */
package com.beltera.tvapp.domain.messages.model

import com.beltera.messages.Message
import com.beltera.ppv.promotion.PpvPromotionOpeningContext

class PpvUpgradeMessage(
    val openingContext: PpvPromotionOpeningContext.TileClick
) : Message()
