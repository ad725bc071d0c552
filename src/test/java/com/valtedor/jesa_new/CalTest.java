/*
 * Checks the calendar screen reached from the launcher: its title and marked cell for today, the
 * text of each cell for one fixed month, paging across a year's end, and closing with a toast past
 * the last month it supports. Expected pairs and lunar dates come from the shipped database
 * through CalendarDbTest.query. Paging clicks are counted from the real current date.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CalTest {
    /**
     * All month arithmetic here is relative to this value, so it has to be the month the screen
     * opens on.
     */
    static final LocalDate TODAY = LocalDate.now();

    static Activity calendar() {
        return App.open(App.launch(), R.id.btnCal);
    }

    static TextView cell(Activity cal, int index) {
        // Cells are laid out seven to a row, so index / 7 picks the row and index % 7 the column;
        // index 32 is row 4, column 4.
        TableRow row = (TableRow) ((TableLayout) cal.findViewById(R.id.table)).getChildAt(index / 7);
        return (TextView) row.getChildAt(index % 7);
    }

    /** Clicks pre or next until the screen shows this month. */
    static void moveTo(Activity cal, int year, int month) {
        // Net months to move; e.g. from month 11 to month 2 two years later gives 2 * 12 + 2 - 11
        // = 15 clicks of next, and a negative count clicks pre instead.
        int steps = (year - TODAY.getYear()) * 12 + month - TODAY.getMonthValue();
        for (int i = 0; i < Math.abs(steps); i++) cal.findViewById(steps < 0 ? R.id.pre : R.id.next).performClick();
    }

    @Test
    public void opensOnThisMonthWithTodayMarked() {
        Activity cal = calendar();
        assertEquals(TODAY.getYear() + "년" + TODAY.getMonthValue() + "월", ChukmoonTest.text(cal, R.id.today));
        // getValue runs from Monday 1 to Sunday 7, so % 7 maps Sunday to 0 and gives the number of
        // blank cells before day 1 in a grid that starts on Sunday.
        int first = TODAY.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        TextView today = cell(cal, first + TODAY.getDayOfMonth() - 1);
        String pairAndLunarDay = CalendarDbTest.query("SELECT d_ganji, substr(moon_day, 6, 5) FROM tblCAL WHERE sun_day = ?",
                TODAY.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
        // substr(moon_day, 6, 5) keeps only the MM.dd part, and swapping the '|' joiner for
        // newlines rebuilds the cell's own line layout.
        assertTrue(today.getText().toString().startsWith(TODAY.getDayOfMonth() + "\n" + pairAndLunarDay.replace('|', '\n') + "\n"));
        assertEquals(R.drawable.today, shadowOf(today.getBackground()).getCreatedFromResId());
        // Any cell other than today: day 1 when today is later than the 1st, otherwise day 2.
        int other = TODAY.getDayOfMonth() == 1 ? first + 1 : first;
        assertEquals(R.drawable.boder, shadowOf(cell(cal, other).getBackground()).getCreatedFromResId());
        cal.findViewById(R.id.Fin).performClick();
        assertTrue(cal.isFinishing());
    }

    @Test
    public void monthGridHasDayPairsLunarDatesAndTerms() {
        Activity cal = calendar();
        moveTo(cal, 2024, 2);
        assertEquals("2024년2월", ChukmoonTest.text(cal, R.id.today));
        // In this month day 1 sits at index 4, so index 3 is a leading blank and index 33 follows
        // day 29; blanks still hold spaces and line breaks.
        assertEquals(" \n \n\n\n", cell(cal, 3).getText().toString());
        assertEquals("1\n乙未\n12.22\n\n", cell(cal, 4).getText().toString());
        assertEquals("4\n戊戌\n12.25\n입춘\n[17:27]", cell(cal, 7).getText().toString());
        assertEquals("10\n甲辰\n01.01\n\n", cell(cal, 13).getText().toString());
        assertEquals("19\n癸丑\n01.10\n우수\n[13:13]", cell(cal, 22).getText().toString());
        assertEquals("29\n癸亥\n01.20\n\n", cell(cal, 32).getText().toString());
        assertEquals(" \n \n\n\n", cell(cal, 33).getText().toString());
        assertEquals("입춘 17:27", ChukmoonTest.text(cal, R.id.jul_1));
        assertEquals("우수 13:13", ChukmoonTest.text(cal, R.id.jul_2));
    }

    @Test
    public void preAndNextCrossTheYearsEnd() {
        Activity cal = calendar();
        moveTo(cal, 2024, 12);
        cal.findViewById(R.id.next).performClick();
        assertEquals("2025년1월", ChukmoonTest.text(cal, R.id.today));
        assertEquals("소한 11:33", ChukmoonTest.text(cal, R.id.jul_1));
        cal.findViewById(R.id.pre).performClick();
        assertEquals("2024년12월", ChukmoonTest.text(cal, R.id.today));
        assertEquals("대설 00:17", ChukmoonTest.text(cal, R.id.jul_1));
    }

    @Test
    public void monthsPast2050CloseWithAToast() {
        Activity cal = calendar();
        moveTo(cal, 2050, 12);
        assertEquals(null, ShadowToast.getLatestToast());
        cal.findViewById(R.id.next).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertTrue(cal.isFinishing());
    }
}
