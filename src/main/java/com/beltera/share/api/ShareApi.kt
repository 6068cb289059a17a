/*
 * Contract for sharing an event, either from a category or from home, and for observing
 * dialog-close signals.
 */
package com.beltera.share.api

import com.beltera.share.api.model.CategoryShareData

import io.reactivex.rxjava3.core.Flowable

import kotlin.Unit

interface ShareApi {
    fun shareCategoryEvent(categoryShareData: CategoryShareData, eventId: String)

    fun observeDialogCloseEvents(): Flowable<Unit>
}
