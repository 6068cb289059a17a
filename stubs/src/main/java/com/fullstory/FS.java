// Stand-in for the FullStory Android SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls: the wrappers make the plain call they wrap; session recording
// (init, web view tracking, classes, interceptors) is left out, as nothing is recorded here.
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import java.util.Map;
import okhttp3.OkHttpClient;

public final class FS {
    private FS() {
    }

    public static void init(Application application, Context context) {
    }

    public static int log_v(String tag, String message) {
        return Log.v(tag, message);
    }

    public static int log_d(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int log_i(String tag, String message) {
        return Log.i(tag, message);
    }

    public static int log_w(String tag, String message) {
        return Log.w(tag, message);
    }

    public static int log_e(String tag, String message) {
        return Log.e(tag, message);
    }

    public static void Resources_setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void addClass(View view, String className) {
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static void restart() {
    }

    /**
     * Both calls ignore their arguments here, whereas FullStory's SDK records the named custom
     * event and links the session to the given user id.
     */
    public static void event(String name, Map<String, ?> properties) {
    }

    public static void identify(String uid, Map<String, ?> userVars) {
    }
}
