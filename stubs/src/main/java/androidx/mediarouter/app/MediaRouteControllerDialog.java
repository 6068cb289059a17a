// Stand-in for androidx.mediarouter (Google's Maven only, not served here): only the members the app calls.
package androidx.mediarouter.app;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

/**
 * Shows no route controls, unlike the library's.
 */
public class MediaRouteControllerDialog extends AlertDialog {
    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    public MediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }
}
