// Stands in for com.google.firebase.firestore.model.mutation.DeleteMutation.
package com.google.firebase.firestore.model.mutation

/** Deletes the document at key (a "collection/id" path) when written through the client. */
class DeleteMutation(internal val key: String, internal val precondition: Precondition)
