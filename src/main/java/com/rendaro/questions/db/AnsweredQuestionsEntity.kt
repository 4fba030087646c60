/*
 * Holds the id of an answered question, plus a row id that defaults to zero.
 */
package com.rendaro.questions.db

import androidx.annotation.Keep

@Keep
data class AnsweredQuestionsEntity(
    val questionId: Long,
    val _id: Long = 0
)
