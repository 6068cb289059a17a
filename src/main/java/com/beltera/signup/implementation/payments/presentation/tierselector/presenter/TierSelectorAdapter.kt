/*
 * Builds the list adapter for the tier selector by registering one delegate per
 * AdapterContentType, so each row is handled by the delegate that matches its content type. The
 * constructor's collaborators are only passed through: the diff executor factory goes to the
 * DelegateAdapter superclass and to some delegates, and the other factories and analytics senders
 * reach only the delegates that take them. Rendering, diffing and dispatch by type are left to
 * DelegateAdapter, which reads the overridden map. Adding a new row type means adding both a
 * content type key and its delegate here.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import android.content.Context
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ContentTierSelectorHeaderViewTypeAdapter
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ContentTierSelectorItemViewTypeAdapter
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.PriceRiseContentTierHeaderViewTypeAdapter
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.PriceRiseContentTierItemViewTypeAdapter
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.XSeriesContentTierItemViewTypeAdapter
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.XSeriesTierHeaderViewTypeAdapter
import com.beltera.signup.implementation.payments.presentation.tierselector.featuretier.FeatureTierSelectorItemViewTypeAdapter
import com.beltera.signup.implementation.planselectorforfreemium.DaznFreemiumContentTierSelectorItemViewTypeAdapter
import com.beltera.signup.implementation.planselectorforfreemium.DaznFreemiumPriceRiseContentTierHeaderViewTypeAdapter
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

/**
 * No constructor parameter is kept as a property; each one is used only while the delegate map is
 * built, once per adapter instance. The form-field completion sender goes to all five item
 * delegates. The element-click and form-submission senders go only to the freemium price-rise item
 * delegate.
 */
class TierSelectorAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    linearCompetitionImagesAdapterFactory: LinearCompetitionImagesAdapterFactory,
    featuresAdapterFactoryApi: FeaturesAdapterFactoryApi,
    formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
    elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Nine entries: four header delegates that take only the context, and five item delegates. The
     * content, price-rise and freemium price-rise items also take the diff executor factory and
     * the competition image adapter factory. The content, feature and X-series items take the
     * features adapter factory. Keys must stay distinct, because mapOf keeps only the last value
     * given for a repeated key.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> =
        mapOf(
            AdapterContentType.TIER_SELECTOR_HEADER to ContentTierSelectorHeaderViewTypeAdapter(context),
            AdapterContentType.CONTENT_TIER_ITEM to ContentTierSelectorItemViewTypeAdapter(
                context,
                diffUtilExecutorFactory,
                linearCompetitionImagesAdapterFactory,
                featuresAdapterFactoryApi,
                formFieldCompletionFeAnalyticsSenderApi
            ),
            AdapterContentType.FEATURE_TIER_ITEM to FeatureTierSelectorItemViewTypeAdapter(
                context,
                featuresAdapterFactoryApi,
                formFieldCompletionFeAnalyticsSenderApi
            ),
            AdapterContentType.PRICE_RISE_CONTENT_TIER_HEADER_ITEM to PriceRiseContentTierHeaderViewTypeAdapter(context),
            AdapterContentType.PRICE_RISE_CONTENT_TIER_ITEM to PriceRiseContentTierItemViewTypeAdapter(
                context,
                diffUtilExecutorFactory,
                linearCompetitionImagesAdapterFactory,
                formFieldCompletionFeAnalyticsSenderApi
            ),
            AdapterContentType.X_SERIES_TIER_HEADER_ITEM to XSeriesTierHeaderViewTypeAdapter(context),
            AdapterContentType.X_SERIES_CONTENT_TIER_ITEM to XSeriesContentTierItemViewTypeAdapter(
                context,
                featuresAdapterFactoryApi,
                formFieldCompletionFeAnalyticsSenderApi
            ),
            AdapterContentType.DAZN_FREEMIUM_PRICE_RISE_CONTENT_TIER_HEADER_ITEM to DaznFreemiumPriceRiseContentTierHeaderViewTypeAdapter(context),
            AdapterContentType.DAZN_FREEMIUM_PRICE_RISE_CONTENT_TIER_ITEM to DaznFreemiumContentTierSelectorItemViewTypeAdapter(
                context,
                diffUtilExecutorFactory,
                linearCompetitionImagesAdapterFactory,
                formFieldCompletionFeAnalyticsSenderApi,
                formSubmissionFeAnalyticsSenderApi,
                elementClickFeAnalyticsSenderApi
            )
        )
}
