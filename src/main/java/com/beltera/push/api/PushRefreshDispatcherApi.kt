/*
 * Declares a push dispatcher for PushRefresh pushes that also exposes a RefreshType stream for a
 * requested type and a call to skip the next favourite update.
 */
package com.beltera.push.api

import com.beltera.push.api.model.refresh.PushRefresh
import com.beltera.push.api.model.refresh.RefreshType
import io.reactivex.rxjava3.core.Flowable

interface PushRefreshDispatcherApi : PushDispatcher<PushRefresh> {
    fun ignoreNextFavouriteUpdate()
    fun observeOnRefresh(refreshType: RefreshType): Flowable<RefreshType>
}
