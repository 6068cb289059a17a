// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib.ad.pal, its wrapper of Google's PAL SDK) absent from the tree
// and served by no registry: only the members the SmartLib fragment calls.
package tv.zenmetor.smartlib.ad.pal;

/** Generates PAL sessions (nonces) with the parameters the script sets. */
public interface AdPalManager {
    void setDescriptionURL(String url);

    void setOmidPartner(String name, String version);

    void setOmidVersion(String version);

    void setPlayerType(String type);

    void setPlayerVersion(String version);

    void setPpid(String ppid);

    void setVideoPlayerHeight(int height);

    void setVideoPlayerWidth(int width);

    void setWillAdAutoPlay(boolean autoPlay);

    void setWillAdPlayMuted(boolean muted);

    void setConsentSettings(Object consentSettings);

    void registerPalManagerCallback(AdPalManagerCallback callback);

    /** Answers through the registered callback. */
    void generateAdPalSession();

    void reset();

    void release();

    interface AdPalManagerCallback {
        void onPalSessionGeneration(AdPalSession adPalSession);

        void onPalSessionGenerationFailure(Exception error);
    }
}
