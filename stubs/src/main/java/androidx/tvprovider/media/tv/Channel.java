// Stand-in for androidx.tvprovider (Google's Maven only, not served here): only the members the app calls.
package androidx.tvprovider.media.tv;

import android.database.Cursor;
import android.media.tv.TvContract;

public final class Channel {
    private long id = -1;
    private String inputId;
    private String displayName;
    private int originalNetworkId = -1;
    private int transportStreamId;
    private int serviceId;

    public long getId() { return id; }
    public String getInputId() { return inputId; }
    public String getDisplayName() { return displayName; }
    public int getOriginalNetworkId() { return originalNetworkId; }
    public int getTransportStreamId() { return transportStreamId; }
    public int getServiceId() { return serviceId; }

    /** Reads the columns present in the cursor's projection; absent ones keep their defaults. */
    public static Channel fromCursor(Cursor cursor) {
        Channel channel = new Channel();
        int index;
        if ((index = cursor.getColumnIndex(TvContract.Channels._ID)) >= 0 && !cursor.isNull(index)) {
            channel.id = cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex(TvContract.Channels.COLUMN_INPUT_ID)) >= 0 && !cursor.isNull(index)) {
            channel.inputId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex(TvContract.Channels.COLUMN_DISPLAY_NAME)) >= 0 && !cursor.isNull(index)) {
            channel.displayName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex(TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID)) >= 0 && !cursor.isNull(index)) {
            channel.originalNetworkId = cursor.getInt(index);
        }
        if ((index = cursor.getColumnIndex(TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID)) >= 0 && !cursor.isNull(index)) {
            channel.transportStreamId = cursor.getInt(index);
        }
        if ((index = cursor.getColumnIndex(TvContract.Channels.COLUMN_SERVICE_ID)) >= 0 && !cursor.isNull(index)) {
            channel.serviceId = cursor.getInt(index);
        }
        return channel;
    }
}
