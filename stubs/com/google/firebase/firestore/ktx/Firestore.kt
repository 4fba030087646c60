// Stand-in for com.google.firebase:firebase-firestore-ktx (not served): Firebase.firestore.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/** The default FirebaseFirestore. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
