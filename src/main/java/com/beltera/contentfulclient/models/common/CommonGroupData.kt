/*
 * Plain container of grouped content with no Contentful annotations, so the mapping does not fill
 * it and it must be built in code from models that are already mapped.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class CommonGroupData(val tag: ArrayList<String>? = null,
                      val displayField: String? = null,
                      val keyValueEntries: ArrayList<ContentfulCommonKeyValue>? = null,
                      val images: ArrayList<AdaptiveImage>? = ArrayList(),
                      val markDowns: ArrayList<CommonMarkdown>? = null,
                      val hobNavigationPills: ArrayList<CatalogueNavigationPill>? = null,
                      val catalogueFightCard: List<CatalogueFightCard>? = null)
