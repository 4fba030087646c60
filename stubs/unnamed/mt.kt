// Stands in for com.google.firebase.firestore.model.mutation.DeleteMutation (obfuscated name mt).
package unnamed

/** Deletes the document at key (a "collection/id" path) when written through the client. */
class mt(internal val key: String, internal val precondition: l71)
