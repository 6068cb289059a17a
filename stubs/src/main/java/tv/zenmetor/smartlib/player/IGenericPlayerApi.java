// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib) absent from the tree and served by no registry: only the members the app calls.
package tv.zenmetor.smartlib.player;

import java.util.Map;

/** What SmartLib reads from a player it has no adapter of its own for. */
public interface IGenericPlayerApi {
    String getPlayerName();

    String getVersion();

    /** Keys as the SDK's defaults (e.g. "adTracking"); null for the defaults. */
    Map<String, Object> getCapabilities();

    int getCurrentBitrate();

    double getCurrentPosition();

    double getTotalDuration();
}
