// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {
    private final String otCountryCode;
    private final OTProfileSyncParams profileSyncParams;
    private final OTUXParams otUxParams;
    private final String createProfile;

    private OTSdkParams(String otCountryCode, OTProfileSyncParams profileSyncParams, OTUXParams otUxParams, String createProfile) {
        this.otCountryCode = otCountryCode;
        this.profileSyncParams = profileSyncParams;
        this.otUxParams = otUxParams;
        this.createProfile = createProfile;
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public OTProfileSyncParams getProfileSyncParams() {
        return profileSyncParams;
    }

    public OTUXParams getOTUXParams() {
        return otUxParams;
    }

    public String getCreateProfile() {
        return createProfile;
    }

    public static final class SdkParamsBuilder {
        private String otCountryCode;
        private OTProfileSyncParams profileSyncParams;
        private OTUXParams otUxParams;
        private String createProfile;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String value) {
            otCountryCode = value;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams value) {
            profileSyncParams = value;
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams value) {
            otUxParams = value;
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String value) {
            createProfile = value;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(otCountryCode, profileSyncParams, otUxParams, createProfile);
        }
    }
}
