/*
 * Pins down the shipped calendar database by reading it straight from the source assets: the
 * tblCAL day rows, how their _id values line up with days, the tblJUL solar terms, and
 * myDBHelper's one-time copy. The screen tests use query as their source of expected values.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The shipped calendar database, and its copy into place. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDbTest {
    /**
     * A relative path, so tests must run with the module directory as the working directory.
     */
    static final File ASSET = new File("src/main/assets/dbJESA_210404.db");

    /** The first row of a query on the asset, its columns joined with "|". */
    static String query(String sql, String... args) {
        // Opened read-only and closed in finally, so each call leaves no database handle open.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ASSET.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery(sql, args)) {
            // No matching row gives null, which tests use to assert that a query matches nothing.
            if (!row.moveToFirst()) return null;
            StringBuilder columns = new StringBuilder(row.getString(0));
            // e.g. three columns a, b and c come back as a|b|c.
            for (int i = 1; i < row.getColumnCount(); i++) columns.append('|').append(row.getString(i));
            return columns.toString();
        } finally {
            db.close();
        }
    }

    static String moonDay(LocalDate day) {
        return query("SELECT moon_day FROM tblCAL WHERE sun_day = ?", day.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
    }

    @Test
    public void lunarDatesAreKoreas() {
        String row = "SELECT moon_day, yun, d_ganji FROM tblCAL WHERE sun_day = ?";
        assertEquals("2024.01.01|N|甲辰", query(row, "2024.02.10"));
        assertEquals("2023.02.01|Y|己卯", query(row, "2023.03.22"));
        assertEquals("1997.01.01|N|辛巳", query(row, "1997.02.08"));
        assertEquals("2017.05.01|Y|壬午", query(row, "2017.06.24"));
        assertEquals("1982.01.01|2051.02.10|25243", query("SELECT min(sun_day), max(sun_day), count(*) FROM tblCAL"));
        assertEquals("2050.12.29", query("SELECT max(moon_day) FROM tblCAL"));
        assertEquals("26|1982.04|2050.03", query("SELECT count(DISTINCT substr(moon_day, 1, 7)), min(substr(moon_day, 1, 7)), max(substr(moon_day, 1, 7))"
                + " FROM tblCAL WHERE yun = 'Y' AND moon_day >= '1982'"));
    }

    @Test
    public void idsCarryTheWeekdayAndTheDayPair() {
        // _id % 7 and _id % 60 line up with the weekday and the 60-day pair cycle; the 60-step
        // join below checks the pair for every row.
        assertEquals("56|6|甲子", query("SELECT _id % 60, _id % 7, d_ganji FROM tblCAL WHERE sun_day = '2000.01.07'"));
        // Consecutive ids must be consecutive days; sun_day uses dots, so they are replaced with
        // dashes before SQLite's date() can parse it.
        assertEquals("0", query("SELECT count(*) FROM tblCAL a JOIN tblCAL b ON b._id = a._id + 1"
                + " WHERE date(replace(b.sun_day, '.', '-')) <> date(replace(a.sun_day, '.', '-'), '+1 day')"));
        // 25242 is one less than the 25243 rows counted above, so distinct ids leave no gap.
        assertEquals("25242", query("SELECT max(_id) - min(_id) FROM tblCAL"));
        assertEquals("0", query("SELECT count(*) FROM tblCAL a JOIN tblCAL b ON b._id = a._id + 60 WHERE a.d_ganji <> b.d_ganji"));
    }

    @Test
    public void solarTermsAreTwoAMonthInKoreaTime() {
        assertEquals("2024.02.04|17:27", query("SELECT sun_day, time FROM tblJUL WHERE julgi = '입춘' AND sun_day LIKE '2024%'"));
        assertEquals("1656|828", query("SELECT count(*), count(DISTINCT substr(sun_day, 1, 7)) FROM tblJUL WHERE sun_day BETWEEN '1982' AND '2051'"));
        // Grouping by year and month and keeping only groups without exactly two terms should
        // return no row, so query yields null.
        assertEquals(null, query("SELECT substr(sun_day, 1, 7) FROM tblJUL GROUP BY 1 HAVING count(*) <> 2"));
    }

    @Test
    public void helperCopiesTheWholeAssetOnlyOnce() throws Exception {
        File copy = RuntimeEnvironment.getApplication().getDatabasePath(ASSET.getName());
        new myDBHelper(RuntimeEnvironment.getApplication());
        // The first construction must copy the asset byte for byte.
        assertArrayEquals(Files.readAllBytes(ASSET.toPath()), Files.readAllBytes(copy.toPath()));
        // Overwriting the copy with a single byte and constructing again shows that an existing
        // file is not replaced.
        Files.write(copy.toPath(), new byte[]{1});
        new myDBHelper(RuntimeEnvironment.getApplication());
        assertEquals(1, copy.length());
    }
}
