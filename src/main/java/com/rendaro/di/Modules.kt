/*
 * Declares the Koin modules that build the app's view models, repositories and data sources.
 * appModule creates a new view model for each request and fills most constructor arguments with
 * get(), which resolves them by type from whatever the loaded modules register. dataModule
 * registers one shared instance per repository or data source under its interface, and
 * domainModule registers nothing. WorkoutViewModel and SubscriptionOfferViewModel take their first
 * argument from parameters the caller passes when asking for the view model.
 */
package com.rendaro.di

import com.google.firebase.auth.FirebaseAuth
import com.rendaro.auth.AuthViewModel
import com.rendaro.calendarsync.CalendarRepository
import com.rendaro.history.StreakRepository
import com.rendaro.history.StreakRepositoryImpl
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.HistoryInfoRepositoryImpl
import com.rendaro.history.data.remote.HistoryInfoRemoteDataSource
import com.rendaro.history.data.remote.HistoryInfoRemoteDatasourceImpl
import com.rendaro.history.data.remote.StreakRemoteDataSource
import com.rendaro.history.data.remote.StreakRemoteDatasourceImpl
import com.rendaro.plan.WorkoutPlanDetailViewModel
import com.rendaro.questions.AnsweredQuestionsPreferences
import com.rendaro.questions.AnsweredQuestionsRemoteDataSourceImpl
import com.rendaro.questions.AnsweredQuestionsRepository
import com.rendaro.questions.AnsweredQuestionsRepositoryImpl
import com.rendaro.statistics.StatisticsViewModel
import com.rendaro.statistics.goal.GoalDialogViewModel
import com.rendaro.subscription.BillingRepositoryImpl
import com.rendaro.subscription.SubscriptionOfferViewModel
import com.rendaro.trainings.StartTrainingViewModel
import com.rendaro.user.UserInfoRemoteDatasource
import com.rendaro.user.UserInfoRepository
import com.rendaro.user.UserInfoRepositoryImpl
import com.rendaro.user.remote.UserInfoRemoteDatasourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.BillingRepository
import unnamed.FeedViewModel
import unnamed.SettingsViewModel
import unnamed.SplashViewModel
import unnamed.WorkoutViewModel

/** The view models. */
val appModule = module {
    // The feed, starting a training, the feed's questions
    viewModel { FeedViewModel(get(), get(), get()) }
    viewModel { StartTrainingViewModel(get()) }
    single<AnsweredQuestionsRepository> {
        // A single, so one repository, with one preferences store and one remote source, serves
        // every view model that asks for it; androidContext() needs a context given to Koin at
        // start.
        AnsweredQuestionsRepositoryImpl(AnsweredQuestionsPreferences(androidContext()), AnsweredQuestionsRemoteDataSourceImpl())
    }

    // Each of the four arguments is resolved by type when the view model is created, so a type no
    // loaded module provides fails then, not at startup.
    viewModel { SplashViewModel(get(), get(), get(), get()) }
    // FirebaseAuth comes from its own static instance rather than from Koin, so these modules
    // cannot swap it.
    viewModel { AuthViewModel(get(), get(), get(), get(), FirebaseAuth.getInstance(), get()) }

    // Statistics and the daily goal
    viewModel { StatisticsViewModel(get()) }
    viewModel { GoalDialogViewModel(get()) }

    // The workout's view model, shared by WorkoutActivity and its screens
    viewModel { params -> WorkoutViewModel(params.get(), get(), get(), get()) }

    // The Gold offer (the fragment's purchase callback its parameter), the settings
    viewModel { params -> SubscriptionOfferViewModel(params[0], get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { WorkoutPlanDetailViewModel(get(), get()) }
}

/** Repositories and their data sources. */
val dataModule = module {
    // Each data source is registered under its interface, which is the type the repository on the
    // next line resolves with get().
    single<UserInfoRemoteDatasource> { UserInfoRemoteDatasourceImpl() }
    single<UserInfoRepository> { UserInfoRepositoryImpl(get()) }
    single<HistoryInfoRemoteDataSource> { HistoryInfoRemoteDatasourceImpl() }
    single<HistoryInfoRepository> { HistoryInfoRepositoryImpl(get()) }
    single<StreakRemoteDataSource> { StreakRemoteDatasourceImpl() }
    single<StreakRepository> { StreakRepositoryImpl(get()) }
    // Anyone asking for BillingRepository gets this one BillingRepositoryImpl instance.
    single<BillingRepository> { BillingRepositoryImpl() }
    // Registered under its own class, so only a request for CalendarRepository itself resolves it.
    single { CalendarRepository() }
}

/** Use cases over the repositories. */
val domainModule = module {
}
