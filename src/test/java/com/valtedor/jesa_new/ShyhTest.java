/*
 * Tests the screen opened by btnShyh: its dial and azimuth text follow the orientation sensor, a
 * date picked in solar, lunar or leap mode appears as a lunar year and month with two drawables,
 * bad dates close it with separate toasts, and its buttons open the manual, the launcher and a
 * gray overlay. App.open builds the new instance from imgSam's intent.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShyhTest {
    @Before
    public void deviceHasAnOrientationSensor() {
        // Robolectric gives each test a fresh application, so the sensor has to be added again
        // before the screen opens.
        CompassTest.addOrientationSensor();
    }

    static Activity compass() {
        return App.open(App.launch(), R.id.btnShyh);
    }

    /** Picks a date (month 1-based) in the given modes and reopens the screen through imgSam. */
    static Activity pick(int[] modes, int year, int month, int day) {
        Activity compass = compass();
        for (int mode : modes) compass.findViewById(mode).performClick();
        ((DatePicker) compass.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
        // The returned activity is the new instance started from imgSam's intent, not the one the
        // date was set on.
        return App.open(compass, R.id.imgSam);
    }

    static void assertLunarMonth(Activity compass, String shown, int yearImage, int monthImage) {
        assertEquals(shown, ChukmoonTest.text(compass, R.id.yyyymm));
        assertEquals(yearImage, GuidesTest.image(compass, R.id.dae));
        assertEquals(monthImage, GuidesTest.image(compass, R.id.sam));
    }

    @Test
    public void headingTurnsTheDial() {
        Activity compass = compass();
        CompassTest.head(90);
        // The text shows the dial angle, 270.0 for a heading of 90, rather than the heading
        // itself.
        assertEquals("방위각 : 270.0", ChukmoonTest.text(compass, R.id.values));
        CompassTest.assertDialTurnedBy(compass, 270);
    }

    @Test
    public void pickedDatesInEachModeShowTheirLunarYearAndMonth() {
        assertLunarMonth(pick(new int[0], 2024, 2, 9), "음력 : 2023 년 12월", R.drawable.pin_d12, R.drawable.pin_s31);
        assertLunarMonth(pick(new int[]{R.id.rdoMoon}, 2020, 4, 15), "음력 : 2020 년 04월", R.drawable.pin_d09, R.drawable.pin_s27);
        assertLunarMonth(pick(new int[]{R.id.rdoMoon, R.id.chkYun}, 2023, 2, 12), "음력 : 2023 년 02월", R.drawable.pin_d12, R.drawable.pin_s41);
    }

    @Test
    public void datesOutsideTheCalendarCloseWithAToast() {
        // This screen rejects a date that tblCAL covers, so its range starts later than the
        // database's first day.
        Activity compass = pick(new int[0], 2011, 12, 31);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("이 프로그램 범위밖의 날짜"));
        assertTrue(compass.isFinishing());
        compass = pick(new int[]{R.id.rdoMoon}, 2023, 1, 30);
        // Unlike the text screen, lunar and leap-month errors get separate messages here.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("달력에 없는 음력날짜"));
        assertTrue(compass.isFinishing());
        compass = pick(new int[]{R.id.rdoMoon, R.id.chkYun}, 2024, 2, 12);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("달력에 없는 윤달날짜"));
        assertTrue(compass.isFinishing());
    }

    @Test
    public void plainOpenAfterAPickShowsToday() {
        // A leap date is picked first so the plain open that follows can show it does not carry
        // over the earlier pick.
        pick(new int[]{R.id.rdoMoon, R.id.chkYun}, 2011, 1, 1);
        Activity compass = compass();
        assertTrue(!compass.isFinishing());
        // moon_day is yyyy.MM.dd, so substring(0, 4) is the year and substring(5, 7) the
        // zero-padded month the screen shows.
        assertEquals("음력 : " + CalendarDbTest.moonDay(CalTest.TODAY).substring(0, 4) + " 년 " + CalendarDbTest.moonDay(CalTest.TODAY).substring(5, 7) + "월",
                ChukmoonTest.text(compass, R.id.yyyymm));
    }

    @Test
    public void buttonsOpenTheManualTheLauncherAndToggleGray() {
        Activity compass = compass();
        assertEquals(manual.class.getName(), App.click(compass, R.id.imgUse).getComponent().getClassName());
        compass.findViewById(R.id.imgGray).performClick();
        // imgGray shows the gray view and hides itself, leaving imgGray2 visible to undo it.
        CompassTest.assertShown(compass, R.id.gray, R.id.imgGray);
        CompassTest.assertShown(compass, R.id.imgGray2);
        compass.findViewById(R.id.imgGray2).performClick();
        CompassTest.assertShown(compass, R.id.imgGray, R.id.gray, R.id.imgGray2);
        assertEquals(MainActivity.class.getName(), App.click(compass, R.id.imgExit).getComponent().getClassName());
        assertTrue(compass.isFinishing());
    }
}
