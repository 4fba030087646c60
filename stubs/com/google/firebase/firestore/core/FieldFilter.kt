// Stands in for com.google.firebase.firestore.core.FieldFilter.
package com.google.firebase.firestore.core

import com.google.firebase.firestore.model.Values

/** Matches documents whose field compares to value by operator; value is already encoded. */
class FieldFilter internal constructor(
    internal val field: String,
    internal val operator: Operator,
    internal val value: Any?
) {
    enum class Operator { LESS_THAN, EQUAL, GREATER_THAN }

    /** As in Firestore, a missing field never matches, and a range only matches values of value's type. */
    internal fun matches(document: Map<String, Any?>): Boolean {
        if (!document.containsKey(field)) return false
        val actual = document[field]
        return when (operator) {
            Operator.EQUAL -> Values.compare(actual, value) == 0
            Operator.LESS_THAN -> Values.sameType(actual, value) && Values.compare(actual, value) < 0
            Operator.GREATER_THAN -> Values.sameType(actual, value) && Values.compare(actual, value) > 0
        }
    }
}
