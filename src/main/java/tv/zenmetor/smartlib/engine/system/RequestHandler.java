/*
 * Gives scripts get and post functions that make blocking HTTP calls with OkHttp and pass the
 * result to a script callback. Each call keeps only the String-valued headers and builds a
 * request. It also builds a per-call client that shares one static connection pool, does not
 * follow redirects, and applies the given timeout in milliseconds to connect, write and read. The
 * call is wrapped in a GetRequest or PostRequest, whose execute runs on the current thread and
 * always returns a RequestResult. toJSObject turns that result into a script object with body,
 * headers, statusCode and message, and both the request build and the call go through New Relic's
 * OkHttp3Instrumentation.
 */
package tv.zenmetor.smartlib.engine.system;

import android.content.Context;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.LogTextBuilder;
import tv.zenmetor.smartlib.engine.executor.CoreWorker;

@Instrumented
public class RequestHandler
{
    public JSContext     jsContext;
    /**
     * The pool is static, so every handler and every per-call client share it. It keeps at most 15
     * idle connections and evicts each one after 5 idle minutes.
     */
    public static final ConnectionPool connectionPool =
            new ConnectionPool(15, 5, TimeUnit.MINUTES);

    public RequestHandler(Context context, JSContext jsContext)
    {
        this.jsContext = jsContext;
    }

    /**
     * Both script functions return nothing, and the result reaches the script only through the
     * callback argument. A failed getMethod lookup leaves the remaining properties unset.
     */
    public JSObject createJSObject()
    {
        JSObject js = jsContext.createJSObject();

        try {
            js.setProperty("get", jsContext.createJSFunction(this,
                    Method.create(Void.class, RequestHandler.class.getMethod("get", String.class, JSValue.class, int.class, JSValue.class))));
            js.setProperty("post", jsContext.createJSFunction(this,
                    Method.create(Void.class, RequestHandler.class.getMethod("post", String.class, JSValue.class, String.class, int.class, JSValue.class))));
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return js;
    }

    /**
     * Runs entirely on the calling thread: the request blocks until it completes or times out, and
     * the callback fires before get returns. An invalid URL or header throws out of get, and the
     * callback is never invoked.
     */
    public void get(String url, JSValue headers, int timeout, JSValue jsCallback)
    {
        JSObject jsHeaders = headers.cast(JSObject.class);
        Map<String, Object> kvHeaders = QuickJSUtils.toMap(jsContext, jsHeaders);
        Map<String, String> nativeHeaders = new HashMap<>();
        for (String key : kvHeaders.keySet()) {
            Object value = kvHeaders.get(key);
            // Non-string header values are dropped. For example, {"Accept": "text/plain", "X-N":
            // 5} sends only Accept.
            if (value instanceof String)
                nativeHeaders.put(key, (String)value);
        }
        GetRequest request = createGetRequest(url, nativeHeaders, timeout);
        RequestResult result = request.execute();
        JSObject requestResult = result.toJSObject(jsContext);
        JSFunction callback = jsCallback.cast(JSFunction.class);
        // The callback is invoked with no this value and receives a single result object.
        callback.invoke(null, new JSValue[] {requestResult});
    }

    /**
     * Same flow as get, except that body is sent as the request body.
     */
    public void post(String url, JSValue headers, String body, int timeout, JSValue jsCallback)
    {
        JSObject jsHeaders = headers.cast(JSObject.class);
        Map<String, Object> kvHeaders = QuickJSUtils.toMap(jsContext, jsHeaders);
        Map<String, String> nativeHeaders = new HashMap<>();
        for (String key : kvHeaders.keySet()) {
            Object value = kvHeaders.get(key);
            if (value instanceof String)
                nativeHeaders.put(key, (String)value);
        }
        PostRequest  request = createPostRequest(url, nativeHeaders, body, timeout);
        RequestResult result = request.execute();
        JSObject requestResult = result.toJSObject(jsContext);
        JSFunction callback = jsCallback.cast(JSFunction.class);
        callback.invoke(null, new JSValue[] {requestResult});
    }

    /**
     * Carries the outcome of one request. A failed call keeps the defaults set in execute: body
     * "", message "" and statusCode -1.
     */
    public static class RequestResult implements CoreWorker.WorkerResult
    {
        public Map<String, String> mHeaders;
        public String              mBody;
        public int                 mStatusCode;
        public String              mMessage;

        public RequestResult(String body, Map<String, String> headers, int statusCode, String message)
        {
            mBody = body;
            mHeaders = headers;
            mStatusCode = statusCode;
            mMessage = message;
        }

        @Override
        public JSObject toJSObject(JSContext jsContext)
        {
            JSObject result = jsContext.createJSObject();
            JSObject headers = jsContext.createJSObject();
            // With null headers, the script still gets an empty headers object rather than
            // undefined.
            if (mHeaders != null) {
                for (Map.Entry<String, String> entry : mHeaders.entrySet())
                    headers.setProperty(entry.getKey(), jsContext.createJSString(entry.getValue()));
            }
            result.setProperty("body", QuickJSUtils.toJS(jsContext, mBody));
            result.setProperty("headers", headers);
            result.setProperty("statusCode", jsContext.createJSNumber(mStatusCode));
            result.setProperty("message", jsContext.createJSString(mMessage));
            return result;
        }

        @Override
        public String toString() {
            return LogTextBuilder.create("RequestResult{" +
                    "mBody='").append(mBody).append('\'' +
                    ", mHeaders=").append(mHeaders) +
                    ", mStatusCode=" + mStatusCode +
                    ", mMessage='" + mMessage + '\'' +
                    '}';
        }
    }

    /**
     * Cancelling from another thread makes a blocked execute throw inside OkHttp. That exception
     * is caught, so the result carries statusCode -1.
     */
    public static class GetRequest implements CoreWorker.WorkerTask
    {
        public Call       call;

        public GetRequest(Call call)
        {
            this.call = call;
        }

        /*
         * Cancel the request.
         */
        @Override
        public void cancel()
        {
            if (call != null) {
                try {
                    call.cancel();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Never throws: any failure is printed and turned into a result with the values gathered
         * so far, so statusCode stays -1 if no response arrived.
         */
        public RequestResult execute()
        {
            ResponseBody responseBody = null;
            Response response = null;
            Map<String, String> headers = new HashMap<>();
            int statusCode = -1;
            String body = "";
            String message = "";

            try {
                // An OkHttp Call can run only once, so a second execute on the same wrapper fails
                // here and also returns statusCode -1.
                response = call.execute();
                Set<String> headerNames = response.headers().names();
                for (String headerName : headerNames)
                    headers.put(headerName.toLowerCase(), response.headers(headerName).get(0));
                // HTTP error statuses are not exceptions here. A 404 returns 404 with its body,
                // and because redirects are off, a 302 is returned as-is with its location header.
                statusCode = response.code();
                message = response.message();
                responseBody = response.body();
                if (responseBody != null)
                    body = responseBody.string();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // Each close is guarded on its own, so a failure while closing is printed and the
            // result is still returned.
            if (responseBody != null) {
                try {
                    responseBody.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (response != null)
                    response.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return new RequestResult(body, headers, statusCode, message);
        }
    }

    /**
     * Behaves like GetRequest; only the Call it wraps was built with a body.
     */
    public static class PostRequest implements CoreWorker.WorkerTask
    {
        public Call       call;

        public PostRequest(Call call)
        {
            this.call = call;
        }

        /*
         * Cancel the request.
         */
        @Override
        public void cancel()
        {
            if (call != null) {
                try {
                    call.cancel();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Same steps and failure defaults as GetRequest.execute.
         */
        public RequestResult execute()
        {
            ResponseBody responseBody = null;
            Response response = null;
            Map<String, String> headers = new HashMap<>();
            int statusCode = -1;
            String body = "";
            String message = "";

            try {
                response = call.execute();
                Set<String> headerNames = response.headers().names();
                for (String headerName : headerNames)
                    headers.put(headerName.toLowerCase(), response.headers(headerName).get(0));
                statusCode = response.code();
                message = response.message();
                responseBody = response.body();
                if (responseBody != null)
                    body = responseBody.string();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            if (responseBody != null) {
                try {
                    responseBody.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (response != null)
                    response.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return new RequestResult(body, headers, statusCode, message);
        }
    }

    /**
     * Request.Builder.url and Headers.Builder.add reject a malformed URL or an invalid header name
     * or value with IllegalArgumentException, which propagates to the caller. In OkHttp a timeout
     * of 0 means no limit, and a negative timeout is rejected when the client is built.
     */
    public GetRequest createGetRequest(String url, Map<String, String> headers, int timeout)
    {
        Request.Builder request = new Request.Builder().url(url);

        Headers.Builder requestHeadersBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet())
            requestHeadersBuilder.add(entry.getKey(), entry.getValue());
        request = request.headers(requestHeadersBuilder.build());

        Request  req;
        if (request instanceof Request.Builder)
            req = OkHttp3Instrumentation.build(request);
        else
            req = request.build();

        //Initialize timeout
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .followRedirects(false) // Do not follow redirects
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectionPool(connectionPool)
                .build();

        // A new client is built for each request, but all of them share the static connection
        // pool, so connections to the same host can be reused.
        Call call;
        if (client instanceof OkHttpClient)
            call = OkHttp3Instrumentation.newCall(client, req);
        else
            call = client.newCall(req);

        return new GetRequest(call);
    }

    /**
     * Because "text" has no subtype, MediaType.parse returns null. The body is then encoded as
     * UTF-8, and the request carries a Content-Type only if the script's headers supply one.
     */
    public PostRequest createPostRequest(String url, Map<String, String> headers, String body, int timeout)
    {
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("text"), body));

        //Set request headers
        Headers.Builder requestHeadersBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet())
            requestHeadersBuilder.add(entry.getKey(), entry.getValue());
        request = request.headers(requestHeadersBuilder.build());

        Request  req;
        if (request instanceof Request.Builder)
            req = OkHttp3Instrumentation.build(request);
        else
            req = request.build();

        //Initialize timeout
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .followRedirects(false) // Do not follow redirects
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectionPool(connectionPool)
                .build();

        Call call;
        if (client instanceof OkHttpClient)
            call = OkHttp3Instrumentation.newCall(client, req);
        else
            call = client.newCall(req);

        // The same client settings and timeout rules as createGetRequest apply.
        return new PostRequest(call);
    }
}
