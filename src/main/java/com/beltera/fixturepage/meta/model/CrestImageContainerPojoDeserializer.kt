/*
 * Gson deserializer that turns a flat JSON object into a list of crest images, one per
 * primitive-valued property. A root that is not an object yields null.
 */
package com.beltera.fixturepage.meta.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CrestImageContainerPojoDeserializer : JsonDeserializer<CrestImagesContainerPojo> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CrestImagesContainerPojo? {
        return if (json.isJsonObject) {
              CrestImagesContainerPojo(
                  json.asJsonObject.entrySet().mapNotNull // To process each object
                  {

                      val id = it.key
                      val value = it.value
                      // The key becomes the language and the value, read via asString, the image
                      // id. Numbers and booleans therefore become text, while nested objects,
                      // arrays and JSON null are dropped.
                      if(value.isJsonPrimitive){
                          CrestImagePojo(id,value.asString) // create object for the properties
                      }else{
                          null // skip if not the expected format
                      }
                  })
        } else {
            null
        }
    }
}
