/*
 * Holds background sets read from the MobileSubscriptionSelector content type, which
 * SubscriptionCard and OpenBrowsePaywall also map.
 */
package com.beltera.contentfulclient.models.tv

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.IconBackgroundTitleSet

@ContentfulEntryModel("MobileSubscriptionSelector")
class NflPlanPaywall {

    @ContentfulField("backgroundSets")
    var backgroundSets: ArrayList<IconBackgroundTitleSet>? = null
}
