/*
 * Turns a mixed list of rails into breather extra rails for display. The rail list goes through
 * convertExtraRails, which keeps only catalogue dynamic rails. Each of those expands through its
 * own toExtraRail into one item per breather entry. Each breather carries the parent rail's id,
 * title and position, and its pictorial disclaimer is converted through the last overload. The
 * conversions are member extensions, so outside this class they can only be called in this
 * converter's scope.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CataloguePictorialDisclaimerModel
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.ContentfulDynamicRailsBreatherV2
import com.beltera.rails.api.model.Rail
import com.beltera.tvapp.domain.rails.model.BackgroundHorizontalAlignment
import com.beltera.tvapp.domain.rails.model.BreatherExtraRail
import com.beltera.tvapp.domain.rails.model.ExtraRail
import com.beltera.tvapp.domain.rails.model.PictorialDisclaimer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtraRailConverter @Inject constructor() {

    /**
     * Rails of any other type are dropped; an empty input or one without dynamic rails yields an
     * empty list.
     */
    fun convertExtraRails(list: List<Rail>): List<ExtraRail> =
        list.filterIsInstance<CatalogueDynamicRails>().flatMap {
            it.toExtraRail()
        }

    /**
     * Items that are not V2 breathers are skipped, so a rail with three items, two of them
     * breathers, gives two extra rails sharing the rail's id, title and position.
     */
    fun CatalogueDynamicRails.toExtraRail(): List<BreatherExtraRail> =
        itemDetails.mapNotNull {
            (it as? ContentfulDynamicRailsBreatherV2)?.toExtraRail(id, title, position)
        }

    /**
     * The title parameter shadows the receiver's own title, which is why railTitle reads
     * this.title explicitly.
     */
    fun ContentfulDynamicRailsBreatherV2.toExtraRail(id: String, title: String, position: Int): BreatherExtraRail =
        itemDetails.let {
            BreatherExtraRail(
                id = id,
                title = title,
                position = position,
                railTitle = this.title,
                colorTheme = it?.colorTheme,
                template = it?.template,
                backgroundImage = it?.tvBackgroundUrl,
                logo = it?.logo,
                adaptiveLogo = it?.adaptiveLogo,
                logoPosition = it?.logoPosition,
                headLine = it?.headLine,
                description = it?.description,
                qrCode = it?.qrCode,
                pictorialDisclaimer = it?.pictorialDisclaimer?.toExtraRail(),
                textDisclaimer = it?.textDisclaimer,
                backgroundHorizontalAlignment = BackgroundHorizontalAlignment.valueOfOrDefault(it?.backgroundHorizantalalign)
            )
        }


    /**
     * Turns a pictorial disclaimer by copying its background colour and logos into the display
     * model.
     */
    fun CataloguePictorialDisclaimerModel.toExtraRail(): PictorialDisclaimer =
        PictorialDisclaimer(
            backgroundColor = this.backgroundColor,
            logos = this.logos
        )
}
