// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.push;

import com.urbanairship.actions.ActionValue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** A received push: its extras, and the actions named in its "com.urbanairship.actions" extra (a JSON object). */
public class PushMessage {
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getExtra(String key) {
        return data.get(key);
    }

    public Map<String, ActionValue> getActions() {
        String json = data.get(EXTRA_ACTIONS);
        if (json == null || json.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, ActionValue> actions = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, new ActionValue(object.get(name)));
            }
        } catch (JSONException e) {
            return Collections.emptyMap();
        }
        return actions;
    }
}
