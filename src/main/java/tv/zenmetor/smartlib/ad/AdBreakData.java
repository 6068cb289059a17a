/*
 * Holds one ad break as plain public fields: an identifier, a start position, a duration and the
 * list of ads it contains. It adds getters and a toString that labels each field with an
 * m-prefixed name.
 */
package tv.zenmetor.smartlib.ad;

import java.util.ArrayList;

public class AdBreakData {
    public String id;
    public long startPosition;
    public long duration;
    /**
     * The constructor stores the list reference it is given, so the caller's list and this field
     * are the same object.
     */
    public ArrayList<AdData> ads;

    public AdBreakData(String id, long startPosition, long duration, ArrayList<AdData> ads) {
        this.id = id;
        this.startPosition = startPosition;
        this.duration = duration;
        this.ads = ads;
    }

    public ArrayList<AdData> getAds() {
        return ads;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public long getStartPosition() {
        return startPosition;
    }

    @Override
    public String toString() {
        return "AdBreakData{" +
                "mId='" + id + '\'' +
                ", mStartPosition=" + startPosition +
                ", mDuration=" + duration +
                ", mAds=" + ads +
                '}';
    }
}
