/*
 * Backs Kotlin properties with one SharedPreferences file. Reads pick the typed getter by the
 * runtime type of the default, and writes pick the putter by the runtime type of the new value.
 */
package com.raltedor.mes.utils

import android.content.Context
import android.content.SharedPreferences
import com.raltedor.mes.MesApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's SharedPreferences under [name]; [default] decides the stored type
 * (String, Boolean, Int, Long or Float) and is read back while nothing is stored.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Looked up again on every access through MesApplication.CONTEXT, so that context must be
     * available whenever a property is read or written.
     */
    private val prefs: SharedPreferences
        get() = MesApplication.CONTEXT.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The type comes from default, not from T: Preference("user_token", "") uses getString. If the
     * key was stored earlier as another type, SharedPreferences throws ClassCastException.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        @Suppress("UNCHECKED_CAST")
        when (default) {
            is String -> getString(name, default)
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("Preference $name: unsupported type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("Preference $name: unsupported type")
            }
            // apply updates memory at once and writes to disk in the background, so a read right
            // after this already sees the new value.
            apply()
        }
    }

    companion object {
        /**
         * All Preference properties share this one file, so each name must be unique across all of
         * them.
         */
        const val FILE_NAME = "mes_preference"
    }
}
