/*
 * Streak milestones from 0 days up to one year. Each one carries a key, a display count in its own
 * unit, a threshold in days and a title resource for that unit. Both lookups depend on the
 * constants being declared in ascending daysCount order. findCurrent scans from the end for the
 * largest threshold already reached, and findNext scans from the start for the first threshold not
 * yet reached. Each falls back to an end constant, so neither returns null.
 */
package com.rendaro.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.rendaro.R;

public enum StreakMilestone {

    DAY0("day_0", 0, 0, R.string.strike_day),
    DAY1("day_1", 1, 1, R.string.strike_day),
    DAY3("day_3", 3, 3, R.string.strike_day),
    DAY7("day_7", 7, 7, R.string.strike_day),
    DAY15("day_15", 15, 15, R.string.strike_day),
    /**
     * count is shown with the month title while daysCount is the threshold, so MONTH1 displays 1
     * but needs 30 days.
     */
    MONTH1("month_1", 1, 30, R.string.strike_month),
    MONTH2("month_2", 2, 60, R.string.strike_month),
    MONTH3("month_3", 3, 90, R.string.strike_month),
    MONTH6("month_6", 6, 180, R.string.strike_month),
    YEAR1("year_1", 1, 365, R.string.strike_year)
    ;

    public static final Companion Companion = new Companion();

    @NonNull
    private final String key;
    private final int count;
    private final int daysCount;
    @StringRes
    private final int titleResId;

    StreakMilestone(@NonNull String key, int count, int daysCount, @StringRes int titleResId) {
        this.key = key;
        this.count = count;
        this.daysCount = daysCount;
        this.titleResId = titleResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getCount() {
        return count;
    }

    public final int getDaysCount() {
        return daysCount;
    }

    @NonNull
    public final String getKey() {
        return key;
    }

    @NonNull
    public static StreakMilestone getCurrentMilestone(int streakDaysCount) {
        return StreakMilestone.Companion.findCurrent(streakDaysCount);
    }

    @NonNull
    public static StreakMilestone getNextMilestone(int streakDaysCount) {
        return StreakMilestone.Companion.findNext(streakDaysCount);
    }

    public static final class Companion {
        @NonNull
        public static StreakMilestone findCurrent(int streakDaysCount) {
            StreakMilestone[] milestones = StreakMilestone.values();
            StreakMilestone milestone = null;

            // Scanning backwards returns the largest reached threshold. For 20 days the loop
            // passes YEAR1 through MONTH1 and stops at DAY15.
            for (int index = milestones.length - 1; index >= 0; --index) {
                StreakMilestone it = milestones[index];

                if (it.getDaysCount() <= streakDaysCount) {
                    milestone = it;
                    break;
                }
            }

            if (milestone == null) {
                // This is reached only for a negative streak, because DAY0's threshold of 0
                // matches every count of zero or more.
                milestone = DAY0;
            }

            return milestone;
        }

        @NonNull
        public static StreakMilestone findNext(int streakDaysCount) {
            StreakMilestone milestone = null;

            for (StreakMilestone it : StreakMilestone.values()) {
                // The strict comparison moves to the following milestone once a threshold is
                // reached: 20 gives MONTH1 and 30 gives MONTH2.
                if (it.getDaysCount() > streakDaysCount) {
                    milestone = it;
                    break;
                }
            }

            if (milestone == null) {
                // At 365 days or more no threshold is higher, so YEAR1 comes back, which is the
                // same as the current milestone.
                milestone = YEAR1;
            }

            return milestone;
        }
    }

}
