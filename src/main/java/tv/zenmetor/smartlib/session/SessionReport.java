/*
 * Turns a session report JS object into a serializable Java snapshot made of plain fields,
 * optional SmartLib parameters, a network-type string from a JS accessor function, a nested
 * Metrics, a list of AdMetrics and four timestamps. Everything is read in one pass inside a single
 * try, so the first absent or mistyped property stops the copy, prints the error, and leaves every
 * later field at its default. Because Metrics and the ad list come late in that order, an earlier
 * failure leaves both null. toString renders the snapshot for logging.
 */
package tv.zenmetor.smartlib.session;

import com.hippo.quickjs.android.JSArray;
import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SessionReport implements Serializable {
    // Attributes
    public String  mRequestedURL ;
    public String  mRedirectedURL ;
    public boolean mSessionRunning ;
    public String  mSessionId ;
    public boolean mTeardownActivated ;
    /**
     * Filled only when the report has smartLibParameters; otherwise it is an empty map rather than
     * null, provided the copy gets that far.
     */
    public HashMap<String, Object>  mSmartLibParameters ;
    public Metrics mMetrics ;
    public ArrayList<AdMetrics> mAdMetrics ;
    public String  mPlayerName;
    public String  mPlayerVersion ;
    public String  mOsName ;
    public String  mOsVersion ;
    public String  mLibdeviceType  ;
    public String  mSmartLibVersion ;
    public int     mNanoCDNStatus ;
    public int     mStatusCode ;
    public int     mCDNStatusCode ;
    public int     mNanoCDNStatusCode ;
    /**
     * The four dates are JS numbers read as doubles and cast to long, which drops the fraction, so
     * 1234.9 becomes 1234.
     */
    public long    mEndSessionDate ;
    public long    mKeepaliveRequestDate ;
    public long    mTeardownRequestDate ;
    public long    mEndSessionRequestDate ;
    public String mNetworkType ;


    /**
     * Expects the JS session report object; each absent property fails its cast, because undefined
     * is not a JSString, JSBoolean or JSNumber.
     */
    public SessionReport(JSObject jsObjSessionReport){
        try {

            //Get Attributes
            mRequestedURL = jsObjSessionReport.getProperty("requestedURL").cast(JSString.class).getString();
            mRedirectedURL = jsObjSessionReport.getProperty("redirectedURL").cast(JSString.class).getString() ;
            mSessionRunning = jsObjSessionReport.getProperty("sessionRunning").cast(JSBoolean.class).getBoolean() ;
            mSessionId = jsObjSessionReport.getProperty("sessionId").cast(JSString.class).getString() ;
            mTeardownActivated = jsObjSessionReport.getProperty("teardownActivated").cast(JSBoolean.class).getBoolean() ;

            // Created before the check below so that a report without smartLibParameters still
            // yields an empty map.
            mSmartLibParameters = new HashMap<String, Object>() ;
            JSValue jsValue = jsObjSessionReport.getProperty("smartLibParameters");
            // Only undefined counts as absent; a null or non-object value fails the cast and ends
            // the copy.
            if(!(jsValue instanceof JSUndefined)) {
                JSObject smartLibParamsObj =  jsValue.cast(JSObject.class);
                // uuid and deviceType are copied from the parameters, but nanoCDNHostConfigured
                // and userAgent, which createOptions also carries, are not.
                mSmartLibParameters.put("analyticsAddress",smartLibParamsObj.getProperty("analyticsAddress").cast(JSString.class).getString()) ;
                mSmartLibParameters.put("nanoCDNHost",smartLibParamsObj.getProperty("nanoCDNHost").cast(JSString.class).getString()) ;
                mSmartLibParameters.put("zenmetorDomainNames",smartLibParamsObj.getProperty("zenmetorDomainNames").cast(JSString.class).getString()) ;
                // Stored as a boxed Integer, the same type that RequestManager.createOptions uses
                // for this key.
                mSmartLibParameters.put("forceTeardown",smartLibParamsObj.getProperty("forceTeardown").cast(JSNumber.class).getInt()) ;
                mSmartLibParameters.put("uuid",smartLibParamsObj.getProperty("uuid").cast(JSString.class).getString()) ;
                mSmartLibParameters.put("deviceType",smartLibParamsObj.getProperty("deviceType").cast(JSString.class).getString()) ;
            }

            mPlayerName = jsObjSessionReport.getProperty("playerName").cast(JSString.class).getString() ;
            mPlayerVersion = jsObjSessionReport.getProperty("playerVersion").cast(JSString.class).getString() ;
            mOsName = jsObjSessionReport.getProperty("osName").cast(JSString.class).getString() ;
            mOsVersion = jsObjSessionReport.getProperty("osVersion").cast(JSString.class).getString() ;
            // This deviceType comes from the report itself; the one inside smartLibParameters is
            // kept separately in the map.
            mLibdeviceType  = jsObjSessionReport.getProperty("deviceType").cast(JSString.class).getString() ;
            mSmartLibVersion = jsObjSessionReport.getProperty("smartLibVersion").cast(JSString.class).getString() ;

            //Get the Network Type calling the getNetworkTypeListStr access Function
            JSFunction getNetworkTypeFunction = jsObjSessionReport.getProperty("getNetworkTypeListStr").cast(JSFunction.class) ;
            // Called with the report as its this value; the result must be a JS string, or the
            // cast below ends the copy.
            JSValue networkTypeResult = getNetworkTypeFunction.invoke(jsObjSessionReport) ;
            mNetworkType = networkTypeResult.cast(JSString.class).getString() ;

            mNanoCDNStatus = jsObjSessionReport.getProperty("nanoCDNStatus").cast(JSNumber.class).getInt() ;
            mStatusCode = jsObjSessionReport.getProperty("statusCode").cast(JSNumber.class).getInt() ;
            mCDNStatusCode = jsObjSessionReport.getProperty("cdnStatusCode").cast(JSNumber.class).getInt() ;
            mNanoCDNStatusCode = jsObjSessionReport.getProperty("nanoCDNStatusCode").cast(JSNumber.class).getInt() ;
            // Metrics receives the raw value so it can handle undefined itself; a non-object value
            // throws from the Metrics constructor and ends the copy here.
            mMetrics = new Metrics(jsObjSessionReport.getProperty("metrics")) ;

            // Left empty when adMetrics is missing or is not a JS array.
            mAdMetrics = new ArrayList() ;
            JSValue jsAdMetricsValue = jsObjSessionReport.getProperty("adMetrics") ;
            if(jsAdMetricsValue instanceof JSArray ) {
                JSArray jsAdMetrics = jsAdMetricsValue.cast(JSArray.class) ;
                for(int i =0 ; i<jsAdMetrics.getLength() ;i++) {
                    // Each element must be an object; an AdMetrics that fails inside its own
                    // constructor catches the error and is still added with partly filled fields.
                    JSObject jsAdMetricsItem = jsAdMetrics.getProperty(i).cast(JSObject.class) ;
                    mAdMetrics.add(new AdMetrics(jsAdMetricsItem)) ;

                }
            }

            mEndSessionDate = (long)jsObjSessionReport.getProperty("endSessionDate").cast(JSNumber.class).getDouble() ;
            mKeepaliveRequestDate = (long)jsObjSessionReport.getProperty("keepaliveRequestDate").cast(JSNumber.class).getDouble() ;
            mTeardownRequestDate = (long)jsObjSessionReport.getProperty("teardownRequestDate").cast(JSNumber.class).getDouble() ;
            mEndSessionRequestDate = (long)jsObjSessionReport.getProperty("endSessionRequestDate").cast(JSNumber.class).getDouble() ;

        } catch(Exception e) {
            // The error is only printed, so callers receive a partly filled report instead of an
            // exception.
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        // Timeline and Diversity are printed as the constant 'null'; mEndSessionDate and
        // mTeardownRequestDate are not printed, and the nested Metrics and AdMetrics use their own
        // toString.
        return "SessionReport {\n" +
                "RequestedURL='" + mRequestedURL + '\'' + "\n" +
                "RedirectedURL='" + mRedirectedURL + '\'' + "\n" +
                "SessionRunning=" + mSessionRunning + "\n" +
                "SessionId='" + mSessionId + '\'' + "\n" +
                "TeardownActivated=" + mTeardownActivated + "\n" +
                "SmartLibParameters=" + mSmartLibParameters + "\n" +
                "PlayerName='" + mPlayerName + '\'' + "\n" +
                "PlayerVersion='" + mPlayerVersion + '\'' + "\n" +
                "OsName='" + mOsName + '\'' + "\n" +
                "OsVersion='" + mOsVersion + '\'' + "\n" +
                "DeviceType='" + mLibdeviceType  + '\'' + "\n" +
                "SmartLibVersion='" + mSmartLibVersion + '\'' + "\n" +
                "NanoCDNStatus=" + mNanoCDNStatus + '\n' +
                "StatusCode=" + mStatusCode + '\n' +
                "CDNStatusCode=" + mCDNStatusCode + '\n' +
                "NanoCDNStatusCode=" + mNanoCDNStatusCode + '\n' +
                "Metrics=" + mMetrics + "\n" +
                "AdMetrics=" + mAdMetrics + "\n" +
                "Timeline='" + (String) null + '\'' + "\n" +
                "Diversity='" + (String) null + '\'' + "\n" +
                "EndSessionRequestDate=" + mEndSessionRequestDate + "\n" +
                "KeepaliveRequestDate=" + mKeepaliveRequestDate + "\n" +
                "NetworkType=" + mNetworkType + "\n" +
                '}';
    }
}
