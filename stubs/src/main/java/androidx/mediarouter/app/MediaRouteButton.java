// Stand-in for androidx.mediarouter (Google's Maven only, not served here): only the members the app calls.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's button, it draws no icon and clicking opens no dialog.
 */
public class MediaRouteButton extends View {
    private MediaRouteDialogFactory dialogFactory = MediaRouteDialogFactory.getDefault();

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaRouteDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        dialogFactory = factory;
    }
}
