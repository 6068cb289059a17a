/*
 * Adapts the TrustDefender SDK singleton to DalsaLioInstanceApi. One Config, bound to the
 * application context, is filled in by initialize and passed to the SDK's init. Scan and profile
 * calls are forwarded to the SDK.
 */
package com.beltera.fraud

import android.app.Application
import com.dalsalio.TrustDefender.Config
import com.dalsalio.TrustDefender.Profile
import com.dalsalio.TrustDefender.TrustDefender
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DalsaLioInstance @Inject constructor(application: Application) : DalsaLioInstanceApi {

    private val config: Config = Config().setContext(application)

    override fun initialize(orgId: String, domain: String) {
        // Sets the org ID and FP server, disables option bit 1 shl 15, and sets a 1000 ms timeout.
        config.setOrgId(orgId).setFPServer(domain).disableOption(1L shl 15)
            .setTimeout(DALSALIO_TIMEOUT_MS, TimeUnit.MILLISECONDS)

        instance.init(config)
    }

    override fun doPackageScan() {
        instance.doPackageScan()
    }

    override fun doProfileRequest(action: (Profile.Result) -> Unit) {
        instance.doProfileRequest { result -> action(result) }
    }

    private val instance: TrustDefender
        get() = TrustDefender.getInstance()

    companion object {
        private const val DALSALIO_TIMEOUT_MS = 1000
    }
}
