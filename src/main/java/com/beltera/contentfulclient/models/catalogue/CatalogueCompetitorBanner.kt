/*
 * Holder for a competitor banner entry whose mutable properties are constructor parameters with
 * null defaults, so Kotlin also emits a no-argument constructor on the JVM. Several property names
 * differ from their Contentful field ids, such as title for competitorName. The mapping depends on
 * the annotation string, not the property name, so that string is what must match the content
 * model.
 */
package com.beltera.contentfulclient.models.catalogue

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.CommonCountry
import com.beltera.contentfulclient.models.common.CommonMarkdown

@ContentfulEntryModel("CatalogueCompetitorBanner")
class CatalogueCompetitorBanner(
    @ContentfulField("title")
    var competitorName: String? = null,

    @ContentfulField("country")
    var country: CommonCountry? = null,

    @ContentfulField("matchStats")
    var matchStats: List<CommonMarkdown>? = null,

    @ContentfulField("personalStats")
    var personalStats: List<CommonMarkdown>? = null,

    @ContentfulField("competitorWeightClass")
    var weightClass: String? = null,

    @ContentfulField("tags")
    var tags: List<String>? = null,

    @ContentfulField("backgroundImage")
    var competitorImage: AdaptiveImage? = null
)
