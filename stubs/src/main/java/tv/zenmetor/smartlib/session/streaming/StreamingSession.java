// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib) absent from the tree and served by no registry: only the members the app calls.
// Without the SDK's nanoCDN discovery no multicast source is found, so every URL is served as given, unicast.
package tv.zenmetor.smartlib.session.streaming;

public final class StreamingSession {
    private static final int STATUS_UNKNOWN = -1;
    private static final int STATUS_INACTIVE = 0;
    private boolean started;

    public StreamingSessionResult getURL(String url) {
        started = true;
        return new StreamingSessionResult(url, false, false);
    }

    public void stopStreamingSession() {
        started = false;
    }

    public int getVideoMulticastStatus() {
        return started ? STATUS_INACTIVE : STATUS_UNKNOWN;
    }

    public int getAudioMulticastStatus() {
        return started ? STATUS_INACTIVE : STATUS_UNKNOWN;
    }
}
