/*
 * Implements ShareApi by turning an event into a ShareableItem, generating its link, recording
 * analytics and launching the chooser. The public entry point checks CategoryShareData.isHome to
 * pick the home link generator or the category playback generator. Both paths follow the same
 * order: build item, generate link, log the share, log dialog opened, then start the chooser
 * activity for a result. observeDialogCloseEvents hands out the same processor instance on every
 * call.
 */
package com.beltera.share.implementation

import android.app.Activity

import com.beltera.share.api.ShareApi
import com.beltera.share.api.model.CategoryShareData
import com.beltera.share.implementation.analytics.ShareAnalyticsProxyApi
import com.beltera.share.implementation.generator.ShareLinkGenerator
import com.beltera.share.implementation.intent.ShareChooserIntentFactory
import com.beltera.share.implementation.model.ShareableItem

import io.reactivex.rxjava3.processors.PublishProcessor

import javax.inject.Inject

import kotlin.Unit

internal class ShareService @Inject constructor(
    private val context: Activity,
    private val shareAnalyticsProxyApi: ShareAnalyticsProxyApi,
    private val chooserIntentFactory: ShareChooserIntentFactory,
    private val homeLinkGenerator: ShareLinkGenerator<ShareableItem.Home>,
    private val scheduleLinkGenerator: ShareLinkGenerator<ShareableItem.Schedule>,
    private val categoryPlaybackLinkGenerator: ShareLinkGenerator<ShareableItem.CategoryPagePlayback>,
    private val standingsLinkGenerator: ShareLinkGenerator<ShareableItem.Standings>,
    private val homeUnderPlayerLinkGenerator: ShareLinkGenerator<ShareableItem.HomeUnderPlayer>,
    private val categoryUnderPlayerPlaybackLinkGenerator: ShareLinkGenerator<ShareableItem.CategoryUnderPlayerPagePlayback>
) : ShareApi {

    /**
     * PublishProcessor replays nothing, so a subscriber only gets signals emitted after it
     * subscribes.
     */
    private val dialogCloseProcessor = PublishProcessor.create<Unit>()

    companion object {
        // Request code passed with the chooser launch so the activity can match the returned
        // result.
        private const val REQUEST_CODE = 1
        // Type string given to every home item.
        private const val DEFAULT_TYPE = "home"
    }

    override fun shareCategoryEvent(categoryShareData: CategoryShareData, eventId: String) {
        // Example: notFromCategory() has isHome true, so it shares as home and the empty ids are
        // dropped.
        if (categoryShareData.isHome) {
            shareHomeEvent(id = eventId)
        } else {
            shareCategoryEvent(
                groupId = categoryShareData.groupId,
                categoryId = categoryShareData.categoryId,
                eventId = eventId
            )
        }
    }

    override fun observeDialogCloseEvents(): PublishProcessor<Unit> = dialogCloseProcessor

    fun shareCategoryEvent(
        groupId: String,
        categoryId: String,
        eventId: String
    ) {

        // Category shares always carry the type string "category"; the link is generated before
        // any analytics call, so a throwing generator logs nothing.
        ShareableItem.CategoryPagePlayback(groupId, categoryId, eventId, "category")
            .also { data ->
                categoryPlaybackLinkGenerator.generate(data).also {
                    shareAnalyticsProxyApi.onShare(data)
                    shareAnalyticsProxyApi.onShareDialogOpened()
                    // The chooser is launched only after both analytics events are recorded.
                    context.startActivityForResult(chooserIntentFactory.create(link = it), REQUEST_CODE)
                }
            }
    }

    fun shareHomeEvent(id: String) {

        // Same sequence as the category path, but using the home generator.
        ShareableItem.Home(id, ShareService.DEFAULT_TYPE)
            .also { data ->
                homeLinkGenerator.generate(data).also {
                    shareAnalyticsProxyApi.onShare(data)
                    shareAnalyticsProxyApi.onShareDialogOpened()
                    context.startActivityForResult(chooserIntentFactory.create(link = it), REQUEST_CODE)
                }
            }
    }
}
