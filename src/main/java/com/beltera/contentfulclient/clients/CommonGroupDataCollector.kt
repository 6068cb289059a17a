/*
 * Turns each incoming collection of common groups into a list of fully loaded group data and
 * forwards it to a downstream collector. For every group, its linked entries are split by content
 * type id into four kinds. Each matching entry is fetched through the client in the configured
 * locale, waiting for the first value of each fetch. The results are bundled into one object per
 * group.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.CatalogueFightCard
import com.beltera.contentfulclient.models.common.CatalogueNavigationPill
import com.beltera.contentfulclient.models.common.CommonGroupData
import com.beltera.contentfulclient.models.common.CommonMarkdown
import com.beltera.contentfulclient.models.common.ContentfulCommonGroup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * One list is passed to the downstream collector for each collection it receives.
 */
internal class CommonGroupDataCollector(
    private val downstream: FlowCollector<MutableList<CommonGroupData>>,
    private val client: ContentfulDataClient,
    private val locale: String
) : FlowCollector<Collection<ContentfulCommonGroup>> {

    override suspend fun emit(value: Collection<ContentfulCommonGroup>) {
        // Groups are processed in order, and the fetches run one after another, never in parallel.
        // If a fetch completes with no value, `first()` throws and nothing is passed downstream.
        val list = value.map { contentfulCommonGroup ->
            // fetch all the adaptiveImages
            val adaptiveImages: List<AdaptiveImage>? = contentfulCommonGroup.entries?.filter { cdaEntry ->
                cdaEntry.contentType().id() == AdaptiveImage::class.simpleName
            }?.map { cdaEntry ->
                client.getContentTypeBasedContent(
                    AdaptiveImage::class.java,
                    cdaEntry.id(),
                    locale
                ).first()
            }
            // An entry is kept only when its content type id equals the model's simple class name,
            // e.g. "CommonMarkdown". Entries matching none of the four names are dropped. Null
            // `entries` leaves every list null rather than empty.
            val commonMarkdowns: List<CommonMarkdown>? = contentfulCommonGroup.entries?.filter { cdaEntry ->
                cdaEntry.contentType().id() == CommonMarkdown::class.simpleName
            }?.map { cdaEntry ->
                client.getContentTypeBasedContent(
                    CommonMarkdown::class.java,
                    cdaEntry.id(),
                    locale
                ).first()
            }
            val navigationPills: List<CatalogueNavigationPill>? = contentfulCommonGroup.entries?.filter { cdaEntry ->
                cdaEntry.contentType().id() == CatalogueNavigationPill::class.simpleName
            }?.map { cdaEntry ->
                client.getContentTypeBasedContent(
                    CatalogueNavigationPill::class.java,
                    cdaEntry.id(),
                    locale
                ).first()
            }
            val fightCards: List<CatalogueFightCard>? = contentfulCommonGroup.entries?.filter { cdaEntry ->
                cdaEntry.contentType().id() == CatalogueFightCard::class.simpleName
            }?.map { cdaEntry ->
                client.getContentTypeBasedContent(
                    CatalogueFightCard::class.java,
                    cdaEntry.id(),
                    locale
                ).first()
            }
            // The first three lists are wrapped in new `ArrayList`s, while `fightCards` is passed
            // as it is. A null list stays null because of `?.let`.
            CommonGroupData(
                contentfulCommonGroup.tag,
                contentfulCommonGroup.displayField,
                contentfulCommonGroup.keyValueEntries,
                adaptiveImages?.let(::ArrayList),
                commonMarkdowns?.let(::ArrayList),
                navigationPills?.let(::ArrayList),
                fightCards
            )
        }.toMutableList()
        // This runs only after every fetch for every group has returned. An empty input still
        // sends an empty list.
        downstream.emit(list)
    }
}
