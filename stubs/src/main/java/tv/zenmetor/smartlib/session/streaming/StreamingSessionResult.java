// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib) absent from the tree and served by no registry: only the members the app calls.
package tv.zenmetor.smartlib.session.streaming;

public final class StreamingSessionResult {
    private final String url;
    private final boolean error;
    private final boolean nanoCDNUsed;

    public StreamingSessionResult(String url, boolean error, boolean nanoCDNUsed) {
        this.url = url;
        this.error = error;
        this.nanoCDNUsed = nanoCDNUsed;
    }

    public String getURL() { return url; }
    public boolean isError() { return error; }
    public boolean isNanoCDNUsed() { return nanoCDNUsed; }
}
