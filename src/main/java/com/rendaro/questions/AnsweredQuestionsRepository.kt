package com.rendaro.questions

import com.rendaro.questions.db.AnsweredQuestionsEntity

/** The feed questions the user answered, and the typed answers sent on. */
interface AnsweredQuestionsRepository {
    suspend fun getAnsweredQuestions(): List<AnsweredQuestionsEntity>

    suspend fun addAnsweredQuestion(answeredQuestion: AnsweredQuestionsEntity)

    suspend fun addInputAnswer(inputAnswer: InputAnswer)
}
