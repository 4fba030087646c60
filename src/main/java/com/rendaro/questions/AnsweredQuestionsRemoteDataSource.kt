package com.rendaro.questions

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** Where typed answers go. */
interface AnsweredQuestionsRemoteDataSource {
    suspend fun sendInputAnswer(inputAnswer: InputAnswer)
}

/** Each typed answer becomes a document of the "inputAnswers" collection. */
class AnsweredQuestionsRemoteDataSourceImpl : AnsweredQuestionsRemoteDataSource {
    private val inputAnswers = FirebaseFirestore.getInstance().collection("inputAnswers")

    override suspend fun sendInputAnswer(inputAnswer: InputAnswer) {
        inputAnswers.add(inputAnswer).await()
    }
}
