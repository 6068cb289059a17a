package com.beltera.pubby.implementation.service

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.pubby.api.PubbyEvent
import com.beltera.pubby.api.PubbyMessage
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * This class is the actual implementation of the websocket dedicated service. Unlike the public [PubbySocketMessagingApi],
 * which provides a simple way of interacting with the websocket, this service offers more flexibility and exposes more details
 * about the underlying connection.
 */
@Instrumented
class PubbySocketService @Inject constructor(
    private val okHttpClient: OkHttpClient
) : WebSocketListener(), PubbySocketApi {

    /**
     * Null means no socket. It is cleared on the first of onClosing, onFailure or onClosed, so
     * isConnected turns false before the close finishes.
     */
    private var webSocket: WebSocket? = null
    private val gson = Gson()

    /**
     * PublishProcessor does not replay, so a subscriber sees only the status events emitted after
     * it subscribes.
     */
    private val statusProcessor = PublishProcessor.create<PubbyEvent>()
    private val messageProcessor = PublishProcessor.create<String>()

    /**
     * Invoked when the WebSocket is opened. Emits [PubbyEvent.Connected] when the server's response code
     * signals a successful handshake.
     * @param webSocket the current web socket.
     * @param response the server's response.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        log("(response = [$response])")
        // 101 is the WebSocket upgrade status (Switching Protocols). A response with 200 is also
        // reported as Connected.
        if (response.code == SUCCESSFUL_RESPONSE_CODE || response.code == FAILED_RESPONSE_CODE) {
            statusProcessor.onNext(PubbyEvent.Connected)
        }
    }

    /**
     * Invoked when the server sends the client a message encoded as a String.
     * @param webSocket the current web socket.
     * @param text the text sent by the server.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        log("(text = [$text])")
        messageProcessor.onNext(text)
    }

    /**
     * Invoked when the server sends a message encoded as bytes. Such messages are ignored.
     * @param webSocket the current web socket.
     * @param bytes the bytes sent by the server.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        doNothing()
    }

    /**
     * Invoked when the server initiates closure of the web socket.
     * @param webSocket the current web socket.
     * @param code the code provided by the server either due to an error or termination.
     * @param reason the reason for the close action, which may either be an error description or a final goodbye.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        log("(code = [$code], reason = [$reason])")
        statusProcessor.onNext(PubbyEvent.Disconnecting)
        // From here on, send completes without sending anything and connect opens a new socket,
        // even though the server's close is still in progress.
        if (this.webSocket === webSocket) this.webSocket = null
    }

    /**
     * Invoked when the WebSocket failed. The error is dispatched to the status observers.
     * @param webSocket the current web socket.
     * @param t the exception.
     * @param response the server's response.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        log("(throwable = [$t], response = [$response])")
        dispatchError(t)
        // Clearing the socket lets a later connect call open a fresh socket instead of completing
        // straight away.
        if (this.webSocket === webSocket) this.webSocket = null
    }

    /**
     * Invoked when the WebSocket is now closed.
     * @param webSocket the current web socket.
     * @param code the code provided by the server either due to an error or termination.
     * @param reason the reason for the close action, which may either be an error description or a final goodbye.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        log("(code = [$code], reason = [$reason])")
        statusProcessor.onNext(PubbyEvent.Disconnected)
        if (this.webSocket === webSocket) this.webSocket = null
    }


    /**
     * Sends a list of messages.
     * @param messages the list of [PubbyMessage] to send.
     */
    override fun send(messages: List<PubbyMessage>): Completable =
        Completable.create { emitter ->
            log("(message = [$messages])")
            // Only the message field of each item is serialised, so the payload is a JSON array
            // such as ["a","b"].
            val payload = messages.map { it.message }.toJson()
            log("payload = $payload")

            try {
                // Without a socket there is nothing to send, which is not treated as a failure
                val status = webSocket?.send(payload)
                // A null status means there was no socket, and that completes normally. A false
                // status means OkHttp refused the frame, for example because the socket is
                // closing.
                if (status != false) {
                    emitter.ifNotDisposed()?.onComplete()
                } else {
                    throw IOException("Could not send message!")
                }
            } catch (exception: Exception) {
                // The failure reaches both the status stream and this subscriber.
                dispatchError(exception)
                emitter.ifNotDisposed()?.onError(exception)
            }
        }

    /**
     * Disconnects from the currently connected socket.
     */
    override fun disconnect(): Completable =
        Completable.create { emitter ->
            log("disconnect")
            // With no socket, this completes without emitting Disconnect.
            if (webSocket == null) {
                emitter.ifNotDisposed()?.onComplete()
                return@create
            }

            // Disconnect is emitted before the close is requested. Disconnecting and Disconnected
            // follow later through the listener callbacks.
            statusProcessor.onNext(PubbyEvent.Disconnect)
            try {
                // 1000 is the normal closure code defined for WebSockets.
                webSocket?.close(NORMAL_CLOSURE_CODE, "Goodbye !")
            } catch (exception: Exception) {
                emitter.ifNotDisposed()?.onError(exception)
            }
            // If onError already ran, the emitter ignores this onComplete, because it delivers
            // only one terminal event.
            emitter.ifNotDisposed()?.onComplete()
        }

    /**
     * The status of the socket. It would be true if a valid socket is currently connected, otherwise false is returned.
     */
    override fun isConnected(): Boolean = webSocket != null

    /**
     * Connects to the provided url.
     * @param url the url to connect to.
     */
    override fun connect(url: String): Completable =
        Completable.create { emitter ->
            log("(url = [$url])")
            // With an existing socket, this completes without emitting Connect, even if that
            // socket is still opening.
            if (isConnected()) {
                emitter.ifNotDisposed()?.onComplete()
                return@create
            }

            statusProcessor.onNext(PubbyEvent.Connect)
            val builder = Request.Builder().url(url)
            val fetchRequest = if (builder !is Request.Builder) builder.build() else OkHttp3Instrumentation.build(builder)
            try {
                // newWebSocket returns at once. Completion here means the handshake has started,
                // and Connected arrives later through onOpen.
                webSocket = okHttpClient.newWebSocket(fetchRequest, this)
                statusProcessor.onNext(PubbyEvent.Connecting)
            } catch (exception: Exception) {
                dispatchError(exception)
                emitter.ifNotDisposed()?.onError(exception)
            }
            // After an onError above, this call is ignored by the emitter.
            emitter.ifNotDisposed()?.onComplete()
        }

    /**
     * Observes on socket status.
     */
    override fun observeOnSocketStatus(): PublishProcessor<PubbyEvent> = statusProcessor

    /**
     * Observes on messages that the socket may receive. Emitted messages are encoded in string format and it's up to
     * the consuming code to decode them into a meaningful object.
     */
    override fun observeOnSocketMessages(): Flowable<String> = messageProcessor

    private fun dispatchError(throwable: Throwable) {
        statusProcessor.onNext(PubbyEvent.Error(throwable))
    }

    private fun List<Any?>.toJson(): String = when (gson) {
        !is Gson -> gson.toJson(this)
        else -> GsonInstrumentation.toJson(gson, this)
    }

    /**
     * Returns null once the subscriber has disposed, so the safe-call chain skips the emission.
     */
    private fun CompletableEmitter.ifNotDisposed(): CompletableEmitter? = if (isDisposed) null else this

    private companion object {
        const val SUCCESSFUL_RESPONSE_CODE = 101
        const val FAILED_RESPONSE_CODE = 200
        const val NORMAL_CLOSURE_CODE = 1000
    }
}
