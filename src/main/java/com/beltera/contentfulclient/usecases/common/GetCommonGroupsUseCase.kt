/*
 * Contract for fetching common group data by one or more tags as a Flowable.
 */
package com.beltera.contentfulclient.usecases.common

import com.beltera.contentfulclient.models.common.CommonGroupData

import io.reactivex.rxjava3.core.Flowable

interface GetCommonGroupsUseCase {
    operator fun invoke(vararg tag: String): Flowable<CommonGroupData>
}
