package com.rendaro.questions

import android.content.Context
import com.rendaro.questions.db.AnsweredQuestionsEntity

/** The answered questions kept on the device. */
interface AnsweredQuestionsLocalDataSource {
    fun getAnsweredQuestions(): List<AnsweredQuestionsEntity>

    fun insert(answeredQuestion: AnsweredQuestionsEntity)
}

/** Keeps the ids of the answered questions as a string set in a preferences file of their own. */
class AnsweredQuestionsPreferences(context: Context) : AnsweredQuestionsLocalDataSource {
    private val preferences = context.getSharedPreferences("answered_questions", Context.MODE_PRIVATE)

    private fun ids(): Set<String> = preferences.getStringSet("key_answered_question_ids", null).orEmpty()

    override fun getAnsweredQuestions(): List<AnsweredQuestionsEntity> = ids().map { AnsweredQuestionsEntity(it.toLong()) }

    @Synchronized
    override fun insert(answeredQuestion: AnsweredQuestionsEntity) {
        preferences.edit().putStringSet("key_answered_question_ids", ids() + answeredQuestion.questionId.toString()).apply()
    }
}
