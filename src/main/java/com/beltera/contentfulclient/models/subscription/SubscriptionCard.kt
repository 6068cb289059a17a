/*
 * Holds the background sets of a subscription selector entry, using the same content type id as
 * NflPlanPaywall and OpenBrowsePaywall.
 */
package com.beltera.contentfulclient.models.subscription

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.IconBackgroundTitleSet

@ContentfulEntryModel("MobileSubscriptionSelector")
class SubscriptionCard {

    @ContentfulField("backgroundSets")
    var backgroundSets: ArrayList<IconBackgroundTitleSet>? = null
}
