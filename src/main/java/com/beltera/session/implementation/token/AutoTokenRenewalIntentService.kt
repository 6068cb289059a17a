/*
 * IntentService that runs the renewal use case once per delivered intent and disposes of the use
 * case when the service is destroyed. The use case is injected by Hilt, or by dagger-android when
 * Hilt did not inject this instance.
 */
package com.beltera.session.implementation.token

import android.app.IntentService
import android.content.Intent

import com.beltera.session.api.token.AutoTokenRenewalUseCaseContract

import dagger.android.AndroidInjection
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import dagger.hilt.android.migration.OptionalInjectCheck

import javax.inject.Inject

@AndroidEntryPoint(IntentService::class)
@OptionalInject
class AutoTokenRenewalIntentService : Hilt_AutoTokenRenewalIntentService("AutoTokenRenewalIntentService") {

    @Inject
    lateinit var autoTokenRenewalUseCaseApi: AutoTokenRenewalUseCaseContract.UseCase

    override fun onCreate() {
        super.onCreate()
        // super.onCreate performs any Hilt injection first. The fallback must fill the field
        // before onHandleIntent uses it.
        if (!OptionalInjectCheck.wasInjectedByHilt(this)) {
            AndroidInjection.inject(this)
        }
    }

    override fun onDestroy() {
        autoTokenRenewalUseCaseApi.dispose()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent is ignored, so the use case runs only for a real start request.
        intent?.let { autoTokenRenewalUseCaseApi.execute() }
    }

    companion object Factory

}
