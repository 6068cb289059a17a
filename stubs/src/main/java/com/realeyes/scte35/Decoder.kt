// Stand-in for the RealEyes SCTE-35 decoder (no registry serves it), with only the members the app calls: decodes a
// base64 splice_info_section far enough to give its command, and a splice_insert's event id.
package com.realeyes.scte35

import java.util.Base64

class Decoder private constructor(private val bytes: ByteArray) {

    val spliceInfoSection: SpliceInfoSection
        get() {
            val commandType = bytes[13].toInt() and 0xFF
            val command = when (commandType) {
                SPLICE_INSERT -> SpliceCommand.Insert(SpliceCommand.Insert.Event(readUInt32(14)))
                else -> SpliceCommand.Other(commandType)
            }
            return SpliceInfoSection(command)
        }

    private fun readUInt32(offset: Int): Long =
        (0 until 4).fold(0L) { value, i -> (value shl 8) or (bytes[offset + i].toLong() and 0xFF) }

    companion object {
        private const val SPLICE_INSERT = 0x05

        fun base64Decoder(encoded: String): Decoder = Decoder(Base64.getDecoder().decode(encoded.trim()))
    }
}

class SpliceInfoSection(val command: SpliceCommand)

sealed class SpliceCommand {
    class Insert(val event: Event) : SpliceCommand() {
        class Event(val id: Long?)
    }

    class Other(val type: Int) : SpliceCommand()
}
