// Writes the SQL of the calendar database that the app ships as src/main/assets/dbJESA_210404.db
// (README: how to run it). Lunar dates are Korea's, from ICU4J's DangiCalendar in Asia/Seoul; day
// pairs and solar terms come from cn.6tail:lunar, whose term moments are China time (UTC+8).
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.DangiCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class CalendarDb {
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    // The 24 solar terms in the order they fall in a solar year, from 소한 to 동지.
    static final String[] TERMS = {"소한", "대한", "입춘", "우수", "경칩", "춘분", "청명", "곡우", "입하", "소만", "망종", "하지",
            "소서", "대서", "입추", "처서", "백로", "추분", "한로", "상강", "입동", "소설", "대설", "동지"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /**
     * Stem and branch advance together, so index 0 gives 甲子 and 59 gives 癸亥 (59 % 10 is 9, 59 % 12
     * is 11).
     */
    static String pair(int sexagenary) {
        return "" + STEMS.charAt(sexagenary % 10) + BRANCHES.charAt(sexagenary % 12);
    }

    public static void main(String[] args) {
        System.out.println("BEGIN;");
        System.out.println("CREATE TABLE tblCAL (_id INTEGER PRIMARY KEY, sun_day TEXT, moon_day TEXT, yun TEXT, y_ganji TEXT, m_ganji TEXT, d_ganji TEXT);");
        System.out.println("CREATE TABLE tblJUL (sun_day TEXT, julgi TEXT, time TEXT);");
        DangiCalendar dangi = new DangiCalendar(TimeZone.getTimeZone("Asia/Seoul"), ULocale.KOREA);
        LocalDate first = LocalDate.of(1982, 1, 1);
        // _id counts days; its remainders carry the day: % 7 == 1 is Sunday, (_id + 4) % 60 is the
        // day's place in the sexagenary cycle (0 is 甲子).
        int id0 = 1;
        // Monday is 1 and Sunday 7 in getDayOfWeek, so Sunday maps to 1. Since 60 and 7 share no
        // factor, exactly one id0 from 1 to 420 meets both tests.
        while (!(pair((id0 + 4) % 60).equals(Solar.fromYmd(1982, 1, 1).getLunar().getDayInGanZhi())
                && id0 % 7 == first.getDayOfWeek().getValue() % 7 + 1)) id0++;
        for (LocalDate day = first; ; day = day.plusDays(1)) {
            // Noon keeps the instant well inside the Seoul day, so the Dangi fields read that
            // civil date.
            dangi.setTimeInMillis(day.atTime(12, 0).atZone(ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli());
            int month = dangi.get(Calendar.MONTH) + 1;
            // A January day still in lunar month 12 gives 12 > 1, so it belongs to the previous
            // lunar year.
            int year = month > day.getMonthValue() ? day.getYear() - 1 : day.getYear();
            // The loop stops on the first day of lunar year 2051.
            if (year > 2050) break;
            int id = id0 + (int) ChronoUnit.DAYS.between(first, day);
            String dayPair = pair((id + 4) % 60);
            // A wrong id0 or skipped day stops the run here.
            if (!dayPair.equals(Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar().getDayInGanZhi()))
                throw new IllegalStateException("day pair of " + day);
            int yearStem = (year - 4) % 10;
            // The month pair follows the lunar month number: month 1 of a 甲 year (1984, stem 0)
            // gives stem (0 + 1 + 1) % 10 = 2 and branch 2, so 丙寅. A leap month shares its month's
            // pair.
            System.out.printf("INSERT INTO tblCAL VALUES (%d, '%s', '%04d.%02d.%02d', '%s', '%s', '%s', '%s');%n", id, day.format(DAY),
                    year, month, dangi.get(Calendar.DAY_OF_MONTH), dangi.get(Calendar.IS_LEAP_MONTH) == 1 ? "Y" : "N",
                    pair((year - 4) % 60), "" + STEMS.charAt((yearStem * 2 + 1 + month) % 10) + BRANCHES.charAt((month + 1) % 12), dayPair);
        }
        TreeSet<LocalDateTime> moments = new TreeSet<>();
        // Tables of neighbouring lunar years overlap, so the set drops repeats and keeps time
        // order.
        for (int year = 1981; year <= 2051; year++) {
            for (Solar term : Lunar.fromYmd(year, 1, 1).getJieQiTable().values()) {
                LocalDateTime china = LocalDateTime.of(term.getYear(), term.getMonth(), term.getDay(), term.getHour(), term.getMinute(), term.getSecond());
                // One hour moves China time to Korea time, and the extra 30 seconds makes
                // truncation round. 10:59:30 becomes 12:00 and 10:59:29 becomes 11:59, which can
                // also move the date.
                moments.add(china.plusHours(1).plusSeconds(30).truncatedTo(ChronoUnit.MINUTES));
            }
        }
        for (int year = 1982; year <= 2050; year++) {
            List<LocalDateTime> inYear = new ArrayList<>();
            for (LocalDateTime moment : moments) if (moment.getYear() == year) inYear.add(moment);
            // Names are given by position, so each year needs exactly 24 moments, the first being
            // 소한.
            if (inYear.size() != 24) throw new IllegalStateException(inYear.size() + " terms in " + year);
            for (int i = 0; i < 24; i++) {
                System.out.printf("INSERT INTO tblJUL VALUES ('%s', '%s', '%s');%n", inYear.get(i).format(DAY), TERMS[i],
                        inYear.get(i).format(DateTimeFormatter.ofPattern("HH:mm")));
            }
        }
        System.out.println("COMMIT;");
    }
}
