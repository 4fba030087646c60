// Stands in for com.google.firebase.firestore.Filter.
package com.google.firebase.firestore

import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.util.CustomClassMapper

open class Filter internal constructor(internal val fieldFilter: FieldFilter) {

    /** A filter comparing field with value by operator. */
    class UnaryFilter(field: FieldPath, operator: FieldFilter.Operator, value: Any?) :
        Filter(FieldFilter(field.name, operator, CustomClassMapper.encode(value)))
}
