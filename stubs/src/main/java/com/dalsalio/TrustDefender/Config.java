// Stand-in for the TrustDefender fraud-profiling SDK, which no registry serves: written from this app's callers, not
// the vendor's code. Only the members the app calls.
package com.dalsalio.TrustDefender;

import android.content.Context;
import java.util.concurrent.TimeUnit;

/** Settings handed to TrustDefender.init; each setter returns the same Config. */
public final class Config {
    Context context;
    String orgId;
    String fpServer;
    long disabledOptions;
    long timeoutMillis;

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }

    public Config setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public Config setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public Config disableOption(long option) {
        disabledOptions |= option;
        return this;
    }

    public Config setTimeout(int timeout, TimeUnit unit) {
        timeoutMillis = unit.toMillis(timeout);
        return this;
    }
}
