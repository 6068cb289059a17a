// Stand-in for the TrustDefender fraud-profiling SDK, which no registry serves: written from this app's callers, not
// the vendor's code. Only the members the app calls; no profiling server is reached, a profile request gets a fresh
// local session id once an organisation id has been set.
package com.dalsalio.TrustDefender;

import java.util.UUID;

public final class TrustDefender {
    private static TrustDefender instance;

    private Config config;

    private TrustDefender() {
    }

    public static synchronized TrustDefender getInstance() {
        if (instance == null) {
            instance = new TrustDefender();
        }
        return instance;
    }

    public THMStatusCode init(Config config) {
        this.config = config;
        return config.orgId == null || config.orgId.isEmpty() ? THMStatusCode.THM_Invalid_Org_ID : THMStatusCode.THM_OK;
    }

    public void doPackageScan() {
    }

    public THMStatusCode doProfileRequest(EndNotifier notifier) {
        Profile.Result result;
        if (config == null) {
            result = new Profile.Result(THMStatusCode.THM_NotYet, null);
        } else if (config.orgId == null || config.orgId.isEmpty()) {
            result = new Profile.Result(THMStatusCode.THM_Invalid_Org_ID, null);
        } else {
            result = new Profile.Result(THMStatusCode.THM_OK, UUID.randomUUID().toString().replace("-", ""));
        }
        notifier.complete(result);
        return result.getStatus();
    }
}
