/*
 * Tests each plan's scheduling rules directly on its policy object, without any UI. Each Plan row
 * pairs a ReminderPolicy with that plan's dayPartOf function and lists the expected hour-by-hour
 * tables as strings. runs compresses a per-hour description into ranges, so a whole day can be
 * compared as one string. The tests set UserSession.userInfo and the gaming-hours preference
 * before calling the policies and the factory, because the results depend on both.
 */
package com.rendaro.plan

import com.rendaro.plan.data.BedTimePlanWorkoutLogicHelper
import com.rendaro.plan.data.DryEyePlanWorkoutLogicHelper
import com.rendaro.plan.data.GamerPlan1WorkoutLogicHelper
import com.rendaro.plan.data.GamerPlan2WorkoutLogicHelper
import com.rendaro.plan.data.GamerPlan3WorkoutLogicHelper
import com.rendaro.plan.data.StudentPlanWorkoutLogicHelper
import com.rendaro.plan.data.WFHPlanWorkoutLogicHelper
import com.rendaro.resetApp
import com.rendaro.trainings.model.TrainingType
import com.rendaro.user.UserInfo
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.ReminderPolicy
import unnamed.UserSession
import unnamed.WorkoutLogicHelperFactory
import unnamed.WorkoutScheduler
import unnamed.putPreference

@RunWith(RobolectricTestRunner::class)
class WorkoutPlanRulesTest {

    /**
     * parts and reminders use the runs format; slots and goldSlots list space-separated
     * "startHour:durationMinutes" entries, with goldSlots expected from goal 150 upward.
     */
    private class Plan(
        val policy: ReminderPolicy,
        val dayPartOf: (Int) -> Enum<*>,
        val parts: String,
        val reminders: String,
        val slots: String,
        val goldSlots: String
    )

    /**
     * The evening part crosses midnight, so 0-1 and 21-23 form separate runs with the same text,
     * and all of them snap to hour 2.
     */
    private val basicParts = "0-1 EVENING to 2, 2-8 REST, 9-11 MORNING to 12, 12 REST, 13-17 AFTERNOON to 18, 18-20 REST, 21-23 EVENING to 2"
    /**
     * Each hour maps to the hour of its next reminder; for example, hours 21-23 roll over to 9 the
     * next morning.
     */
    private val basicReminders = "0-8 at 9, 9-12 at 13, 13-20 at 21, 21-23 at 9"

    /**
     * The first four plans share the basic tables; the other four each have their own.
     */
    private val plans = listOf(
        Plan(WorkoutScheduler(), WorkoutScheduler::dayPartOf, basicParts, basicReminders, "9:5 13:5 21:9", "9:10 13:10 21:15"),
        Plan(DryEyePlanWorkoutLogicHelper(), DryEyePlanWorkoutLogicHelper::dayPartOf, basicParts, basicReminders, "9:5 13:5 21:9", "9:10 13:10 21:15"),
        Plan(StudentPlanWorkoutLogicHelper(), StudentPlanWorkoutLogicHelper::dayPartOf, basicParts, basicReminders, "9:5 13:5 21:9", "9:10 13:10 21:15"),
        Plan(GamerPlan2WorkoutLogicHelper(), GamerPlan2WorkoutLogicHelper::dayPartOf, basicParts, basicReminders, "9:5 13:5 21:9", "9:10 13:10 21:15"),
        Plan(
            GamerPlan1WorkoutLogicHelper(), GamerPlan1WorkoutLogicHelper::dayPartOf,
            "0-1 EVENING to 2, 2-8 REST, 9-11 MORNING to 12, 12-20 REST, 21-23 EVENING to 2",
            "0-8 at 9, 9-20 at 21, 21-23 at 9", "9:5 21:9", "9:10 21:15"
        ),
        Plan(
            GamerPlan3WorkoutLogicHelper(), GamerPlan3WorkoutLogicHelper::dayPartOf,
            "0-1 EVENING3 to 2, 2-8 REST, 9 MORNING1 to 10, 10 MORNING2 to 11, 11 MORNING3 to 12, 12 REST, " +
                "13 AFTERNOON1 to 14, 14 AFTERNOON2 to 15, 15 AFTERNOON3 to 16, 16 AFTERNOON4 to 17, 17 AFTERNOON5 to 18, " +
                "18-20 REST, 21 EVENING1 to 22, 22 EVENING2 to 23, 23 EVENING3 to 2",
            "0-8 at 9, 9 at 10, 10 at 11, 11-12 at 13, 13 at 14, 14 at 15, 15 at 16, 16 at 17, 17-20 at 21, 21 at 22, 22 at 23, 23 at 9",
            "9:5 10:5 11:5 13:5 14:5 15:5 16:5 17:5 21:9 22:9 23:9",
            "9:10 10:10 11:10 13:10 14:10 15:10 16:10 17:10 21:15 22:15 23:15"
        ),
        Plan(
            WFHPlanWorkoutLogicHelper(), WFHPlanWorkoutLogicHelper::dayPartOf,
            "0-1 EVENING to 2, 2-8 REST, 9-11 MORNING to 12, 12 REST, 13-14 AFTERNOON1 to 15, " +
                "15-16 AFTERNOON2 to 17, 17 AFTERNOON3 to 18, 18-20 REST, 21-23 EVENING to 2",
            "0-8 at 9, 9-12 at 13, 13-14 at 15, 15-16 at 17, 17-20 at 21, 21-23 at 9",
            "9:5 13:5 15:5 17:5 21:9", "9:10 13:10 15:10 17:10 21:15"
        ),
        Plan(
            BedTimePlanWorkoutLogicHelper(), BedTimePlanWorkoutLogicHelper::dayPartOf,
            "0-1 EVENING to 2, 2-20 REST, 21-23 EVENING to 2", "0-23 at 21", "21:9", "21:15"
        )
    )

    @After
    fun tearDown() = resetApp()

    /** The hours 0 to 23 grouped into runs with the same description, e.g. "9-11 MORNING to 12". */
    private fun runs(describe: (Int) -> String): String {
        // Walks the hours 1 to 24 and compares each hour's description with the description at the
        // start of the current run. When they differ, the run up to the previous hour is closed.
        // For example, with MORNING at 9-11 and REST at 12, reaching hour 12 closes "9-11 MORNING
        // to 12" and starts a new run at 12. The hour == 24 check is evaluated first, which
        // flushes the last run without ever calling describe(24). A run of one hour prints only
        // that hour, as in "12 REST".
        val out = mutableListOf<String>()
        var start = 0
        for (hour in 1..24) {
            if (hour == 24 || describe(hour) != describe(start)) {
                out += (if (start == hour - 1) "$start" else "$start-${hour - 1}") + " " + describe(start)
                start = hour
            }
        }
        return out.joinToString(", ")
    }

    /**
     * Reads the hour in the default time zone, which matches the Calendar the policies are
     * compared with.
     */
    private fun hourOf(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)

    @Test
    fun eachPlanHasItsDayPartsAndEachPartEndsOnItsHour() {
        for (plan in plans) {
            assertEquals(plan.parts, runs { hour ->
                val part = plan.dayPartOf(hour).name
                // REST has no slot hour; every other part is shown with the hour that
                // snapToSlotHour gives.
                if (part == "REST") part else "$part to ${plan.policy.snapToSlotHour(hour)}"
            })
        }
    }

    @Test
    fun slotsStartEachPartTodayAndLastLongerFromGoal150() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Goals 25 and 149 must both give the normal slots and 150 the gold ones, so the switch
        // happens exactly at 150.
        for ((goal, expected) in listOf(25 to Plan::slots, 149 to Plan::slots, 150 to Plan::goldSlots)) {
            // The goal is set on the session before buildReminderSlots is called, because the slot
            // lengths depend on it.
            UserSession.userInfo = UserInfo(goal = goal)
            for (plan in plans) {
                val slots = plan.policy.buildReminderSlots()
                // For example, the basic plan gives "9:5 13:5 21:9" below goal 150 and "9:10 13:10
                // 21:15" from 150 up.
                assertEquals(expected(plan), slots.joinToString(" ") { "${hourOf(it.startTime)}:${it.durationMinutes}" })
                // Every slot must start on today's date, including the hours that have already
                // passed.
                assertTrue(slots.all { Calendar.getInstance().apply { timeInMillis = it.startTime }.get(Calendar.DAY_OF_YEAR) == today })
            }
        }
    }

    @Test
    fun theNextReminderIsTheNextSlotToComeAndAWorkoutNowLeadsToIt() {
        for (plan in plans) {
            // Each reminder Date is reduced to its hour and compared as runs with plan.reminders.
            assertEquals(plan.reminders, runs { hour -> "at ${hourOf(plan.policy.reminderTimeFor(hour).time)}" })
            for (hour in 0..23) {
                val at = Calendar.getInstance().apply { time = plan.policy.reminderTimeFor(hour) }
                val wait = at.timeInMillis - System.currentTimeMillis()
                // Every reminder must lie strictly in the future, at most 24 hours away, and
                // exactly on the hour. For example, hour 23 on the basic plan gives 9 the next
                // morning.
                assertTrue(wait in 1..24 * 3600_000L && at.get(Calendar.MINUTE) + at.get(Calendar.SECOND) + at.get(Calendar.MILLISECOND) == 0)
            }
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // nextReminderAfter for now must give the same time as reminderTimeFor for the current
            // hour.
            assertEquals(plan.policy.reminderTimeFor(hour), plan.policy.nextReminderAfter(Date()))
            // Every plan's first daily training must be palming.
            assertEquals(TrainingType.PALMING.key, plan.policy.pickDailyTrainings()[0].key)
        }
    }

    @Test
    fun eachPlanGetsItsHelperAndTheGamerPlanFollowsTheGamingHours() {
        // Removing the key checks the default case, where gamer maps to GamerPlan1.
        AppPreferences.preferences.edit().remove("key_gaming_hours_type").commit()
        // Helpers are compared by class simple name, one per WorkoutPlanType key.
        val helpers = WorkoutPlanType.values().associate { it.key to WorkoutLogicHelperFactory.create(it).javaClass.simpleName }
        assertEquals(
            mapOf(
                "basic" to "WorkoutScheduler", "dry_eye" to "DryEyePlanWorkoutLogicHelper",
                "gamer" to "GamerPlan1WorkoutLogicHelper", "wfh" to "WFHPlanWorkoutLogicHelper",
                "student" to "StudentPlanWorkoutLogicHelper", "bed_time" to "BedTimePlanWorkoutLogicHelper"
            ),
            helpers
        )
        // Gaming-hours values 1 to 3 select the matching gamer helper, and 4 maps back to
        // GamerPlan1.
        for ((hours, helper) in listOf(1 to "GamerPlan1", 2 to "GamerPlan2", 3 to "GamerPlan3", 4 to "GamerPlan1")) {
            AppPreferences.preferences.putPreference("key_gaming_hours_type", hours)
            assertEquals(helper + "WorkoutLogicHelper", WorkoutLogicHelperFactory.create(WorkoutPlanType.GAMER).javaClass.simpleName)
        }
    }
}
