// Stand-in for the Google Cast SDK (play-services-cast), which no registry serves: only the members the app calls.
package com.google.android.gms.cast;

import java.util.List;
import org.json.JSONObject;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private int streamType;
    private String contentType;
    private MediaMetadata metadata;
    private List<MediaTrack> mediaTracks;
    private JSONObject customData;
    private long streamDuration;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() { return contentId; }
    public int getStreamType() { return streamType; }
    public String getContentType() { return contentType; }
    public MediaMetadata getMetadata() { return metadata; }
    public List<MediaTrack> getMediaTracks() { return mediaTracks; }
    public JSONObject getCustomData() { return customData; }
    public long getStreamDuration() { return streamDuration; }

    public static class Builder {
        private final MediaInfo mediaInfo;

        public Builder(String contentId) {
            mediaInfo = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) { mediaInfo.streamType = streamType; return this; }
        public Builder setContentType(String contentType) { mediaInfo.contentType = contentType; return this; }
        public Builder setMetadata(MediaMetadata metadata) { mediaInfo.metadata = metadata; return this; }
        public Builder setMediaTracks(List<MediaTrack> mediaTracks) { mediaInfo.mediaTracks = mediaTracks; return this; }
        public Builder setCustomData(JSONObject customData) { mediaInfo.customData = customData; return this; }
        public Builder setStreamDuration(long streamDuration) { mediaInfo.streamDuration = streamDuration; return this; }
        public MediaInfo build() { return mediaInfo; }
    }
}
