package standin.device

import android.media.MediaDrm
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the device's Widevine CDM, the native half of android.media.MediaDrm that a JVM host has not (a test's
 * @Config shadow): it opens sessions, makes key requests whose challenge carries the content's init data ("challenge:"
 * and the pssh box in Base64), takes a licence server's answer as the keys of a session, keeping it in [licences] and
 * giving an offline licence's key set id back ("keyset-" and its number), restores a kept licence's keys into a session
 * (noted in [restored]), and tells a session's keys a day of licence and playback time.
 */
@Implements(MediaDrm::class)
class WidevineCdmStandIn {

    @Implementation
    protected fun openSessionNative(level: Int): ByteArray = "session-${sessions.incrementAndGet()}".toByteArray()

    @Implementation
    protected fun getKeyRequestNative(scope: ByteArray, init: ByteArray?, mimeType: String?, keyType: Int, parameters: HashMap<String, String>?): MediaDrm.KeyRequest =
        ReflectionHelpers.callConstructor(MediaDrm.KeyRequest::class.java).also {
            ReflectionHelpers.setField(it, "mData", "challenge:${Base64.getEncoder().encodeToString(init)}".toByteArray())
            ReflectionHelpers.setField(it, "mDefaultUrl", "")
            ReflectionHelpers.setField(it, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL)
        }

    @Implementation
    protected fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        licences.add(String(response))
        return "keyset-${licences.size}".toByteArray()
    }

    @Implementation
    protected fun restoreKeys(session: ByteArray, keySetId: ByteArray) {
        restored.add(String(keySetId))
    }

    @Implementation
    protected fun queryKeyStatus(session: ByteArray): HashMap<String, String> =
        hashMapOf("LicenseDurationRemaining" to "86400", "PlaybackDurationRemaining" to "86400")

    companion object {
        private val sessions = AtomicInteger()
        val licences: MutableList<String> = CopyOnWriteArrayList()
        val restored: MutableList<String> = CopyOnWriteArrayList()
    }
}
