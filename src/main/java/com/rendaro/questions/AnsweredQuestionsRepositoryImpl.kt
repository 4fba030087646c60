/*
 * Repository that moves each call onto Dispatchers.IO. Answered questions are read from and
 * inserted into the local source, while input answers are sent only to the remote source.
 */
package com.rendaro.questions

import com.rendaro.questions.db.AnsweredQuestionsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnsweredQuestionsRepositoryImpl(
    private val localDataSource: AnsweredQuestionsLocalDataSource,
    private val remoteDataSource: AnsweredQuestionsRemoteDataSource
) : AnsweredQuestionsRepository {

    override suspend fun getAnsweredQuestions(): List<AnsweredQuestionsEntity> {
        // Callers can invoke these from the main thread, because the blocking data source work
        // runs on an IO thread.
        return withContext(Dispatchers.IO) {
            localDataSource.getAnsweredQuestions()
        }
    }

    override suspend fun addAnsweredQuestion(answeredQuestion: AnsweredQuestionsEntity) {
        return withContext(Dispatchers.IO) {
            localDataSource.insert(answeredQuestion)
        }
    }

    override suspend fun addInputAnswer(inputAnswer: InputAnswer) {
        return withContext(Dispatchers.IO) {
            remoteDataSource.sendInputAnswer(inputAnswer)
        }
    }
}
