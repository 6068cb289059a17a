// Stand-in for the SmartLib SDK entry point (tv.zenmetor.smartlib), absent from the tree and served by no registry: only the members the app calls.
package tv.zenmetor.smartlib;

import android.content.Context;
import tv.zenmetor.smartlib.session.streaming.StreamingSession;

public final class SmartLib {
    private static final SmartLib INSTANCE = new SmartLib();
    private Context context;
    private String nanoCdnHost = "";
    private int connectionTimeout;
    private int readTimeout;
    private String userAgent = "";

    public static SmartLib getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String url, String nanoCdnHost, String broadpeakDomainNames) {
        this.context = context.getApplicationContext();
        this.nanoCdnHost = nanoCdnHost;
    }

    public void setOption(int connectionTimeout, int readTimeout) {
        this.connectionTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public StreamingSession createStreamingSession() {
        return new StreamingSession();
    }
}
