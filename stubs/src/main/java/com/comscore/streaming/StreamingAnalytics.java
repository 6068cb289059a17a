// Stand-in for the comScore analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the metadata keeps what is set, nothing is measured or sent.
package com.comscore.streaming;

/** One playback session's measurement: keeps the metadata and the playback state it is told. */
public final class StreamingAnalytics {
    private Object metadata;
    private String state = "idle";
    private long dvrWindowLength;

    public void createPlaybackSession() {
        metadata = null;
        state = "idle";
    }

    public void setMetadata(ContentMetadata contentMetadata) {
        metadata = contentMetadata;
    }

    public void setMetadata(AdvertisementMetadata advertisementMetadata) {
        metadata = advertisementMetadata;
    }

    public void notifyPlay() { state = "playing"; }

    public void notifyPause() { state = "paused"; }

    public void notifySeekStart() { state = "seeking"; }

    public void notifyEnd() { state = "ended"; }

    public void notifyBufferStart() { state = "buffering"; }

    public void notifyBufferStop() { state = "playing"; }

    public void startFromPosition(long positionMs) {
    }

    public void setDvrWindowLength(long length) {
        dvrWindowLength = length;
    }

    public void startFromDvrWindowOffset(long offset) {
    }
}
