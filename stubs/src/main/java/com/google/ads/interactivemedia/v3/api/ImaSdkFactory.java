// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes the SDK's objects. The settings, rendering settings and requests keep what is set on them; the ads
 * loader keeps its listeners, and as there is no ad server here a stream request loads nothing (no stream
 * manager and no URL are ever handed back).
 */
public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public static StreamDisplayContainer createStreamDisplayContainer(ViewGroup adContainer, VideoStreamPlayer player) {
        return new StreamDisplayContainer() {
            @Override
            public ViewGroup getAdContainer() {
                return adContainer;
            }

            @Override
            public VideoStreamPlayer getVideoStreamPlayer() {
                return player;
            }
        };
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings() {
            private String playerType;
            private String ppid;

            @Override
            public String getPlayerType() {
                return playerType;
            }

            @Override
            public void setPlayerType(String playerType) {
                this.playerType = playerType;
            }

            @Override
            public String getPpid() {
                return ppid;
            }

            @Override
            public void setPpid(String ppid) {
                this.ppid = ppid;
            }
        };
    }

    public AdsRenderingSettings createAdsRenderingSettings() {
        return new AdsRenderingSettings() {
            private Set<UiElement> uiElements = Collections.emptySet();

            @Override
            public Set<UiElement> getUiElements() {
                return uiElements;
            }

            @Override
            public void setUiElements(Set<UiElement> uiElements) {
                this.uiElements = new LinkedHashSet<>(uiElements);
            }
        };
    }

    /**
     * The context, settings and display container go unused in this stub, and a requested stream
     * never reaches a loaded or error listener, whereas the IMA SDK answers each request through
     * one of them.
     */
    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, StreamDisplayContainer container) {
        return new AdsLoader() {
            private final CopyOnWriteArrayList<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
            private final CopyOnWriteArrayList<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();

            @Override
            public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                errorListeners.add(listener);
            }

            @Override
            public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                errorListeners.remove(listener);
            }

            @Override
            public void addAdsLoadedListener(AdsLoadedListener listener) {
                loadedListeners.add(listener);
            }

            @Override
            public void removeAdsLoadedListener(AdsLoadedListener listener) {
                loadedListeners.remove(listener);
            }

            @Override
            public String requestStream(StreamRequest streamRequest) {
                return UUID.randomUUID().toString();
            }

            @Override
            public void release() {
                errorListeners.clear();
                loadedListeners.clear();
            }
        };
    }

    /**
     * This and the VOD factory below drop their ids and keys in this stub; the IMA SDK's requests
     * keep them for the stream request.
     */
    public StreamRequest createLiveStreamRequest(String assetKey, String apiKey) {
        return new Request();
    }

    public StreamRequest createVodStreamRequest(String contentSourceId, String videoId, String apiKey) {
        return new Request();
    }

    private static final class Request implements StreamRequest {
        private Map<String, String> adTagParameters = Collections.emptyMap();
        private StreamFormat format;

        @Override
        public Map<String, String> getAdTagParameters() {
            return adTagParameters;
        }

        @Override
        public void setAdTagParameters(Map<String, String> adTagParameters) {
            this.adTagParameters = adTagParameters;
        }

        @Override
        public StreamFormat getFormat() {
            return format;
        }

        @Override
        public void setFormat(StreamFormat format) {
            this.format = format;
        }
    }
}
