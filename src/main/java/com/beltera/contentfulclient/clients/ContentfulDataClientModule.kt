/*
 * One ContentfulDataClient class implements twenty client interfaces. Each is bound separately, so
 * a feature injects only the narrow interface it needs while all calls reach the same
 * implementation class.
 */
package com.beltera.contentfulclient.clients

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulDataClientModule {

    /**
     * The only scoped binding here: the object handed out as SubscriptionTypeSelectorClientApi is
     * cached for the app. The other interfaces are shared only as far as ContentfulDataClient's
     * own scope allows, so they may not get this same object.
     */
    @Binds
    @Singleton
    fun bindSubscriptionTypeSelectorClientApi(contentfulDataClient: ContentfulDataClient): SubscriptionTypeSelectorClientApi

    /**
     * Same class as the binding above but a separate interface, so the TV binding can be pointed
     * at another implementation by changing only this line.
     */
    @Binds
    fun bindTvSubscriptionTypeSelectorClientApi(contentfulDataClient: ContentfulDataClient): TvSubscriptionTypeSelectorClientApi

    @Binds
    fun bindSignUpClientApi(contentfulDataClient: ContentfulDataClient): SignUpClientApi

    @Binds
    fun bindDynamicRailsClientApi(contentfulDataClient: ContentfulDataClient): DynamicRailsClientApi

    @Binds
    fun bindTvPaywallClientApi(contentfulDataClient: ContentfulDataClient): TvPaywallClientApi

    @Binds
    fun bindTvNflPlanPaywallClientApi(contentfulDataClient: ContentfulDataClient): TvNflPlanPaywallClientApi

    @Binds
    fun bindDaznFreemiumSportsClientApi(contentfulDataClient: ContentfulDataClient): DaznFreemiumSportsClientApi

    @Binds
    fun bindPriceRiseClientApi(contentfulDataClient: ContentfulDataClient): PriceRiseClientApi

    @Binds
    fun bindTVLigaSegundaClientApi(contentfulDataClient: ContentfulDataClient): TVLigaSegundaClientApi

    @Binds
    fun bindSpecialPaywallClientApi(contentfulDataClient: ContentfulDataClient): SpecialPaywallClientApi

    @Binds
    fun bindCommonOfferPopupClientApi(contentfulDataClient: ContentfulDataClient): CommonOfferPopupClientApi

    @Binds
    fun bindCommonGroupClientApi(contentfulDataClient: ContentfulDataClient): CommonGroupClientApi

    @Binds
    fun bindFibaCourtSideClientApi(contentfulDataClient: ContentfulDataClient): FibaCourtSideClientApi

    @Binds
    fun bindRallyTvClientApi(contentfulDataClient: ContentfulDataClient): RallyTvClientApi

    @Binds
    fun bindPpvLandingPagesClientApi(contentfulDataClient: ContentfulDataClient): PpvLandingPagesClientApi

    @Binds
    fun bindPpvCardClientApi(contentfulDataClient: ContentfulDataClient): PpvCardClientApi

    @Binds
    fun bindTVPgaClientApi(contentfulDataClient: ContentfulDataClient): TVPgaClientApi

    @Binds
    fun bindCatalogueBannersClientApi(contentfulDataClient: ContentfulDataClient): CatalogueBannersClientApi

    @Binds
    fun bindCatalogueCompetitorBannerClientApi(contentfulDataClient: ContentfulDataClient): CatalogueCompetitorBannerClientApi

    @Binds
    fun bindCataloguePredictAndWinClientApi(contentfulDataClient: ContentfulDataClient): CataloguePredictAndWinClientApi
}
