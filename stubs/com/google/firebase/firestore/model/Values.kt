// Stands in for com.google.firebase.firestore.model.Values: Firestore's ordering of stored values.
package com.google.firebase.firestore.model

import com.google.firebase.Timestamp

/** Compares encoded values (null, Boolean, Long/Double, Timestamp, String, List, Map) in Firestore's type order. */
internal object Values {

    private fun typeOrder(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is List<*> -> 8
        is Map<*, *> -> 9
        else -> throw IllegalArgumentException("Not a stored value: $value")
    }

    fun sameType(left: Any?, right: Any?): Boolean = typeOrder(left) == typeOrder(right)

    fun compare(left: Any?, right: Any?): Int {
        val byType = typeOrder(left).compareTo(typeOrder(right))
        if (byType != 0) return byType
        return when (left) {
            null -> 0
            is Boolean -> left.compareTo(right as Boolean)
            is Number -> compareNumbers(left, right as Number)
            is Timestamp -> left.compareTo(right as Timestamp)
            is String -> left.compareTo(right as String)
            is List<*> -> compareLists(left, right as List<*>)
            is Map<*, *> -> compareLists(sortedEntries(left), sortedEntries(right as Map<*, *>))
            else -> 0
        }
    }

    /**
     * A NaN sorts above every other number here, as Double.compareTo orders it, while Firestore
     * sorts NaN before all other numbers.
     */
    private fun compareNumbers(left: Number, right: Number): Int =
        if (left is Long && right is Long) left.compareTo(right) else left.toDouble().compareTo(right.toDouble())

    private fun compareLists(left: List<*>, right: List<*>): Int {
        for (index in 0 until minOf(left.size, right.size)) {
            val byElement = compare(left[index], right[index])
            if (byElement != 0) return byElement
        }
        return left.size.compareTo(right.size)
    }

    private fun sortedEntries(map: Map<*, *>): List<Any?> =
        map.entries.sortedBy { it.key as String }.flatMap { listOf(it.key, it.value) }
}
