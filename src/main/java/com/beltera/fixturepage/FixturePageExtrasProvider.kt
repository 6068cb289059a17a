/*
 * Decides whether a tile should open a fixture page and, if so, bundles its navigation parameters,
 * share data and deep link into extras. Otherwise it returns null so the caller can fall back.
 */
package com.beltera.fixturepage

import com.beltera.fixturepage.api.model.FixturePageExtras
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class FixturePageExtrasProvider @Inject constructor(
    private val fixturePageSupportedSportsApi: FixturePageSupportedSportsApi
) : FixturePageExtrasProviderApi {
    override fun maybeGetFromTile(
        tile: Tile,
        deeplinkUrl: String?,
        categoryShareData: CategoryShareData
    ): FixturePageExtras? {
        val articleNavParams = tile.articleNavParams
        val articleNavigateTo = tile.articleNavigateTo
        // All three checks must pass. For example, a tile with navigateTo "Fixture" but empty
        // params, or with an unsupported sport, yields null. The null-or-empty check also
        // smart-casts articleNavParams to a non-null String.
        return if (!articleNavParams.isNullOrEmpty()
            && articleNavigateTo == "Fixture"
            && fixturePageSupportedSportsApi.isSportSupported(tile.sport)
        ) {
            FixturePageExtras(
                articleNavigateTo,
                articleNavParams,
                tile,
                categoryShareData,
                deeplinkUrl
            )
        } else {
            null
        }
    }
}
