/*
 * Receives discovery callbacks from InternalMdnsManager and passes found and lost services on to
 * the script. For each, it looks up the MdnsManager singleton through the engine and calls that
 * object's onServiceFound or onServiceLost function with the service name and an IPv4 address
 * string. The start, stop and failure callbacks are only logged.
 */
package tv.zenmetor.smartlib.engine.system;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSValue;

import java.net.Inet4Address;

import javax.jmdns.ServiceInfo;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.LogTextBuilder;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.InternalMdnsManager;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class MdnsDiscoveryListener implements InternalMdnsManager.DiscoveryListener
{
    public JSContext jsContext;
    public CoreEngine engine;

    public MdnsDiscoveryListener(CoreEngine engine)
    {
        this.engine = engine;
        // The context is captured once here and used to build the argument strings in every
        // callback.
        this.jsContext = engine.getJSContext();
    }

    @Override
    public void onDiscoveryStarted(String serviceType)
    {
        LoggerManager.getInstance().printDebugLogs("BpkMdnsMgr", "Service discovery started");
    }

    @Override
    public void onDiscoveryStopped(String serviceType)
    {
        LoggerManager.getInstance().printDebugLogs("BpkMdnsMgr", "Discovery stopped: " + serviceType);
    }

    @Override
    public void onServiceFound(ServiceInfo serviceInfo)
    {
        LoggerManager.getInstance().printDebugLogs("BpkMdnsMgr", LogTextBuilder.create( "Service discovery success: ").append(serviceInfo.toString()).toString());
        // Takes only the first IPv4 address; a service that advertises none is not passed to
        // the script.
        Inet4Address[] addresses = serviceInfo.getInet4Addresses();
        if (addresses.length == 0)
        {
            return;
        }
        String address = addresses[0].getHostAddress();
        // The object obtained under the name MdnsManager is handed to the lambda. The cast expects
        // its onServiceFound property to be a function, and the call passes that object as this,
        // with arguments (name, address).
        engine.getSingleton("MdnsManager", js -> {
            JSFunction     openCB = js.getProperty("onServiceFound").cast(JSFunction.class);
            JSValue[]      values = new JSValue[] {jsContext.createJSString(serviceInfo.getName()), jsContext.createJSString(address)};
            openCB.invoke(js, values);
        });
    }

    @Override
    public void onServiceLost(ServiceInfo serviceInfo)
    {
        Inet4Address[] addresses = serviceInfo.getInet4Addresses();
        // Unlike found services, a lost service is always forwarded. With no IPv4 address, the
        // script receives an empty string as the address.
        String address = addresses.length > 0 ? addresses[0].getHostAddress() : "";
        engine.getSingleton("MdnsManager", js -> {
            JSFunction     openCB = js.getProperty("onServiceLost").cast(JSFunction.class);
            JSValue[]      values = new JSValue[] {jsContext.createJSString(serviceInfo.getName()), jsContext.createJSString(address)};
            openCB.invoke(js, values);
        });
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode)
    {
        // Both failure callbacks log identical text and leave out serviceType, so the message
        // alone does not show whether starting or stopping failed.
        LoggerManager.getInstance().printWarnLogs("BpkMdnsMgr", "Discovery failed: Error code:" + errorCode);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode)
    {
        LoggerManager.getInstance().printWarnLogs("BpkMdnsMgr", "Discovery failed: Error code:" + errorCode);
    }
}
