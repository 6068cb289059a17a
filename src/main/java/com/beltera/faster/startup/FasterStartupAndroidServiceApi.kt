/*
 * Declares the faster-startup operations the bound service exposes, with a BehaviorSubject that
 * replays the latest loading TaskState and a Single that reports the result of clearing the cache.
 */
package com.beltera.faster.startup

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface FasterStartupAndroidServiceApi {

    fun isFasterStartup(): Boolean

    fun startCachingData()

    fun startRefreshingCachedData()

    fun splashScreenStartedFasterStartup(fasterStartup: Boolean)

    fun loadingTaskState(): BehaviorSubject<TaskState>

    fun clearCache(): Single<Boolean>

    fun initBlockingRequestsInBackground(loginData: LoginData)
}
