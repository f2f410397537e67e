package com.dordenex.config.data.reflection

import com.google.gson.JsonParseException

/**
 * Throws JsonParseException when a field marked @JsonRequired was left unset (null) by Gson,
 * checking nested objects of the same kind as well.
 */
object RequiredFieldsCheck {

    fun check(value: Any) {
        var type: Class<*>? = value.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(JsonRequired::class.java)) continue
                field.isAccessible = true
                val fieldValue = field.get(value)
                    ?: throw JsonParseException("Missing required field: ${field.name}")
                if (fieldValue.javaClass.declaredFields.any { it.isAnnotationPresent(JsonRequired::class.java) }) {
                    check(fieldValue)
                }
            }
            type = type.superclass
        }
    }
}
