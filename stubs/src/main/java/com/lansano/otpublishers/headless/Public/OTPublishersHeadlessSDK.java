// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls. No consent service
// can be reached, so start-up reports a failure, no banner is due and every group's status is unknown (-1).
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();
    private JSONObject preferenceCenterData;

    /**
     * The context is not kept, and start-up reads none of its arguments but the domain and storage
     * location, which go only into the failure message.
     */
    public OTPublishersHeadlessSDK(Context context) {
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, boolean loadOffline, OTCallback callback) {
        callback.onFailure(new OTResponse("OneTrust stand-in: no consent service for " + domainIdentifier + " at " + storageLocation, null));
    }

    public void addEventListener(OTEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean shouldShowBanner() {
        return preferenceCenterData != null;
    }

    public JSONObject getPreferenceCenterData() {
        return preferenceCenterData;
    }

    public int getConsentStatusForGroupId(String groupId) {
        return -1;
    }

    public void clearOTSDKData() {
        preferenceCenterData = null;
    }

    /**
     * Unlike the library, this shows no banner: it only tells each registered listener, on the
     * caller's thread, that all views were dismissed with the reason no banner data.
     */
    public void showBannerUI(AppCompatActivity activity, OTConfiguration configuration) {
        for (OTEventListener listener : listeners) {
            listener.allSDKViewsDismissed("no banner data");
        }
    }
}
