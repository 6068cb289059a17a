// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Collects tag changes per group; apply() puts them into the owner's tags. */
public class TagGroupsEditor {
    private final Map<String, Set<String>> target;
    private final Map<String, Set<String>> pending = new LinkedHashMap<>();

    public TagGroupsEditor(Map<String, Set<String>> target) {
        this.target = target;
    }

    /** Makes [tag] the only tag of [group]. */
    public TagGroupsEditor setTag(String group, String tag) {
        Set<String> tags = new LinkedHashSet<>();
        tags.add(tag);
        pending.put(group, tags);
        return this;
    }

    public void apply() {
        synchronized (target) {
            target.putAll(pending);
        }
        pending.clear();
    }
}
