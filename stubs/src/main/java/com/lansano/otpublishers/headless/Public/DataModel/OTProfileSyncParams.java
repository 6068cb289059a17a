// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTProfileSyncParams {
    private final String syncProfile;
    private final String syncProfileAuth;
    private final String identifier;

    private OTProfileSyncParams(String syncProfile, String syncProfileAuth, String identifier) {
        this.syncProfile = syncProfile;
        this.syncProfileAuth = syncProfileAuth;
        this.identifier = identifier;
    }

    public String getSyncProfile() {
        return syncProfile;
    }

    public String getSyncProfileAuth() {
        return syncProfileAuth;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static final class OTProfileSyncParamsBuilder {
        private String syncProfile;
        private String syncProfileAuth;
        private String identifier;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String value) {
            syncProfile = value;
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String value) {
            syncProfileAuth = value;
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String value) {
            identifier = value;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(syncProfile, syncProfileAuth, identifier);
        }
    }
}
