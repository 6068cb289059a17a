/*
 * Writes an AuthResult with Gson as a flat object of result name and origin name, and reads it
 * back through AuthResult.mapResult, so {"result":"SignedIn","origin":"SUBSCRIBE"} becomes
 * SignedIn(SUBSCRIBE).
 */
package com.beltera.usersession.api.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AuthResultAdapter : TypeAdapter<AuthResult>() {

    override fun write(output: JsonWriter, value: AuthResult) {
        output.beginObject()
        output.name("result")
        output.value(value.rawName())
        output.name("origin")
        output.value(value.origin.name)
        output.endObject()
    }

    override fun read(reader: JsonReader): AuthResult {
        var result: String = ""
        // Used when the origin key is absent; a missing result key leaves the empty string, which
        // maps to Unknown.
        var origin: AuthOrigin = AuthOrigin.PREFERENCES
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NAME) {
                when (reader.nextName()) {
                    "result" -> result = reader.nextString()
                    "origin" -> {
                        val originString = reader.nextString()
                        // valueOf throws IllegalArgumentException for a name not in AuthOrigin,
                        // failing the whole read.
                        origin =  AuthOrigin.valueOf(originString)
                    }
                }
            }
        }
        reader.endObject()

        return AuthResult.mapResult(result, origin)
    }

}
