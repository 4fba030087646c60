// Stands in for com.google.firebase.firestore.util.CustomClassMapper: object <-> stored map conversion.
package com.google.firebase.firestore.util

import com.google.firebase.Timestamp
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date

/**
 * Stored values are null, Boolean, Long, Double, String, Timestamp, List and Map<String, *>.
 * Other objects are stored as a map of their bean properties (public getX()/isX() getters and public
 * fields) and read back through a no-argument constructor and setX() setters or public fields.
 */
internal object CustomClassMapper {

    /** Converts value to its stored form. */
    fun encode(value: Any?): Any? = when (value) {
        // Short and Byte become Long here, while Firestore's mapper rejects them as unsupported
        // number types.
        null, is String, is Boolean, is Timestamp -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Double, is Float -> (value as Number).toDouble()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Collection<*> -> value.mapTo(ArrayList()) { encode(it) }
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { (k, v) ->
            require(k is String) { "Maps with non-string keys are not supported" }
            k to encode(v)
        }
        is Array<*>, is Char, is Number -> throw IllegalArgumentException("Could not serialize object. Unsupported type: ${value.javaClass.name}")
        else -> beanToMap(value)
    }

    /** The fields a document written from data holds. */
    fun convertToMap(data: Any): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return encode(data) as? Map<String, Any?>
            ?: throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ${data.javaClass.name}")
    }

    /** A new clazz instance filled from a stored map; keys with no setter or field are skipped. */
    fun <T> convertToCustomClass(data: Map<String, Any?>, clazz: Class<T>): T {
        val constructor = try {
            clazz.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${clazz.name} does not define a no-argument constructor.")
        }
        constructor.isAccessible = true
        val instance = constructor.newInstance()
        for ((name, value) in data) {
            val setterName = "set" + name.replaceFirstChar { it.uppercaseChar() }
            val setter = clazz.methods.firstOrNull {
                it.name == setterName && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers)
            }
            if (setter != null) {
                setter.invoke(instance, decode(value, setter.genericParameterTypes[0], name))
                continue
            }
            // A key that matches no setter or field is dropped silently here; Firestore's mapper
            // logs a warning, or throws under @ThrowOnExtraProperties.
            val field = clazz.fields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
            field?.set(instance, decode(value, field.genericType, name))
        }
        return instance
    }

    private fun beanToMap(bean: Any): Map<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        for (method in bean.javaClass.methods.sortedBy { it.name }) {
            if (Modifier.isStatic(method.modifiers) || method.parameterCount != 0 || method.name == "getClass") continue
            val propertyName = when {
                method.name.length > 3 && method.name.startsWith("get") -> method.name.substring(3)
                method.name.length > 2 && method.name.startsWith("is") &&
                    (method.returnType == Boolean::class.javaPrimitiveType || method.returnType == Boolean::class.javaObjectType) -> method.name.substring(2)
                else -> continue
            }.replaceFirstChar { it.lowercaseChar() }
            result[propertyName] = encode(method.invoke(bean))
        }
        for (field in bean.javaClass.fields) {
            if (!Modifier.isStatic(field.modifiers) && !result.containsKey(field.name)) {
                result[field.name] = encode(field.get(bean))
            }
        }
        return result
    }

    private fun decode(value: Any?, type: Type, name: String): Any? {
        when (type) {
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                if (value == null) return null
                if (Collection::class.java.isAssignableFrom(raw)) {
                    val list = value as? List<*> ?: throw mismatch(value, type, name)
                    return list.mapTo(ArrayList()) { decode(it, type.actualTypeArguments[0], name) }
                }
                if (Map::class.java.isAssignableFrom(raw)) {
                    val map = value as? Map<*, *> ?: throw mismatch(value, type, name)
                    return map.entries.associateTo(LinkedHashMap()) { (k, v) -> k to decode(v, type.actualTypeArguments[1], name) }
                }
                return decode(value, raw, name)
            }
            is WildcardType -> return decode(value, type.upperBounds[0], name)
            is TypeVariable<*> -> return value
            !is Class<*> -> throw IllegalArgumentException("Unsupported type $type for $name")
        }
        val clazz = type as Class<*>
        if (value == null) {
            if (clazz.isPrimitive) throw RuntimeException("Could not deserialize object. Can't convert null to primitive $clazz (found in field '$name')")
            return null
        }
        return when {
            clazz == Any::class.java -> value
            clazz == String::class.java -> value as? String ?: throw mismatch(value, clazz, name)
            // Firestore's mapper throws for a value outside 32-bit range, but toInt() here wraps a
            // Long (2^31 gives -2^31) and clamps a Double.
            clazz == Int::class.javaPrimitiveType || clazz == Int::class.javaObjectType -> number(value, clazz, name).toInt()
            // A Double beyond Long's range is clamped here rather than rejected as in Firestore's
            // mapper.
            clazz == Long::class.javaPrimitiveType || clazz == Long::class.javaObjectType -> number(value, clazz, name).toLong()
            clazz == Double::class.javaPrimitiveType || clazz == Double::class.javaObjectType -> number(value, clazz, name).toDouble()
            clazz == Float::class.javaPrimitiveType || clazz == Float::class.javaObjectType -> number(value, clazz, name).toFloat()
            clazz == Boolean::class.javaPrimitiveType || clazz == Boolean::class.javaObjectType -> value as? Boolean ?: throw mismatch(value, clazz, name)
            clazz == Timestamp::class.java -> value as? Timestamp ?: throw mismatch(value, clazz, name)
            clazz == Date::class.java -> (value as? Timestamp ?: throw mismatch(value, clazz, name)).toDate()
            clazz.isEnum -> clazz.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: throw mismatch(value, clazz, name)
            Collection::class.java.isAssignableFrom(clazz) -> ArrayList(value as? List<*> ?: throw mismatch(value, clazz, name))
            Map::class.java.isAssignableFrom(clazz) -> LinkedHashMap(value as? Map<*, *> ?: throw mismatch(value, clazz, name))
            else -> {
                @Suppress("UNCHECKED_CAST")
                convertToCustomClass(value as? Map<String, Any?> ?: throw mismatch(value, clazz, name), clazz)
            }
        }
    }

    private fun number(value: Any, type: Type, name: String): Number = value as? Number ?: throw mismatch(value, type, name)

    private fun mismatch(value: Any, type: Type, name: String) =
        RuntimeException("Could not deserialize object. Failed to convert value of type ${value.javaClass.name} to $type (found in field '$name')")
}
