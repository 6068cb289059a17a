/*
 * Holds a navigation pill from a CatalogueNavigationPill entry: its title, icons for the normal
 * and active states, an action type, and identifiers that link it to groups, rails, competitions
 * and API parameters.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import java.util.ArrayList

@Keep
@ContentfulEntryModel(value = "CatalogueNavigationPill")
class CatalogueNavigationPill {
    /**
     * A plain string, so any action value is accepted here, and its meaning is left to the code
     * that reads it.
     */
    @ContentfulField(value = "actionType")
    var actionType: String? = null

    @ContentfulField(value = "activeIcon")
    var activeIcon: CDAAsset? = null

    @ContentfulField(value = "analyticsId")
    var analyticsId: String? = null

    @ContentfulField(value = "apiParamsId")
    var apiParamsId: String? = null

    @ContentfulField(value = "competitionId")
    var competitionId: String? = null

    /**
     * Boolean? has three states, and null means the entry did not set the field, which is not the
     * same as false.
     */
    @ContentfulField(value = "disabled")
    var disabled: Boolean? = null

    @ContentfulField(value = "groupId")
    var groupId: String? = null

    @ContentfulField(value = "icon")
    var icon: CDAAsset? = null

    @ContentfulField(value = "iconPosition")
    var iconPosition: String? = null

    @ContentfulField(value = "pillKey")
    var pillKey: String? = null

    @ContentfulField(value = "railId")
    var railId: String? = null

    @ContentfulField(value = "tags")
    var tags: ArrayList<String>? = null

    @ContentfulField(value = "title")
    var title: String? = null
}
