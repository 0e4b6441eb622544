// Stand-in for compose-destinations' nav types: values read from a Bundle of route strings.
package d3

import android.os.Bundle

const val NULL_MARKER = "\u0002null\u0003"

interface ResultNavType<T>

abstract class NavTypeBase<T> : ResultNavType<T> {
    abstract fun parseValue(value: String): T

    abstract fun serializeValue(value: T): String

    val serializer get() = this

    fun toRouteString(value: T) = serializeValue(value)

    /**
     * A missing key or the null marker gives null; other strings go to parseValue.
     */
    fun get(key: String, bundle: Bundle): T? = bundle.getString(key)?.takeIf { it != NULL_MARKER }?.let(::parseValue)

    fun safeGet(key: String, bundle: Bundle?): T? = bundle?.let { get(key, it) }
}

class a_2 private constructor() : NavTypeBase<Boolean>() {
    override fun parseValue(value: String) = value.toBooleanStrict()

    override fun serializeValue(value: Boolean) = value.toString()

    fun a(key: String, bundle: Bundle) = get(key, bundle)

    companion object {
        val g = a_2()
    }
}
