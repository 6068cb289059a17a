// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.contact;

import com.urbanairship.TagGroupsEditor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The named user of this device and its tag groups. */
public class Contact {
    private final Map<String, Set<String>> tagGroups = new LinkedHashMap<>();
    private String namedUserId;

    public void identify(String namedUserId) {
        // Only stores it; Airship also links the named user to the channel.
        this.namedUserId = namedUserId;
    }

    public String getNamedUserId() {
        return namedUserId;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(tagGroups);
    }
}
