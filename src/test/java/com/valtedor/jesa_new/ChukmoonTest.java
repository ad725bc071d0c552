/*
 * Fills the form through real clicks, opens the screen its result intent starts, and checks the
 * rendered fields: t1 to t6 hold the Chinese text, and th1 and th4 the Hangul reading with one
 * syllable per line. Cases cover solar, lunar and leap-month input and three dates the screen
 * rejects by closing with a toast.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ritual text, written from the form as a user fills it in (month 1-based here). */
@RunWith(RobolectricTestRunner.class)
public class ChukmoonTest {
    /**
     * Ancestor comes first because it decides which rites are enabled, then the rite, then the
     * date modes, and the date last, with month turned into the picker's 0-based form.
     */
    static Activity write(int ancestor, int rite, int[] modes, int year, int month, int day) {
        Activity form = ChukTest.form();
        form.findViewById(ancestor).performClick();
        form.findViewById(rite).performClick();
        for (int mode : modes) form.findViewById(mode).performClick();
        ((DatePicker) form.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
        return App.open(form, R.id.sjRslt);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void solarDate() {
        Activity text = write(R.id.rdokjbm, R.id.rdogi, new int[0], 2024, 2, 20);
        assertEquals(" 歲次甲辰正月 甲辰朔十一日甲寅孝玄孫ㅇㅇ敢昭告于", text(text, R.id.t1));
        assertTrue(text(text, R.id.th1).startsWith(" \n \n 세\n 차\n 갑\n 진\n 정\n 월\n 갑\n 진\n 삭\n 십\n 일\n 일\n 갑\n 인\n 효\n 현\n 손"));
        assertEquals(" 顯高祖考處士府君", text(text, R.id.t2));
        assertEquals(" 顯高祖妣孺人본관성氏歲序遷易", text(text, R.id.t3));
        assertEquals(" 饗", text(text, R.id.t6));
        text.findViewById(R.id.Fin).performClick();
        assertTrue(text.isFinishing());
    }

    @Test
    public void solarDateBeforeLunarNewYearTakesTheLunarYear() {
        Activity text = write(R.id.rdojbm, R.id.rdogi, new int[0], 2024, 1, 15);
        // The solar day falls before the lunar new year, so the year pair is the previous year's
        // and the month is the twelfth.
        assertEquals(" 歲次癸卯十二月 甲戌朔初五日戊寅孝孫ㅇㅇ敢昭告于", text(text, R.id.t1));
    }

    @Test
    public void mothersAnniversaryNamesHer() {
        Activity text = write(R.id.rdom, R.id.rdogi, new int[0], 2024, 2, 20);
        assertTrue(text(text, R.id.t4).startsWith(" 顯妣 諱日"));
        assertTrue(text(text, R.id.th4).startsWith("\n \n 현\n 비\n 휘"));
    }

    @Test
    public void lunarDate() {
        Activity text = write(R.id.rdobm, R.id.rdow1, new int[]{R.id.rdoMoon}, 2023, 2, 15);
        assertEquals(" 歲次癸卯二月 己酉朔十五日癸亥孤哀子ㅇㅇ敢昭告于", text(text, R.id.t1));
        assertTrue(text(text, R.id.th1).contains("\n 계\n 묘\n 이\n 월\n 기\n 유\n 삭\n 십\n 오\n 일\n 계\n 해\n 고\n 애\n 자"));
        assertEquals(" 顯考處士府君", text(text, R.id.t2));
        assertEquals(" 顯妣孺人본관성氏", text(text, R.id.t3));
        assertTrue(text(text, R.id.t4).contains("奄及初虞"));
        assertTrue(text(text, R.id.t5).contains("序羞哀薦祫事"));
    }

    @Test
    public void leapMonthDate() {
        Activity text = write(R.id.rdob, R.id.rdogi, new int[]{R.id.rdoMoon, R.id.chkYun}, 2023, 2, 12);
        assertEquals(" 歲次癸卯閏二月 己卯朔十二日庚寅孝子ㅇㅇ敢昭告于", text(text, R.id.t1));
        assertTrue(text(text, R.id.th1).contains("\n 계\n 묘\n 윤\n 이\n 월\n 기\n 묘\n 삭"));
        // With rdob, t3 holds only the closing phrase, while the rdokjbm case puts a second name
        // in front of it.
        assertEquals(" 歲序遷易", text(text, R.id.t3));
    }

    @Test
    public void solarDateInALeapMonth() {
        Activity text = write(R.id.rdob, R.id.rdogi, new int[0], 2023, 4, 1);
        // A solar date inside a leap month must give the same 閏 month header as the leap-month
        // case entered as lunar, with the day one earlier.
        assertEquals(" 歲次癸卯閏二月 己卯朔十一日己丑孝子ㅇㅇ敢昭告于", text(text, R.id.t1));
        assertTrue(text(text, R.id.th1).contains("\n 계\n 묘\n 윤\n 이\n 월\n 기\n 묘\n 삭"));
    }

    @Test
    public void datesOutsideTheCalendarCloseWithAToast() {
        // The day before tblCAL's first solar day is rejected with the out-of-range message.
        Activity text = write(R.id.rdokjbm, R.id.rdogi, new int[0], 1981, 12, 31);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("이 프로그램 범위밖의 날짜"));
        assertTrue(text.isFinishing());
        // Robolectric keeps the latest toast across screens, so it is reset to make sure the next
        // message comes from the new screen.
        ShadowToast.reset();
        // A lunar day 30 that the screen rejects, and then a leap date in a year without that leap
        // month, both end with the same check-the-date toast.
        text = write(R.id.rdokjbm, R.id.rdogi, new int[]{R.id.rdoMoon}, 2023, 1, 30);
        assertEquals("Please check the date again ! ", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isFinishing());
        ShadowToast.reset();
        text = write(R.id.rdokjbm, R.id.rdogi, new int[]{R.id.rdoMoon, R.id.chkYun}, 2024, 2, 12);
        assertEquals("Please check the date again ! ", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isFinishing());
    }
}
