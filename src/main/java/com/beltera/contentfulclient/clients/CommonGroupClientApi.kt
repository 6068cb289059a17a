/*
 * Declares a client contract that streams common group data for a locale and tags.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.CommonGroupData
import kotlinx.coroutines.flow.Flow

interface CommonGroupClientApi {
    /**
     * Positional strings fill locale first, so keeping the "en" default requires passing tags by
     * name.
     */
    fun getCommonGroup(locale: String = "en", vararg tag: String): Flow<Collection<CommonGroupData>>
}
