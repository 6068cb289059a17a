/*
 * Saves email and password credentials through the Credential Manager and reports the outcome as
 * an RxJava Single. The public entry builds a request with the injected provider and checks smart
 * lock availability. Only when it is available does it run the suspend save inside rxSingle;
 * otherwise it returns None without calling Credential Manager. The save step sends a start event,
 * takes the Activity from a weak reference, and maps the response. Cancellation gives None, other
 * credential exceptions give Error with a short type name, and any other failure gives Error with
 * a fixed local code.
 */
package com.beltera.authorization.api.smartlock

import android.app.Activity
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.SmartLockApi
import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import com.beltera.authorization.model.CredentialSavingResult
import com.beltera.featureavailability.api.features.SmartLockAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.rxSingle

class SmartLockService @Inject constructor(
    activity: Activity,
    private val credentialManager: CredentialManager,
    private val smartLockAvailabilityApi: SmartLockAvailabilityApi,
    private val signInAnalyticsSenderApi: SignInAnalyticsSenderApi,
    private val silentLogger: SilentLogger,
    private val scheduler: ApplicationScheduler,
    private val credentialRequestsProvider: CredentialRequestParametersProvider,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
) : SmartLockApi {

    companion object {
        private const val LOCAL_SAVING_EXCEPTION_NO = "666"
    }

    /**
     * Held weakly so this service does not keep the Activity alive; once it is collected, save
     * returns None.
     */
    private val weakActivity = WeakReference(activity)
    override fun saveCredentials(email: String, password: String): Single<CredentialSavingResult> {
        return saveCredentials(
            credentialRequestsProvider.buildCreateCredentialRequest(email, password)
        )
    }

    fun saveCredentials(credential: CreateCredentialRequest): Single<CredentialSavingResult> {
        return if (smartLockAvailabilityApi.getSmartLockAvailability() == Availability.Available) {
            // Only exceptions that are not CreateCredentialException get past save and reach
            // onErrorReturn.
            rxSingle { save(credential) }
                .onErrorReturn {
                    signInAnalyticsSenderApi.onSmartLockCredentialsSavingFailed(LOCAL_SAVING_EXCEPTION_NO)
                    silentLogger.logError(it)
                    CredentialSavingResult.Error(LOCAL_SAVING_EXCEPTION_NO)
                }
        } else {
            Single.just(CredentialSavingResult.None)
        }
    }

    private suspend fun save(credential: CreateCredentialRequest): CredentialSavingResult {
        try {
            signInAnalyticsSenderApi.onSmartLockCredentialsSavingStarted()
            // The start event is already sent, so a collected Activity leaves a start event with
            // no success or failure event.
            val activity = weakActivity.get() ?: return CredentialSavingResult.None

            val result = credentialManager.createCredential(activity, credential)
            return mapSavingResult(result)
        } catch (e: CreateCredentialCancellationException) {
            signInAnalyticsSenderApi.onSmartLockCredentialsSavingFailed(e.typeString())
        } catch (e: CreateCredentialException) {
            signInAnalyticsSenderApi.onSmartLockCredentialsSavingFailed(e.typeString())
            silentLogger.logError(e)
            return CredentialSavingResult.Error(e.typeString())
        }
        return CredentialSavingResult.None
    }

    private fun mapSavingResult(result: CreateCredentialResponse): CredentialSavingResult {
        // Only a password response counts as success; any other response type gives None with no
        // success event.
        return if (result is CreatePasswordResponse) {
            signInAnalyticsSenderApi.onSmartLockCredentialsSavingSucceeded()
            return CredentialSavingResult.Success
        } else {
            CredentialSavingResult.None
        }
    }

    private fun CreateCredentialException.typeString(): String {
        // This keeps the text after the last dot, so "a.b.TYPE_X" becomes "TYPE_X". A type with no
        // dot is returned whole, and a null type becomes an empty string.
        return type?.split(".")?.lastOrNull() ?: ""
    }
}
