// Stand-in for the TrustDefender fraud-profiling SDK, which no registry serves: written from this app's callers, not
// the vendor's code. Only the members the app calls.
package com.dalsalio.TrustDefender;

public interface EndNotifier {
    void complete(Profile.Result result);
}
