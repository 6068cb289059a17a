/*
 * Loads an optional OM SDK handler class by reflection and gives its JS object to the core
 * singleton under the name OMSDKManager. init must succeed, which sets loaded, before activate
 * does anything. Failures in either method are logged or printed, not thrown. release only clears
 * the flag, so a later init builds and attaches a new handler.
 */
package tv.zenmetor.smartlib.plugins.omsdk;

import android.content.Context;

import com.hippo.quickjs.android.JSObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.CoreSingleton;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class OMSDKPlugin {
    //Dependencies
    public Context context ;
    public CoreSingleton coreSingleton ;
    public JSContext jsContext ;

    public Object handler;
    public boolean loaded = false ;

    public OMSDKPlugin(Context context,CoreEngine coreEngine) {
        if ( context.getApplicationContext() != null ) {
            this.context = context.getApplicationContext() ;
        } else {
            this.context = context ;
        }
        this.coreSingleton = coreEngine.getCoreSingleton() ;
        this.jsContext = coreEngine.getJSContext() ;

    }

    public void init(){
        if(!loaded){
            // Any failure, including the class being absent from the build, ends in the catch
            // below and leaves loaded false, so init can be called again.
            try {
                // dynamically load the optional OM SDK handler class
                Class<?> cls = Class.forName("tv.zenmetor.smartlib.plugins.omsdk.OMSDKHandler");
                Constructor<?> cons = cls.getConstructor(Context.class,JSContext.class);
                handler = cons.newInstance(this.context,this.jsContext);

                Method getJsObjectMethod = handler.getClass().getDeclaredMethod("createJSObject");
                // This local JSObject shadows the handler field; this.handler still refers to the
                // reflected handler instance.
                JSObject handler = (JSObject) getJsObjectMethod.invoke(this.handler);

                coreSingleton.attachHandler("OMSDKManager",handler);
                loaded = true;
                LoggerManager.getInstance().printDebugLogs("BpkOMSDKMgr", "OM SDK loaded");
            } catch (Exception e) {
                // Only the exception's cause is logged; for a failed reflective call, that cause
                // is the error thrown inside the handler.
                LoggerManager.getInstance().printDebugLogs("BpkOMSDKMgr", "OM SDK not loaded (" + e.getCause() + ")");
            }
        }
    }

    public void activate() {
        if(loaded) {
            try {
                // getDeclaredMethod finds only methods declared on the handler's own class, not
                // inherited ones, and it needs a parameter that is exactly Context.
                Method activateMethod = handler.getClass().getDeclaredMethod("activate", Context.class);
                activateMethod.invoke(this.handler, this.context);
            } catch( Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void release() {
        // Only the flag is reset; the handler object and its attachment in the core singleton stay
        // as they are.
        if( loaded ) {
            loaded = false;
        }
    }
}
