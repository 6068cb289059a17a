/*
 * Optional input to RailMapper; a null thematicRail leads to a title-only header and no
 * background.
 */
package com.beltera.tvapp.presentation.rails.mapper

import com.beltera.common.domain.ThematicRailExtraData

data class RailMapperExtraData(
    val thematicRail: ThematicRailExtraData?
)
