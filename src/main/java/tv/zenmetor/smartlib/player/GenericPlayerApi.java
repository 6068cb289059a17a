/*
 * Base for host player implementations; it holds the adapter handler that GenericPlayerAdapter
 * sets on attach and clears on detach.
 */
package tv.zenmetor.smartlib.player;

import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler;

public abstract class GenericPlayerApi  implements IGenericPlayerApi {
	public PlayerAdapterHandler adapterHandler;
	
	public void setPlayerAdapterHandler(PlayerAdapterHandler adapter) {
		this.adapterHandler = adapter;
	}
}
