/*
 * Forwards app, ad and feed events to Firebase Analytics, one method per event, each with a fixed
 * event name. The constructor gets one process-wide FirebaseAnalytics through double-checked
 * locking on AnalyticsHolder and keeps it in a field. Each log method then either passes a null
 * parameter bundle or fills a fresh ParametersBuilder and hands over its bundle. No other state is
 * kept between calls, so the methods can run in any order once the object exists. Construction
 * needs the default FirebaseApp to be initialized, because FirebaseApp.getInstance() throws
 * otherwise.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;

public final class AnalyticsEventLogger implements AppAnalytics {
    /**
     * Every event from this logger goes through this shared instance, so all loggers report to the
     * same analytics object.
     */
    public final FirebaseAnalytics analytics;

    public AnalyticsEventLogger() {
        // Lazily creates the shared analytics instance
        if (AnalyticsHolder.instance == null) {
            // The outer null check skips locking once the instance exists. The inner check,
            // repeated under the lock, keeps two threads that both saw null from creating it
            // twice.
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
                }
            }
        }
        // Read after the block in both paths, so every logger ends up holding the same instance.
        this.analytics = AnalyticsHolder.instance;
    }

    public void logAdClicked() {
        // A null bundle logs the event with no parameters at all.
        this.analytics.logEvent("ad_clicked", null);
    }

    public void logAdLoaded() {
        this.analytics.logEvent("ad_loaded", null);
    }

    public void logAdViewed() {
        this.analytics.logEvent("ad_viewed", null);
    }

    public void logAppUsed(int days) {
        ParametersBuilder params = new ParametersBuilder();
        // The int days widens to the long overload, so it is stored as a number (5 becomes 5L),
        // unlike the seconds values below.
        params.param("days", days);
        this.analytics.logEvent("app_used", params.bundle);
    }

    public void logAuthLeaveSeconds(long seconds) {
        ParametersBuilder params = new ParametersBuilder();
        // The seconds are sent as a decimal string rather than a number, so 42 becomes "42".
        // auth_login_seconds does the same, and reports that read this value must treat it as
        // text.
        params.param("value", String.valueOf(seconds));
        this.analytics.logEvent("auth_leave_seconds", params.bundle);
    }

    public void logAuthLoginSeconds(long seconds) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("value", String.valueOf(seconds));
        this.analytics.logEvent("auth_login_seconds", params.bundle);
    }

    public void logAuthPageOpened() {
        this.analytics.logEvent("auth_page_open", null);
    }

    public void logCalendarDeeplink(String content) {
        ParametersBuilder params = new ParametersBuilder();
        // Every deeplink content value is cut to its first 100 characters before it is logged;
        // keep the three deeplink events consistent.
        params.param("content", kotlin.text.StringsKt.take(content, 100));
        this.analytics.logEvent("deeplink_calendar", params.bundle);
    }

    public void logCalendarSyncDisabled() {
        this.analytics.logEvent("calendar_sync_disabled", null);
    }

    public void logCalendarSyncEnabled() {
        this.analytics.logEvent("calendar_sync_enabled", null);
    }

    public void logDeeplinkAdAppInstall(String content) {
        ParametersBuilder params = new ParametersBuilder();
        // Cut to the first 100 characters, like the other deeplink events.
        params.param("content", kotlin.text.StringsKt.take(content, 100));
        this.analytics.logEvent("deeplink_ad_app_install", params.bundle);
    }

    public void logDeeplinkAdAppOpen(String content) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("content", kotlin.text.StringsKt.take(content, 100));
        this.analytics.logEvent("deeplink_ad_app_open", params.bundle);
    }

    @Override
    public void logEndOfFeed() {
        this.analytics.logEvent("end_of_feed", null);
    }

    public void logExerciseCancelled(String exerciseName, long timeLeft) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("exercise_name", exerciseName);
        // time_left stays a long number here, as it does in workout_cancelled.
        params.param("time_left", timeLeft);
        this.analytics.logEvent("exercise_cancelled", params.bundle);
    }

    public void logExerciseFinished(String exerciseName) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("exercise_name", exerciseName);
        this.analytics.logEvent("exercise_finished", params.bundle);
    }

    public void logExerciseStarted(String exerciseName) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("exercise_name", exerciseName);
        this.analytics.logEvent("exercise_started", params.bundle);
    }

    public void logFavoriteAdded(String trainingName, String source) {
        ParametersBuilder params = new ParametersBuilder();
        // The training name goes under the key exercise_name, the same key the exercise events
        // use, so both can be grouped on one parameter.
        params.param("exercise_name", trainingName);
        params.param("source", source);
        this.analytics.logEvent("favorite_add", params.bundle);
    }

    public void logFavoriteRemoved(String trainingName, String source) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("exercise_name", trainingName);
        params.param("source", source);
        this.analytics.logEvent("favorite_remove", params.bundle);
    }

    @Override
    public void logFeedFilterClicked(String value) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("value", value);
        this.analytics.logEvent("feed_filter_clicked", params.bundle);
    }

    @Override
    public void logFeedFloatingButtonClicked(String source) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("source", source);
        this.analytics.logEvent("feed_floating_button_clicked", params.bundle);
    }

    @Override
    public void logFeedPlanClicked() {
        this.analytics.logEvent("feed_plan_clicked", null);
    }

    @Override
    public void logFeedSwipeHorizontal(String direction) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("direction", direction);
        this.analytics.logEvent("feed_swipe_horizontal", params.bundle);
    }

    @Override
    public void logFeedSwipeVertical(int index, String direction) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("direction", direction);
        // The index is written straight into the builder's bundle as a long, after direction was
        // added through the builder, so both end up in the same bundle.
        params.bundle.putLong("index", index);
        this.analytics.logEvent("feed_swipe_vertical", params.bundle);
    }

    @Override
    public void logFeedUserIsNull() {
        this.analytics.logEvent("feed_user_is_null", null);
    }

    @Override
    public void logGoldOfferClosed() {
        this.analytics.logEvent("gold_offer_closed", null);
    }

    @Override
    public void logGoldOfferCtaClicked(String subscriptionId) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("subscription_id", subscriptionId);
        this.analytics.logEvent("gold_offer_cta_clicked", params.bundle);
    }

    public void logGoldOfferOpened(String source) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("source", source);
        this.analytics.logEvent("gold_offer_opened", params.bundle);
    }

    @Override
    public void logGoldOfferScrolled() {
        this.analytics.logEvent("gold_offer_scrolled", null);
    }

    public void logHeartUsed(int quantity) {
        ParametersBuilder params = new ParametersBuilder();
        // The quantity is sent as a string, so 3 becomes "3", unlike days in app_used, which is
        // numeric.
        params.param("quantity", String.valueOf(quantity));
        this.analytics.logEvent("heart_used", params.bundle);
    }

    @Override
    public void logHowToClicked() {
        this.analytics.logEvent("how_to_clicked", null);
    }

    @Override
    public void logIntroCardSeen(int index) {
        ParametersBuilder params = new ParametersBuilder();
        // The index is put on the bundle as a long, as in feed_swipe_vertical.
        params.bundle.putLong("index", index);
        this.analytics.logEvent("intro_card_seen", params.bundle);
    }

    public void logIntroHowToViewed() {
        this.analytics.logEvent("intro_how_to_viewed", null);
    }

    public void logLogin(String method) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("method", method);
        this.analytics.logEvent("login", params.bundle);
    }

    public void logNotificationDismissed(String notificationType) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("notification_type", notificationType);
        this.analytics.logEvent("notification_dismissed", params.bundle);
    }

    public void logNotificationOpened(String notificationType) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("notification_type", notificationType);
        this.analytics.logEvent("notification_opened", params.bundle);
    }

    public void logNotificationSent(String notificationType) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("notification_type", notificationType);
        this.analytics.logEvent("notification_sent", params.bundle);
    }

    public void logStatisticsClosed() {
        this.analytics.logEvent("statistics_closed", null);
    }

    public void logStatisticsOpened() {
        this.analytics.logEvent("statistics_opened", null);
    }

    public void logStreakReceived(int days) {
        ParametersBuilder params = new ParametersBuilder();
        // The days are stored as a long number, matching app_used.
        params.param("days", days);
        this.analytics.logEvent("streak_received", params.bundle);
    }

    public void logSummaryFinished() {
        this.analytics.logEvent("summary_finished", null);
    }

    public void logTrainingPlanClicked(String workoutPlanName) {
        ParametersBuilder params = new ParametersBuilder();
        // The key training_plan_name is shared with training_plan_switched and workout_started.
        params.param("training_plan_name", workoutPlanName);
        this.analytics.logEvent("training_plan_clicked", params.bundle);
    }

    public void logTrainingPlanSwitched(String workoutPlanName) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("training_plan_name", workoutPlanName);
        this.analytics.logEvent("training_plan_switched", params.bundle);
    }

    public void logTrainingPlansClosed() {
        this.analytics.logEvent("training_plans_closed", null);
    }

    @Override
    public void logTrainingPlansOpened() {
        this.analytics.logEvent("training_plans_opened", null);
    }

    @Override
    public void logUserSubscribed() {
        this.analytics.logEvent("user_subscribed", null);
    }

    @Override
    public void logUserSubscriptionCancelled() {
        this.analytics.logEvent("user_subscription_cancelled", null);
    }

    public void logWorkoutCancelled(long timeLeft) {
        ParametersBuilder params = new ParametersBuilder();
        // The time left is logged as a long number without conversion.
        params.param("time_left", timeLeft);
        this.analytics.logEvent("workout_cancelled", params.bundle);
    }

    public void logWorkoutFinished() {
        this.analytics.logEvent("workout_finished", null);
    }

    public void logWorkoutStarted(String workoutPlanName) {
        ParametersBuilder params = new ParametersBuilder();
        params.param("training_plan_name", workoutPlanName);
        this.analytics.logEvent("workout_started", params.bundle);
    }
}
