// Stands in for com.google.firebase.firestore.DocumentReference under its obfuscated name a.
package com.google.firebase.firestore

typealias a = DocumentReference
