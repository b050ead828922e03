// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served here).
// One process-wide in-memory document store: documents are kept by their full path
// ("users/u1/favouriteShows/s1"), sub-collections are just longer paths, and snapshot listeners
// are told about every change on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import java.util.Date

class FirebaseFirestore private constructor() {

    private val lock = Any()
    private val documents = HashMap<String, Map<String, Any?>>()
    private val watches = ArrayList<Watch>()
    private var started = false
    private var settings = FirebaseFirestoreSettings.Builder().build()

    /** Settings can change only until the first read, write or listener; after that only the same settings are accepted. */
    var firestoreSettings: FirebaseFirestoreSettings
        get() = synchronized(lock) { settings }
        set(value) {
            synchronized(lock) {
                if (started && value != settings) {
                    throw IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed.")
                }
                settings = value
            }
        }

    fun collection(collectionPath: String): CollectionReference {
        val segments = splitPath(collectionPath)
        if (segments.size % 2 != 1) {
            throw IllegalArgumentException("A collection path needs an odd number of segments, but $collectionPath has ${segments.size}")
        }
        return CollectionReference(this, segments.joinToString("/"))
    }

    /** Empties the store and drops every listener, for a test that wants a fresh start. */
    fun clearAllForTest() {
        synchronized(lock) {
            documents.clear()
            watches.forEach { it.active = false }
            watches.clear()
        }
    }

    // --- the store, used by the references ---

    @Suppress("UNCHECKED_CAST")
    internal fun read(documentPath: String): Map<String, Any?>? = synchronized(lock) {
        started = true
        documents[documentPath]?.let { copyValue(it) as Map<String, Any?> }
    }

    /** The documents directly in a collection, ordered by document id. */
    @Suppress("UNCHECKED_CAST")
    internal fun readCollection(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(lock) {
        started = true
        documents.entries
            .filter { parentOf(it.key) == collectionPath }
            .sortedBy { lastSegment(it.key) }
            .map { it.key to (copyValue(it.value) as Map<String, Any?>) }
    }

    /**
     * Replaces a document with what [change] makes of the stored one (null: the document is
     * missing or gets deleted). Listeners on the document and its collection are then told.
     */
    internal fun write(documentPath: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) {
        val toTell: List<Watch>
        synchronized(lock) {
            started = true
            val after = change(documents[documentPath])
            if (after == null) documents.remove(documentPath) else documents[documentPath] = after
            toTell = watches.filter { it.matches(documentPath) }
        }
        toTell.forEach { runOnMain(it) }
    }

    internal fun watch(matches: (String) -> Boolean, deliver: () -> Unit): ListenerRegistration {
        val watch = Watch(matches, deliver)
        synchronized(lock) {
            started = true
            watches.add(watch)
        }
        runOnMain(watch)
        return object : ListenerRegistration {
            override fun remove() {
                synchronized(lock) {
                    watch.active = false
                    watches.remove(watch)
                }
            }
        }
    }

    internal class Watch(val matches: (String) -> Boolean, private val deliver: () -> Unit) {
        @Volatile
        var active = true

        fun run() {
            synchronized(this) {
                if (active) deliver()
            }
        }
    }

    private fun runOnMain(watch: Watch) {
        val main = Looper.getMainLooper()
        if (main == null || Looper.myLooper() == main) {
            watch.run()
        } else {
            Handler(main).post { watch.run() }
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        internal fun splitPath(path: String): List<String> {
            val trimmed = path.trim('/')
            if (trimmed.isEmpty()) throw IllegalArgumentException("Invalid path ($path): it must not be empty")
            val segments = trimmed.split("/")
            if (segments.any { it.isEmpty() }) throw IllegalArgumentException("Invalid path ($path): paths must not contain // in them")
            return segments
        }

        internal fun parentOf(path: String): String = path.substringBeforeLast('/', "")

        internal fun lastSegment(path: String): String = path.substringAfterLast('/')

        /**
         * Turns what the caller gives into what is stored: maps, lists, strings, booleans, dates,
         * numbers (Int, Short and Byte become Long; Float and other numbers become Double), enums by
         * name, and any other object as the map of its getters.
         */
        internal fun storable(value: Any?, depth: Int = 0): Any? {
            if (depth > 500) throw IllegalArgumentException("Exceeded maximum depth of 500, which likely indicates a cycle in the data")
            return when (value) {
                null, is String, is Boolean, is Long, is Double, is DocumentReference -> value
                // whole numbers are kept as Long and the rest as Double, which is how they read back
                is Int, is Short, is Byte -> (value as Number).toLong()
                is Number -> value.toDouble()
                is Char -> value.toString()
                is Date -> Date(value.time)
                is Enum<*> -> value.name
                is Map<*, *> -> {
                    val map = LinkedHashMap<String, Any?>()
                    for ((k, v) in value) {
                        if (k !is String) throw IllegalArgumentException("Map keys must be strings, found $k")
                        map[k] = storable(v, depth + 1)
                    }
                    map
                }
                is Collection<*> -> value.mapTo(ArrayList()) { storable(it, depth + 1) }
                is Array<*> -> value.mapTo(ArrayList()) { storable(it, depth + 1) }
                is IntArray -> value.mapTo(ArrayList()) { it.toLong() }
                is LongArray -> value.toMutableList()
                is DoubleArray -> value.toMutableList()
                is FloatArray -> value.mapTo(ArrayList()) { it.toDouble() }
                is BooleanArray -> value.toMutableList()
                else -> storable(beanProperties(value), depth + 1)
            }
        }

        /** An object's public getters (getX gives "x", isX keeps "isX") and public fields, by name. */
        private fun beanProperties(value: Any): Map<String, Any?> {
            val map = sortedMapOf<String, Any?>()
            for (field in value.javaClass.fields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                map[field.name] = field.get(value)
            }
            for (method in value.javaClass.methods) {
                if (method.parameterTypes.isNotEmpty() || method.isSynthetic || method.isBridge) continue
                if (java.lang.reflect.Modifier.isStatic(method.modifiers)) continue
                if (method.declaringClass == Any::class.java || method.returnType == Void.TYPE) continue
                val name = method.name
                val property = when {
                    name.length > 3 && name.startsWith("get") && name[3].isUpperCase() -> beanName(name.substring(3))
                    name.length > 2 && name.startsWith("is") && name[2].isUpperCase() &&
                        (method.returnType == java.lang.Boolean.TYPE || method.returnType == java.lang.Boolean::class.java) -> name
                    else -> null
                } ?: continue
                map[property] = method.invoke(value)
            }
            return map
        }

        private fun beanName(name: String): String =
            if (name.length > 1 && name[0].isUpperCase() && name[1].isUpperCase()) name
            else name[0].lowercaseChar() + name.substring(1)

        /** A deep copy of a stored value, so what a caller is handed never changes the store. */
        internal fun copyValue(value: Any?): Any? = when (value) {
            is Map<*, *> -> {
                val map = LinkedHashMap<String, Any?>()
                for ((k, v) in value) map[k as String] = copyValue(v)
                map
            }
            is List<*> -> value.mapTo(ArrayList()) { copyValue(it) }
            is Date -> Date(value.time)
            else -> value
        }

        /** Fields of [update] laid over [base]; nested maps are merged rather than replaced. */
        internal fun merge(base: Map<String, Any?>, update: Map<String, Any?>): Map<String, Any?> {
            val result = LinkedHashMap(base)
            for ((key, value) in update) {
                val old = result[key]
                @Suppress("UNCHECKED_CAST")
                result[key] = if (value is Map<*, *> && old is Map<*, *>) {
                    merge(old as Map<String, Any?>, value as Map<String, Any?>)
                } else {
                    value
                }
            }
            return result
        }

        /** Sets one field given as a dotted path ("a.b.c"), making the maps on the way as needed. */
        @Suppress("UNCHECKED_CAST")
        internal fun setField(target: MutableMap<String, Any?>, fieldPath: String, value: Any?) {
            val parts = fieldPath.split(".")
            if (parts.any { it.isEmpty() }) throw IllegalArgumentException("Invalid field path ($fieldPath)")
            var map = target
            for (part in parts.dropLast(1)) {
                val next = map[part]
                val nested = if (next is Map<*, *>) LinkedHashMap(next as Map<String, Any?>) else LinkedHashMap()
                map[part] = nested
                map = nested
            }
            map[parts.last()] = value
        }

        /** Reads one field given as a dotted path; null when any part is missing. */
        internal fun getField(data: Map<String, Any?>, fieldPath: String): Any? {
            var current: Any? = data
            for (part in fieldPath.split(".")) {
                current = (current as? Map<*, *>)?.get(part) ?: return null
            }
            return current
        }
    }
}
