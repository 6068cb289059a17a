// Stand-in for the TrustDefender fraud-profiling SDK, which no registry serves: written from this app's callers, not
// the vendor's code. Only the members the app calls.
package com.dalsalio.TrustDefender;

public final class Profile {
    private Profile() {
    }

    /** The outcome of one profile request: its status and, when it succeeded, the session id. */
    public static final class Result {
        private final THMStatusCode status;
        private final String sessionID;

        Result(THMStatusCode status, String sessionID) {
            this.status = status;
            this.sessionID = sessionID;
        }

        public THMStatusCode getStatus() {
            return status;
        }

        public String getSessionID() {
            return sessionID;
        }
    }
}
