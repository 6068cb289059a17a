// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.channel;

import com.urbanairship.TagGroupsEditor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** This device's channel and its tag groups. */
public class AirshipChannel {
    private final Map<String, Set<String>> tagGroups = new LinkedHashMap<>();

    /**
     * Nothing sends this map; Airship uploads applied tag changes.
     */
    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(tagGroups);
    }
}
