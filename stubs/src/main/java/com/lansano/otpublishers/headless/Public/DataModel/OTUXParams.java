// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public final class OTUXParams {
    private final String otSdkTheme;
    private final JSONObject uxParams;

    private OTUXParams(String otSdkTheme, JSONObject uxParams) {
        this.otSdkTheme = otSdkTheme;
        this.uxParams = uxParams;
    }

    public String getOTSDKTheme() {
        return otSdkTheme;
    }

    public JSONObject getUxParam() {
        return uxParams;
    }

    public static final class OTUXParamsBuilder {
        private String otSdkTheme;
        private JSONObject uxParams;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            otSdkTheme = theme;
            return this;
        }

        public OTUXParamsBuilder setUXParams(JSONObject params) {
            uxParams = params;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(otSdkTheme, uxParams);
        }
    }
}
