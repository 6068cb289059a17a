/*
 * Keeps one lazily created, shared list of generic player adapters; adding skips an adapter
 * already present, and both adding and removing lock on the list itself.
 */
package tv.zenmetor.smartlib.player;

import java.util.ArrayList;

public class CGenericPlayerEventListener {
	public final ArrayList<GenericPlayerAdapter> adapters = new ArrayList<>() ;
	public static CGenericPlayerEventListener instance;

	public static CGenericPlayerEventListener getInstance() {
		if (instance == null) {
			instance = new CGenericPlayerEventListener();
		}

		return instance;
	}

	public final void addAdapter(GenericPlayerAdapter adapter) {
		synchronized (this.adapters) {
			// contains compares with equals, so an adapter equal to one already in the list is not
			// added a second time.
			if(!adapters.contains(adapter))
				adapters.add(adapter);
		}
	}

	public final void removeAdapter(GenericPlayerAdapter adapter) {
		synchronized (this.adapters) {
			adapters.remove(adapter);
		}
	}
}
