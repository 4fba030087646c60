package unnamed;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends named app events to Firebase Analytics. Event names and parameter keys are what reports
 * group by, so renaming one splits the data.
 */
public final class AnalyticsEventLogger implements AppAnalytics {
    public final FirebaseAnalytics analytics;

    public AnalyticsEventLogger() {
        // Lazily creates the shared analytics instance
        if (AnalyticsHolder.instance == null) {
            // Second null check under the lock, so concurrent constructors create the shared
            // instance only once.
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                }
            }
        }
        // Read again after the block, so every logger ends up with the same shared instance.
        this.analytics = AnalyticsHolder.instance;
    }

    public void logAdClicked() {
        // Events without parameters pass null in place of a bundle.
        this.analytics.a(null, "ad_clicked");
    }

    public void logAdLoaded() {
        this.analytics.a(null, "ad_loaded");
    }

    public void logAdViewed() {
        this.analytics.a(null, "ad_viewed");
    }

    public void logAppUsed(int days) {
        ParamsBuilder params = new ParamsBuilder(12);
        // The int day count is widened and stored as a long.
        params.putLong("days", days);
        this.analytics.a((Bundle) params.bundle, "app_used");
    }

    public void logAuthLeaveSeconds(long seconds) {
        ParamsBuilder params = new ParamsBuilder(12);
        // Seconds are sent as a decimal string, so 42 is logged as "42", not as a number.
        params.putString("value", String.valueOf(seconds));
        this.analytics.a((Bundle) params.bundle, "auth_leave_seconds");
    }

    public void logAuthLoginSeconds(long seconds) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("value", String.valueOf(seconds));
        this.analytics.a((Bundle) params.bundle, "auth_login_seconds");
    }

    public void logAuthPageOpened() {
        this.analytics.a(null, "auth_page_open");
    }

    public void logCalendarDeeplink(String content) {
        ParamsBuilder params = new ParamsBuilder(12);
        // Every deeplink content value is cut to its first 100 characters before it is logged;
        // keep the three deeplink events consistent.
        params.putString("content", kotlin.text.StringsKt.take(content, 100));
        this.analytics.a((Bundle) params.bundle, "deeplink_calendar");
    }

    public void logCalendarSyncDisabled() {
        this.analytics.a(null, "calendar_sync_disabled");
    }

    public void logCalendarSyncEnabled() {
        this.analytics.a(null, "calendar_sync_enabled");
    }

    public void logDeeplinkAdAppInstall(String content) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("content", kotlin.text.StringsKt.take(content, 100));
        this.analytics.a((Bundle) params.bundle, "deeplink_ad_app_install");
    }

    public void logDeeplinkAdAppOpen(String content) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("content", kotlin.text.StringsKt.take(content, 100));
        this.analytics.a((Bundle) params.bundle, "deeplink_ad_app_open");
    }

    @Override
    public void logEndOfFeed() {
        this.analytics.a(null, "end_of_feed");
    }

    public void logExerciseCancelled(String exerciseName, long timeLeft) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("exercise_name", exerciseName);
        // time_left is stored as a long, the same as in workout_cancelled, so the two events can
        // be compared.
        params.putLong("time_left", timeLeft);
        this.analytics.a((Bundle) params.bundle, "exercise_cancelled");
    }

    public void logExerciseFinished(String exerciseName) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("exercise_name", exerciseName);
        this.analytics.a((Bundle) params.bundle, "exercise_finished");
    }

    public void logExerciseStarted(String exerciseName) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("exercise_name", exerciseName);
        this.analytics.a((Bundle) params.bundle, "exercise_started");
    }

    public void logFavoriteAdded(String trainingName, String source) {
        ParamsBuilder params = new ParamsBuilder(12);
        // Favorite events reuse the exercise_name key for the training name, so they line up with
        // the exercise events.
        params.putString("exercise_name", trainingName);
        params.putString("source", source);
        this.analytics.a((Bundle) params.bundle, "favorite_add");
    }

    public void logFavoriteRemoved(String trainingName, String source) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("exercise_name", trainingName);
        params.putString("source", source);
        this.analytics.a((Bundle) params.bundle, "favorite_remove");
    }

    @Override
    public void logFeedFilterClicked(String value) {
        ParamsBuilder params = new ParamsBuilder(12);
        // The value is logged as given, with no length limit, unlike the deeplink content.
        params.putString("value", value);
        this.analytics.a((Bundle) params.bundle, "feed_filter_clicked");
    }

    @Override
    public void logFeedFloatingButtonClicked(String source) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("source", source);
        this.analytics.a((Bundle) params.bundle, "feed_floating_button_clicked");
    }

    @Override
    public void logFeedPlanClicked() {
        this.analytics.a(null, "feed_plan_clicked");
    }

    @Override
    public void logFeedSwipeHorizontal(String direction) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("direction", direction);
        this.analytics.a((Bundle) params.bundle, "feed_swipe_horizontal");
    }

    @Override
    public void logFeedSwipeVertical(int index, String direction) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("direction", direction);
        ((Bundle) params.bundle).putLong("index", index);
        this.analytics.a((Bundle) params.bundle, "feed_swipe_vertical");
    }

    @Override
    public void logFeedUserIsNull() {
        this.analytics.a(null, "feed_user_is_null");
    }

    @Override
    public void logGoldOfferClosed() {
        this.analytics.a(null, "gold_offer_closed");
    }

    @Override
    public void logGoldOfferCtaClicked(String subscriptionId) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("subscription_id", subscriptionId);
        this.analytics.a((Bundle) params.bundle, "gold_offer_cta_clicked");
    }

    public void logGoldOfferOpened(String source) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("source", source);
        this.analytics.a((Bundle) params.bundle, "gold_offer_opened");
    }

    @Override
    public void logGoldOfferScrolled() {
        this.analytics.a(null, "gold_offer_scrolled");
    }

    public void logHeartUsed(int quantity) {
        ParamsBuilder params = new ParamsBuilder(12);
        // Quantity is sent as a string, so 3 is logged as "3", unlike days, which is stored as a
        // long.
        params.putString("quantity", String.valueOf(quantity));
        this.analytics.a((Bundle) params.bundle, "heart_used");
    }

    @Override
    public void logHowToClicked() {
        this.analytics.a(null, "how_to_clicked");
    }

    @Override
    public void logIntroCardSeen(int index) {
        ParamsBuilder params = new ParamsBuilder(12);
        ((Bundle) params.bundle).putLong("index", index);
        this.analytics.a((Bundle) params.bundle, "intro_card_seen");
    }

    public void logIntroHowToViewed() {
        this.analytics.a(null, "intro_how_to_viewed");
    }

    public void logLogin(String method) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("method", method);
        this.analytics.a((Bundle) params.bundle, "login");
    }

    public void logNotificationDismissed(String notificationType) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("notification_type", notificationType);
        this.analytics.a((Bundle) params.bundle, "notification_dismissed");
    }

    public void logNotificationOpened(String notificationType) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("notification_type", notificationType);
        this.analytics.a((Bundle) params.bundle, "notification_opened");
    }

    public void logNotificationSent(String notificationType) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("notification_type", notificationType);
        this.analytics.a((Bundle) params.bundle, "notification_sent");
    }

    public void logStatisticsClosed() {
        this.analytics.a(null, "statistics_closed");
    }

    public void logStatisticsOpened() {
        this.analytics.a(null, "statistics_opened");
    }

    public void logStreakReceived(int days) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putLong("days", days);
        this.analytics.a((Bundle) params.bundle, "streak_received");
    }

    public void logSummaryFinished() {
        this.analytics.a(null, "summary_finished");
    }

    public void logTrainingPlanClicked(String workoutPlanName) {
        ParamsBuilder params = new ParamsBuilder(12);
        // training_plan_name is shared with training_plan_switched and workout_started; changing
        // it in one place splits them apart.
        params.putString("training_plan_name", workoutPlanName);
        this.analytics.a((Bundle) params.bundle, "training_plan_clicked");
    }

    public void logTrainingPlanSwitched(String workoutPlanName) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("training_plan_name", workoutPlanName);
        this.analytics.a((Bundle) params.bundle, "training_plan_switched");
    }

    public void logTrainingPlansClosed() {
        this.analytics.a(null, "training_plans_closed");
    }

    @Override
    public void logTrainingPlansOpened() {
        this.analytics.a(null, "training_plans_opened");
    }

    @Override
    public void logUserSubscribed() {
        this.analytics.a(null, "user_subscribed");
    }

    @Override
    public void logUserSubscriptionCancelled() {
        this.analytics.a(null, "user_subscription_cancelled");
    }

    public void logWorkoutCancelled(long timeLeft) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putLong("time_left", timeLeft);
        this.analytics.a((Bundle) params.bundle, "workout_cancelled");
    }

    public void logWorkoutFinished() {
        this.analytics.a(null, "workout_finished");
    }

    public void logWorkoutStarted(String workoutPlanName) {
        ParamsBuilder params = new ParamsBuilder(12);
        params.putString("training_plan_name", workoutPlanName);
        this.analytics.a((Bundle) params.bundle, "workout_started");
    }
}
