/*
 * Checks the volume curve math and the date/time rule's next trigger as plain JVM tests, without
 * the Android runner. The curve cases pin the exponent per step. They then check that converting
 * steps to a volume and back returns the same step, for every step count of three limits.
 */
package com.zennera.precisevolume.core

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AlarmScheduler
import unnamed.DateTimeProfile
import unnamed.VolumeConversions
import unnamed.VolumeCurve
import java.util.Calendar
import kotlin.math.pow

/** The volume power curve the engine sets and reads volumes by, and the date/time alarm's next time. */
class VolumeRulesTest {
    @Test
    fun theCurveFallsSixTenthsOfADecibelPerStepAndIsInvertedByVolumeToSteps() {
        // At limit 100, a -0.6 dB step over a factor of 20 gives an exponent of -0.6/20 = -0.03.
        // With 150 steps over the 100 reference, the same figure scales to -0.03 * 100/150 =
        // -0.02.
        assertEquals(-0.03, VolumeCurve.exponent(100, 100, 20f, -0.6f), 1e-7)
        assertEquals(-0.02, VolumeCurve.exponent(150, 100, 20f, -0.6f), 1e-7)
        // So step 99 of 100 is 10^-0.03 of full volume, about 0.933, while the two ends map
        // exactly to 0 and 1.
        assertEquals(10.0.pow(-0.03).toFloat(), VolumeConversions.stepsToVolume(99, 100), 1e-6f)
        assertEquals(0f, VolumeConversions.stepsToVolume(0, 100))
        assertEquals(1f, VolumeConversions.stepsToVolume(100, 100))
        for (limit in listOf(15, 100, 150)) {
            for (steps in 0..limit) assertEquals(steps, VolumeConversions.volumeToSteps(limit, VolumeConversions.stepsToVolume(steps, limit)))
        }
    }

    @Test
    fun aDateTimeRuleFiresAtItsTimeOnTheNextOfItsDays() {
        val calendar = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4, 10, 0, 0); set(Calendar.MILLISECOND, 0) } // a Wednesday
        val now = calendar.timeInMillis
        // Only the hour and the repeat days vary between rules; the minute is fixed at 30 to match
        // at().
        fun rule(hour: Int, days: List<Int>) = DateTimeProfile("u", "n", 0L, 0L, 30, hour, 1, "", 0, "", days, 0, 0, true)
        // repeatDays holds the picker's day indexes (general_days_week, Sunday 0)
        fun at(daysLater: Int, hour: Int) = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, daysLater); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30) }.timeInMillis
        // Starting from ten o'clock, an 11:30 rule with no days fires later the same day, while
        // 9:30 has already passed and moves to the next day. With Monday and Friday as picker
        // indexes, the next match is Friday, two days on.
        assertEquals(at(0, 11), AlarmScheduler.nextTrigger(rule(11, emptyList()), now))
        assertEquals(at(1, 9), AlarmScheduler.nextTrigger(rule(9, emptyList()), now))
        assertEquals(at(2, 9), AlarmScheduler.nextTrigger(rule(9, listOf(Calendar.FRIDAY - 1, Calendar.MONDAY - 1)), now))
    }
}
