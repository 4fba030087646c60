// Stands in for com.google.firebase.firestore.Filter (obfuscated name b).
package com.google.firebase.firestore

import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.util.CustomClassMapper
import unnamed.w20

class b private constructor(internal val fieldFilter: FieldFilter) {
    companion object {
        /** A filter comparing field with value by operator. */
        @JvmStatic
        fun a(field: w20, operator: FieldFilter.Operator, value: Any?): b =
            b(FieldFilter(field.name, operator, CustomClassMapper.encode(value)))
    }
}
