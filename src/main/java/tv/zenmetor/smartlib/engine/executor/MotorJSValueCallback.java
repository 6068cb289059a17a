/*
 * Ignores the JSValue result and only wakes the thread in waitCallback.
 */
package tv.zenmetor.smartlib.engine.executor;

import com.hippo.quickjs.android.JSValue;

public class MotorJSValueCallback extends MotorJSCallback {
    public void callback(JSValue result) {
        notifyCallback();
    }
}
