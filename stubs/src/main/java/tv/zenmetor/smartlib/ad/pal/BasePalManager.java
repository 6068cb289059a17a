// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib.ad.pal, its wrapper of Google's PAL SDK) absent from the tree
// and served by no registry: only the members the SmartLib fragment calls.
package tv.zenmetor.smartlib.ad.pal;

import android.content.Context;

/** The parameters of the nonce request; without Google's PAL SDK (served by no registry) no nonce is generated: every request fails. */
abstract class BasePalManager implements AdPalManager {
    final Context context;
    String descriptionUrl;
    String omidPartnerName;
    String omidPartnerVersion;
    String omidVersion;
    String playerType;
    String playerVersion;
    String ppid;
    int videoPlayerHeight;
    int videoPlayerWidth;
    boolean willAdAutoPlay;
    boolean willAdPlayMuted;
    Object consentSettings;
    AdPalManagerCallback callback;

    BasePalManager(Context context) {
        this.context = context;
    }

    @Override public void setDescriptionURL(String url) { descriptionUrl = url; }
    @Override public void setOmidPartner(String name, String version) { omidPartnerName = name; omidPartnerVersion = version; }
    @Override public void setOmidVersion(String version) { omidVersion = version; }
    @Override public void setPlayerType(String type) { playerType = type; }
    @Override public void setPlayerVersion(String version) { playerVersion = version; }
    @Override public void setPpid(String ppid) { this.ppid = ppid; }
    @Override public void setVideoPlayerHeight(int height) { videoPlayerHeight = height; }
    @Override public void setVideoPlayerWidth(int width) { videoPlayerWidth = width; }
    @Override public void setWillAdAutoPlay(boolean autoPlay) { willAdAutoPlay = autoPlay; }
    @Override public void setWillAdPlayMuted(boolean muted) { willAdPlayMuted = muted; }
    @Override public void setConsentSettings(Object consentSettings) { this.consentSettings = consentSettings; }
    @Override public void registerPalManagerCallback(AdPalManagerCallback callback) { this.callback = callback; }

    @Override
    public void generateAdPalSession() {
        if (callback != null) callback.onPalSessionGenerationFailure(new IllegalStateException("PAL SDK not available"));
    }

    @Override
    public void reset() {
        descriptionUrl = null;
        ppid = null;
    }

    @Override
    public void release() {
        callback = null;
    }
}
