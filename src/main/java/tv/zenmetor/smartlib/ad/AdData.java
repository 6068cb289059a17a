/*
 * Describes a single ad within a break by its creative and ad identifiers plus three long values:
 * where it starts, where it becomes skippable and how long it lasts.
 */
package tv.zenmetor.smartlib.ad;

public class AdData {
    public String creativeId;
    public String adId;
    public long startPosition;
    /**
     * No check relates this value to startPosition or duration; the constructor stores every
     * argument unchanged.
     */
    public long skipPosition;
    public long duration;

    public AdData(String creativeId, String adId, long startPosition, long skipPosition, long duration) {
        this.creativeId = creativeId;
        this.adId = adId;
        this.startPosition = startPosition;
        this.skipPosition = skipPosition;
        this.duration = duration;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public long getDuration() {
        return duration;
    }

    public long getSkipPosition() {
        return skipPosition;
    }

    public long getStartPosition() {
        return startPosition;
    }

    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack, so log output does not match the
        // field names exactly.
        return "AdData{" +
                "mCreativeId='" + creativeId + '\'' +
                ", mAdId='" + adId + '\'' +
                ", mStartPosition=" + startPosition +
                ", mSkipPosition=" + skipPosition +
                ", mDuration=" + duration +
                '}';
    }
}
