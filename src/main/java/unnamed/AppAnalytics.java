/*
 * Declares one method per analytics event, so callers report events through typed calls rather
 * than by building events themselves. Most events carry a single string or number, or nothing at
 * all.
 */
package unnamed;

/**
 * The app's analytics events, as App.analytics hands them out; AnalyticsEventLogger sends them.
 */
public interface AppAnalytics {
    /**
     * The ad events carry no data.
     */
    void logAdClicked();

    void logAdLoaded();

    void logAdViewed();

    /**
     * The deeplink events take the deeplink's content as a string.
     */
    void logCalendarDeeplink(String content);

    void logCalendarSyncDisabled();

    void logCalendarSyncEnabled();

    void logDeeplinkAdAppInstall(String content);

    void logDeeplinkAdAppOpen(String content);

    void logEndOfFeed();

    /**
     * A cancelled exercise also reports the time left, as a long.
     */
    void logExerciseCancelled(String exerciseName, long timeLeft);

    void logExerciseFinished(String exerciseName);

    void logExerciseStarted(String exerciseName);

    void logFavoriteAdded(String trainingName, String source);

    void logFavoriteRemoved(String trainingName, String source);

    void logFeedFilterClicked(String value);

    void logFeedFloatingButtonClicked(String source);

    void logFeedPlanClicked();

    void logFeedSwipeHorizontal(String direction);

    /**
     * A vertical feed swipe also passes the card index, while a horizontal one passes only the
     * direction.
     */
    void logFeedSwipeVertical(int index, String direction);

    void logFeedUserIsNull();

    void logGoldOfferClosed();

    void logGoldOfferCtaClicked(String subscriptionId);

    void logGoldOfferOpened(String source);

    void logGoldOfferScrolled();

    /**
     * These int arguments carry a count of hearts, an intro card index and a number of streak
     * days.
     */
    void logHeartUsed(int quantity);

    void logHowToClicked();

    void logIntroCardSeen(int index);

    void logIntroHowToViewed();

    void logNotificationDismissed(String notificationType);

    void logNotificationOpened(String notificationType);

    void logNotificationSent(String notificationType);

    void logStatisticsClosed();

    void logStatisticsOpened();

    void logStreakReceived(int days);

    void logSummaryFinished();

    void logTrainingPlanClicked(String workoutPlanName);

    void logTrainingPlanSwitched(String workoutPlanName);

    void logTrainingPlansClosed();

    void logTrainingPlansOpened();

    void logUserSubscribed();

    void logUserSubscriptionCancelled();

    void logWorkoutCancelled(long timeLeft);

    void logWorkoutStarted(String workoutPlanName);
}
