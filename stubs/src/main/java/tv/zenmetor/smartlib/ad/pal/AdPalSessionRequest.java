// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib.ad.pal, its wrapper of Google's PAL SDK) absent from the tree
// and served by no registry: only the members the SmartLib fragment calls.
package tv.zenmetor.smartlib.ad.pal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** One pending nonce request: the reader waits (at most 60 s, as the engine's other waits) until the manager answers. */
public class AdPalSessionRequest {
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile AdPalSession session;

    public void setAdPalSession(AdPalSession session) {
        this.session = session;
        answered.countDown();
    }

    public AdPalSession getAdPalSession() {
        try {
            answered.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return session;
    }
}
