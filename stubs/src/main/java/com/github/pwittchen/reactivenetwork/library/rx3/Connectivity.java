// Stand-in for ReactiveNetwork's rx3 artifact (only its rx2 artifact is served): written from this app's callers,
// not the vendor's code. A snapshot of the device's active network, read from Android's ConnectivityManager.
package com.github.pwittchen.reactivenetwork.library.rx3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.Objects;

public final class Connectivity {
    private final NetworkInfo.State state;
    private final boolean available;
    private final int type;
    private final String typeName;

    private Connectivity(NetworkInfo.State state, boolean available, int type, String typeName) {
        this.state = state;
        this.available = available;
        this.type = type;
        this.typeName = typeName;
    }

    /** The active network now; with none, state DISCONNECTED and type -1. */
    public static Connectivity create(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return new Connectivity(NetworkInfo.State.DISCONNECTED, false, -1, "NONE");
        }
        return new Connectivity(info.getState(), info.isAvailable(), info.getType(), info.getTypeName());
    }

    public NetworkInfo.State state() {
        return state;
    }

    public boolean available() {
        return available;
    }

    /** A ConnectivityManager.TYPE_* value, or -1 when there is no network. */
    public int type() {
        return type;
    }

    public String typeName() {
        return typeName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Connectivity)) return false;
        Connectivity that = (Connectivity) other;
        return available == that.available && type == that.type && state == that.state
                && Objects.equals(typeName, that.typeName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, available, type, typeName);
    }

    @Override
    public String toString() {
        return "Connectivity{state=" + state + ", available=" + available + ", type=" + type + ", typeName=" + typeName + "}";
    }
}
