/*
 * Fetches common groups for the given tags in the Contentful fallback locale and exposes them as
 * an RxJava Flowable. The coroutine Flow from the client is converted with asFlowable, and each
 * emitted list is reduced to its first element.
 */
package com.beltera.contentfulclient.usecases.common

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CommonGroupClientApi
import com.beltera.contentfulclient.models.common.CommonGroupData

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

import kotlinx.coroutines.rx3.asFlowable

class GetCommonGroups @Inject constructor(
    private val commonGroupsApi: CommonGroupClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
) : GetCommonGroupsUseCase {
    override fun invoke(vararg tag: String): Flowable<CommonGroupData> {
        return commonGroupsApi.getCommonGroup (
            contentfulFallbackLocaleApi.getContentfulLocale(),
            *tag
        ).asFlowable().flatMap { data ->
            if (data.isEmpty())
                // The message names only the first tag, even when several tags were passed.
                Flowable.error(Throwable("Data is empty for tag: ${tag[0]}"))
            else
                Flowable.just(data.first())
        }
    }
}
