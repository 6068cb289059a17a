// Stand-in for the TrustDefender SDK's string pool (here under its renamed package), which no registry serves: written
// from this app's callers, not the vendor's code. Only the members the SDK's classes call; nothing here interns a
// string, so the pool stays empty and a lookup of any index finds nothing.
package com.dalsalio.TrustDefender.internal;

import java.util.ArrayList;
import java.util.List;

final class StringPool {
    private static final StringPool instance = new StringPool();

    private final List<String> strings = new ArrayList<>();

    private StringPool() {
    }

    static StringPool getInstance() {
        return instance;
    }

    /** The pooled strings at these indices, or null when there are none or an index is not in the pool. */
    synchronized String[] lookup(short[] indices) {
        if (indices == null) {
            return null;
        }
        String[] values = new String[indices.length];
        for (int i = 0; i < indices.length; i++) {
            if (indices[i] < 0 || indices[i] >= strings.size()) {
                return null;
            }
            values[i] = strings.get(indices[i]);
        }
        return values;
    }
}
