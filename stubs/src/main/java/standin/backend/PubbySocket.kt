/*
 * Stand-in for the service's Pubby socket (the startup answer's "PubbySocket"), which cannot be had on this machine:
 * a WebSocket server (RFC 6455 handshake and framing, text frames only) on a second loopback port. A client sends
 * JSON arrays of {action, message}: "auth" {token} names the user (a token of this backend), "subscribe" and
 * "unsubscribe" {room} join and leave a room; the server pushes JSON arrays of {room, id, data, dumped} to the
 * rooms of a user's connections; a "subscribe" with "dump" on is answered with what the room holds ([dump]).
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PubbySocket(private val requests: MutableList<String>, private val dump: (String) -> List<JsonElement> = { emptyList() }) {

    private var server: ServerSocket? = null
    private val connections: MutableList<Connection> = CopyOnWriteArrayList()

    /** The socket server's address; the service dictionary names "{baseUrl}/pubbysocket/v1". */
    val baseUrl: String
        get() = "ws://127.0.0.1:${checkNotNull(server) { "not started" }.localPort}"

    fun start() {
        val serverSocket = ServerSocket(0, 0, InetAddress.getLoopbackAddress())
        server = serverSocket
        daemon("stand-in-pubby") {
            while (!serverSocket.isClosed) {
                val socket = try { serverSocket.accept() } catch (exception: IOException) { break }
                daemon("stand-in-pubby-connection") { Connection(socket).serve() }
            }
        }
    }

    fun stop() {
        server?.close()
        server = null
        connections.forEach { it.close() }
    }

    /** Pushes [data] to each room of [user]'s connections that [room] accepts; returns how many rooms it reached. */
    fun publish(user: String, room: (String) -> Boolean, data: JsonElement): Int =
        connections.filter { it.user.equals(user, ignoreCase = true) }.sumOf { connection ->
            connection.rooms.filter(room).onEach { name ->
                connection.sendText(jsonArray(listOf(json {
                    addProperty("room", name)
                    addProperty("id", UUID.randomUUID().toString())
                    add("data", data)
                    addProperty("dumped", false)
                })).toString())
            }.size
        }

    private inner class Connection(private val socket: Socket) {
        private val input = DataInputStream(socket.getInputStream().buffered())
        private val output: OutputStream = socket.getOutputStream()
        @Volatile var user: String? = null
        val rooms: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun serve() {
            try {
                if (handshake()) {
                    connections.add(this)
                    while (true) {
                        val (opcode, payload) = readFrame()
                        when (opcode) {
                            OPCODE_TEXT -> onMessage(payload.decodeToString())
                            OPCODE_PING -> sendFrame(OPCODE_PONG, payload)
                            OPCODE_CLOSE -> { sendFrame(OPCODE_CLOSE, payload.take(2).toByteArray()); break }
                        }
                    }
                }
            } catch (exception: IOException) {
                // The client went away.
            } finally {
                close()
            }
        }

        fun close() {
            connections.remove(this)
            socket.close()
        }

        /** Reads the HTTP upgrade request and answers 101 with the key's accept value, or 404 off the socket's path. */
        private fun handshake(): Boolean {
            val lines = generateSequence { readLine() }.takeWhile { it.isNotEmpty() }.toList()
            val path = lines.firstOrNull()?.split(' ')?.getOrNull(1)
            requests.add("GET $path")
            val key = lines.firstNotNullOfOrNull { line ->
                line.substringAfter(':').trim().takeIf { line.substringBefore(':').trim().equals("Sec-WebSocket-Key", ignoreCase = true) }
            }
            // Only the path and the key are checked, unlike RFC 6455, under which a server also
            // aborts the handshake when Sec-WebSocket-Version names a version it does not
            // understand.
            if (path != "/pubbysocket/v1" || key == null) {
                output.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                return false
            }
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).toByteArray()))
            output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            output.flush()
            return true
        }

        private fun readLine(): String {
            val line = StringBuilder()
            while (true) {
                val byte = input.read()
                if (byte == -1) throw EOFException()
                if (byte == '\n'.code) return line.toString().removeSuffix("\r")
                line.append(byte.toChar())
            }
        }

        /** One frame from the client: its opcode and unmasked payload (the client's frames are masked, unfragmented). */
        private fun readFrame(): Pair<Int, ByteArray> {
            // Only the opcode bits of the first byte are kept, so the FIN bit is ignored. A
            // continuation frame (opcode 0) or a binary frame then matches no branch in serve and
            // is dropped, unlike RFC 6455, under which continuation frames carry the rest of a
            // fragmented message.
            val opcode = input.readUnsignedByte() and 0x0F
            val second = input.readUnsignedByte()
            val length = when (val short = second and 0x7F) {
                126 -> input.readUnsignedShort().toLong()
                127 -> input.readLong()
                else -> short.toLong()
            }
            // A frame whose mask bit is clear is still read, unlike RFC 6455, under which a server
            // closes the connection on an unmasked client frame.
            val mask = ByteArray(4).also { if (second and 0x80 != 0) input.readFully(it) }
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            for (index in payload.indices) payload[index] = (payload[index].toInt() xor mask[index % 4].toInt()).toByte()
            return opcode to payload
        }

        /** The client's messages: a JSON array of {action, message}. */
        private fun onMessage(text: String) {
            JsonParser.parseString(text).asJsonArray.map { it.asJsonObject }.forEach { message ->
                val action = message.string("action")
                val body = message.getAsJsonObject("message")
                when (action) {
                    "auth" -> user = Tokens.claims(body.string("token"))?.string("user")
                    "subscribe" -> rooms.add(body.string("room").orEmpty()).also { if (body.get("dump")?.asBoolean == true) sendDump(body.string("room").orEmpty()) }
                    "unsubscribe" -> rooms.remove(body.string("room"))
                }
                requests.add("WS $action ${body.string("room").orEmpty()}".trim())
            }
        }

        fun sendText(text: String) = sendFrame(OPCODE_TEXT, text.toByteArray())

        /** The room's messages, each as a response marked dumped, in one frame; nothing when the room holds none. */
        private fun sendDump(room: String) = dump(room).takeIf { it.isNotEmpty() }?.let { messages ->
            sendText(jsonArray(messages.map { data ->
                json {
                    addProperty("room", room)
                    addProperty("id", UUID.randomUUID().toString())
                    add("data", data)
                    addProperty("dumped", true)
                }
            }).toString())
        }

        @Synchronized
        private fun sendFrame(opcode: Int, payload: ByteArray) {
            val header = java.io.ByteArrayOutputStream()
            header.write(0x80 or opcode)
            when {
                payload.size < 126 -> header.write(payload.size)
                payload.size <= 0xFFFF -> { header.write(126); header.write(payload.size shr 8); header.write(payload.size and 0xFF) }
                else -> { header.write(127); for (shift in 56 downTo 0 step 8) header.write((payload.size.toLong() shr shift).toInt() and 0xFF) }
            }
            output.write(header.toByteArray() + payload)
            output.flush()
        }
    }

    private fun daemon(name: String, body: () -> Unit) = Thread(body, name).apply { isDaemon = true }.start()

    private companion object {
        const val WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        const val OPCODE_TEXT = 0x1
        const val OPCODE_CLOSE = 0x8
        const val OPCODE_PING = 0x9
        const val OPCODE_PONG = 0xA
    }
}
