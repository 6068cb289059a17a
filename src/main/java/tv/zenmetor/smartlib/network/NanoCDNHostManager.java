/*
 * Stores the given core engine in a public field, and the constructor also fetches the engine's
 * JavaScript context without keeping it.
 */
package tv.zenmetor.smartlib.network;

import tv.zenmetor.smartlib.engine.CoreEngine;

public class NanoCDNHostManager {

    public CoreEngine   engine = null;


    public NanoCDNHostManager(CoreEngine coreEngine){
        engine = coreEngine;
        engine.getJSContext();
    }



}
