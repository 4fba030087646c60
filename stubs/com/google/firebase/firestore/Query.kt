// Stands in for com.google.firebase.firestore.Query.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.Values
import com.google.firebase.firestore.util.CustomClassMapper

/** Documents of one collection, narrowed by filters, sorted and limited. Each call returns a new Query. */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<FieldFilter>,
    private val orderBy: Pair<String, Direction>?,
    private val limit: Int?
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, collectionPath, filters + FieldFilter(field, FieldFilter.Operator.EQUAL, CustomClassMapper.encode(value)), orderBy, limit)

    fun where(filter: Filter): Query = Query(firestore, collectionPath, filters + filter.fieldFilter, orderBy, limit)

    fun orderBy(field: String, direction: Direction): Query = Query(firestore, collectionPath, filters, field to direction, limit)

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, orderBy, limit.toInt())

    fun get(): Task<QuerySnapshot> {
        var rows = firestore.client.readCollection(collectionPath).filter { (_, data) -> filters.all { it.matches(data) } }
        // As in Firestore: without an explicit order, a range filter's field orders the results
        // ascending; documents lacking the order field are left out; ties go by document key.
        val order = orderBy ?: filters.firstOrNull { it.operator != FieldFilter.Operator.EQUAL }?.let { it.field to Direction.ASCENDING }
        if (order != null) {
            val (field, direction) = order
            rows = rows.filter { (_, data) -> data.containsKey(field) }
            val ascending = Comparator<Pair<String, Map<String, Any?>>> { left, right ->
                Values.compare(left.second[field], right.second[field]).takeIf { it != 0 } ?: left.first.compareTo(right.first)
            }
            rows = rows.sortedWith(if (direction == Direction.DESCENDING) ascending.reversed() else ascending)
        }
        if (limit != null) rows = rows.take(limit)
        return Tasks.forResult(QuerySnapshot(rows.map { (key, data) -> DocumentSnapshot(firestore, key, data) }))
    }
}
