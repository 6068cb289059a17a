/*
 * Lets a script start and stop mDNS discovery for a service type. start builds an
 * InternalMdnsManager for the requested type, attaches a new MdnsDiscoveryListener that reports
 * back to the script, and sets the started flag. stop detaches the current listener and clears the
 * flag, and release simply calls stop.
 */
package tv.zenmetor.smartlib.engine.system;

import android.content.Context;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.Method;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.InternalMdnsManager;

public class MdnsHandler
{
    public Context                 context;
    public JSContext               jsContext;
    public InternalMdnsManager     mdnsManager;
    public MdnsDiscoveryListener   discoveryListener;
    public CoreEngine              engine;
    public boolean                 started = false;

    public MdnsHandler(Context context, CoreEngine engine)
    {
        // Prefers the application context, so the manager holds the long-lived context rather than
        // the one passed in.
        if (context.getApplicationContext() != null)
            this.context = context.getApplicationContext();
        else
            this.context = context;
        this.engine = engine;
        this.jsContext = engine.getJSContext();
    }

    public JSObject createJSObject()
    {
        JSObject js = jsContext.createJSObject();

        try {
            js.setProperty("start", jsContext.createJSFunction(this,
                    Method.create(Void.class, MdnsHandler.class.getMethod("start", String.class))));
            js.setProperty("stop", jsContext.createJSFunction(this,
                    Method.create(Void.class, MdnsHandler.class.getMethod("stop"))));
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return js;
    }

    public void release()
    {
        stop();
    }

    public void start(String serviceType)
    {
        // While the flag is set, further start calls do nothing, even with a different service
        // type, until stop clears it.
        if (started)
            return;
        started = true;

        if (mdnsManager != null)
            mdnsManager.stopServiceDiscovery(discoveryListener);
        // Every effective start builds a new manager and a new listener, and that listener is the
        // one stop later detaches.
        mdnsManager = new InternalMdnsManager(context, serviceType);
        if (discoveryListener != null) {
            mdnsManager.stopServiceDiscovery(discoveryListener);
            discoveryListener = null;
        }
        discoveryListener = new MdnsDiscoveryListener(engine);
        mdnsManager.discoverServices(discoveryListener);
    }

    public void stop()
    {
        // If no listener is attached, stop only resets the flag and leaves the manager object in
        // place.
        if (discoveryListener != null) {
            mdnsManager.stopServiceDiscovery(discoveryListener);
            discoveryListener = null;
        }
        started = false;
    }

}
