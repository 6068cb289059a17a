// Stand-in for the OtpTextView library (in.aabhasjindal:otptextview), which no registry this project reaches serves:
// written from this app's callers, not the library's code. The app only inflates it from a layout and finds it by id,
// so it is the plain container view the layout declares.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
