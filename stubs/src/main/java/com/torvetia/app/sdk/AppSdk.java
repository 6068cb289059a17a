// Stand-in for the Nielsen App SDK (here under its renamed package), which no registry serves: written from this
// app's callers, not the vendor's code. Only the members the app calls; it keeps what it is told, nothing is sent.
package com.torvetia.app.sdk;

import android.content.Context;

import org.json.JSONObject;

/** One measurement session: the app's init data, the channel being played, its metadata and playhead. */
public class AppSdk {
    private final JSONObject initData;
    private final IAppNotifier notifier;
    private JSONObject channelInfo;
    private JSONObject metadata;
    private long playheadPosition = -1;
    private boolean playing;

    public AppSdk(Context context, JSONObject initData, IAppNotifier notifier) {
        this.initData = initData;
        this.notifier = notifier;
    }

    public synchronized void play(JSONObject channelInfo) {
        this.channelInfo = channelInfo;
        playing = true;
    }

    public synchronized void loadMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    public synchronized void setPlayheadPosition(long position) {
        playheadPosition = position;
    }

    public synchronized void stop() {
        playing = false;
    }

    public synchronized void end() {
        playing = false;
        channelInfo = null;
        metadata = null;
        playheadPosition = -1;
    }
}
