/*
 * Checks the streak functions and the milestone lookup against records saved at noon a set number
 * of days back, so the day arithmetic does not depend on the hour the test runs. currentStreakDays
 * values a saved record as of now, and todaysStreak decides whether a new record is due and what
 * it holds. The milestone enum maps a day count to the current and the next milestone.
 */
package com.rendaro.statistics

import com.rendaro.history.data.remote.Streak
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.DateFormatHelper
import com.google.firebase.Timestamp

/** The streak rules: the days as they stand, today's streak to save, and the milestones. */
class StreakRulesTest {
    /** A streak of days saved at noon daysAgo days ago. */
    private fun streak(days: Int, daysAgo: Int) =
        Streak(user = "u", date = Timestamp(Date(DateFormatHelper.addDays(-daysAgo, DateFormatHelper.startOfToday()).time + 12 * 3600_000L)), streakDays = days)

    @Test
    fun streakDaysCountFromTodayOrYesterdayAndAGapMakesZero() {
        assertEquals(4, currentStreakDays(streak(4, 0)))
        assertEquals(4, currentStreakDays(streak(4, 1)))
        // Two days back leaves yesterday unsaved, so the streak of 4 is broken and counts as 0,
        // the same as having no record at all.
        assertEquals(0, currentStreakDays(streak(4, 2)))
        assertEquals(0, currentStreakDays(null))
    }

    @Test
    fun todaysStreakGoesOnFromYesterdayStartsAgainAfterAGapAndWaitsForTheGoal() {
        // The goal counts as reached at exactly 25 of 25, so yesterday's 4 becomes 5. After a gap,
        // or with no record, the new streak starts at 1.
        assertEquals(5, todaysStreak("u", streak(4, 1), 25, 25)!!.streakDays)
        assertEquals(1, todaysStreak("u", streak(4, 2), 30, 25)!!.streakDays)
        assertEquals(1, todaysStreak("u", null, 30, 25)!!.streakDays)
        assertEquals("u", todaysStreak("u", null, 30, 25)!!.user)
        // the goal not reached, or today's saved already
        assertNull(todaysStreak("u", streak(4, 1), 24, 25))
        assertNull(todaysStreak("u", streak(4, 0), 40, 25))
    }

    @Test
    fun milestonesForACount() {
        assertEquals(StreakMilestone.DAY0, StreakMilestone.getCurrentMilestone(0))
        assertEquals(StreakMilestone.DAY1, StreakMilestone.getNextMilestone(0))
        assertEquals(StreakMilestone.DAY3, StreakMilestone.getCurrentMilestone(3))
        assertEquals(StreakMilestone.DAY7, StreakMilestone.getNextMilestone(3))
        assertEquals(StreakMilestone.DAY15, StreakMilestone.getCurrentMilestone(20))
        assertEquals(StreakMilestone.MONTH1, StreakMilestone.getNextMilestone(20))
        // Past the last milestone both lookups return YEAR1, so there is nothing beyond it.
        assertEquals(StreakMilestone.YEAR1, StreakMilestone.getCurrentMilestone(400))
        assertEquals(StreakMilestone.YEAR1, StreakMilestone.getNextMilestone(400))
    }
}
