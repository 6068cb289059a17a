package standin.device

import android.media.MediaDrm
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the device's Widevine CDM, the native half of android.media.MediaDrm that a JVM host has not (a test's
 * @Config shadow): it opens sessions and makes key requests whose challenge carries the content's init data
 * ("challenge:" and the pssh box in Base64). It holds no keys: keys come only with a licence, and the licence server
 * (the stand-in backend's) grants none.
 */
@Implements(MediaDrm::class)
class WidevineCdmStandIn {

    @Implementation
    protected fun openSessionNative(level: Int): ByteArray = "session-${sessions.incrementAndGet()}".toByteArray()

    /**
     * keyType, scope and parameters are ignored here and the request type is always initial,
     * whereas Android's MediaDrm answers a KEY_TYPE_RELEASE request with a release request.
     */
    @Implementation
    protected fun getKeyRequestNative(scope: ByteArray, init: ByteArray?, mimeType: String?, keyType: Int, parameters: HashMap<String, String>?): MediaDrm.KeyRequest =
        ReflectionHelpers.callConstructor(MediaDrm.KeyRequest::class.java).also {
            ReflectionHelpers.setField(it, "mData", "challenge:${Base64.getEncoder().encodeToString(init)}".toByteArray())
            ReflectionHelpers.setField(it, "mDefaultUrl", "")
            ReflectionHelpers.setField(it, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL)
        }

    companion object {
        private val sessions = AtomicInteger()
    }
}
