/*
 * Shows a compass image that turns with the device's heading and, for one date, looks up the
 * matching lunar date in the tblCAL table to choose the dae and sam images from the lunar year and
 * month. onCreate does all the date work once per instance: it takes today's date or the date and
 * mode passed in the launching intent, converts it through SQLite, and sets the images. Picking a
 * new date and tapping imgSam starts a fresh copy of this screen with that date. The radio buttons
 * and leap-month box write the mode into the application object's g_smy, which imgSam sends on,
 * and btn_yn on that object tells the next copy whether to read the intent extras. Sensor
 * callbacks between onResume and onPause rotate the compass.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

/**
 * Registers itself as the sensor listener, so onSensorChanged receives both orientation and
 * magnetic-field events.
 */
public class shyh extends Activity implements SensorEventListener {
    private SensorManager mSensorManager;
    private Sensor mOrientation;
    private Sensor mField;
    private TextView valueView;
    private TextView directionView;
    /**
     * Last heading in degrees from an orientation event; it is kept between callbacks because
     * magnetic-field events reuse it without changing it.
     */
    float azimut;
    float sam_dg; //삼재방위각
    SQLiteDatabase sqlDB;
    myDBHelper myHelper;
    TextView yyyymm;
    DatePicker dp;
    Button btnN2;

    ImageView imgSam;
    ImageView imgGray,bgGray;
    ImageView imgGray2;
    ImageView imgUse;
    ImageView imgExit;


    String smy = ""; //양력-s,음력-m,윤달-y
    String isam;
    String vYmd="";
    String vSmy="";

    //이미지 배경 변수
    ImageView compas;
    ImageView sam;
    ImageView dae;  //연태세
    TextView values; //방위각도
    String btnYn = ""; //버튼 여부
    CheckBox chkYun;
    /**
     * yy, mm, dd hold the picker's last choice and yy2, mm2, dd2 today's date, with month and day
     * zero-padded to two digits; ymd is the date actually looked up.
     */
    String yy,mm,dd,ymd,yy2, mm2, dd2 ;
    /**
     * Today's date as yyyy.MM.dd, built once in onCreate.
     */
    String yymmdd;
    /**
     * Date last chosen in the picker, in the same format; it stays null until the picker reports a
     * change, which imgSam's click allows for.
     */
    String yymmdd_s;

    //그룹 라디오버튼
    RadioGroup rdoGroup2;
    RadioButton rdoSun, rdoMoon;

    /**
     * Runs the date lookup in this order: bind views, restore the mode, attach listeners, work out
     * the date, check its year, convert it through the database, then set the images and click
     * handlers. A finish() inside onCreate skips onStart and onResume, so no sensor listener is
     * registered on those early exits.
     */
    @Override  //화면이 출력됨
    public void onCreate(Bundle savedInstanceState) {  //onCreate()함수가 호출
        super.onCreate(savedInstanceState); //부모클래스의 전처리
        setContentView(R.layout.shyh);  //shyh.xml로 화면을 셋팅 - 자바와 XML을 연결

        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        compas = findViewById(R.id.compas);
        values = findViewById(R.id.values);

        rdoGroup2 = findViewById(R.id.rdoGroup2);
        rdoSun = findViewById(R.id.rdoSun); //양력
        rdoMoon = findViewById(R.id.rdoMoon);  //음력
        chkYun = findViewById(R.id.chkYun);  //윤달
        dae = findViewById(R.id.dae);
        sam = findViewById(R.id.sam);
        dp= findViewById(R.id.datePicker);
        imgSam = findViewById(R.id.imgSam);

        imgUse = findViewById(R.id.imgUse);
        imgExit = findViewById(R.id.imgExit);

        //팝업그레이 화면
        bgGray = findViewById(R.id.gray);
        imgGray = findViewById(R.id.imgGray);
        // The gray overlay starts hidden with only imgGray showing; the two click handlers at the
        // end swap them.
        bgGray.setVisibility(View.GONE);
        imgGray2 = findViewById(R.id.imgGray2);
        imgGray2.setVisibility(View.GONE);

        yyyymm = findViewById(R.id.yyyymm);//요약문

        // Default only; the saved mode just below overrides it.
        rdoSun.setChecked(true);

        //센서 설정
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        valueView = findViewById(R.id.values);

        myGlobal my = (myGlobal) getApplication();
        btnYn = my.btn_yn;
        // Only "s" selects the solar button; "m" and "y" both select the lunar one, and chkYun is
        // not restored. These setChecked calls run before any listener is attached, so they do not
        // write back to g_smy.
        smy = my.g_smy;

        //smy가 양력일경우
        if (smy.equals("s")) {
            rdoSun.setChecked(true);
            rdoMoon.setChecked(false);
        } else{
            rdoSun.setChecked(false);
            rdoMoon.setChecked(true);
        }

        // setChecked only notifies when the state really changes, and each change made inside
        // these three listeners runs the matching listener in turn, so they drive one another.
        // This one writes the mode only to g_smy; imgSam sends g_smy, and the smy field is read
        // only earlier in onCreate.
        rdoSun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(rdoSun.isChecked()){
                    rdoMoon.setChecked(false);
                    chkYun.setChecked(false);
                    ((myGlobal)shyh.this.getApplication()).g_smy = "s";
                } else if(!rdoSun.isChecked()) {
                    rdoMoon.setChecked(true);
                    chkYun.setEnabled(true);
                    ((myGlobal)shyh.this.getApplication()).g_smy = "m";
                }
            }
        });
        // Unchecking the lunar button switches back to solar and disables chkYun, so a leap month
        // can only be picked from lunar mode.
        rdoMoon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(rdoMoon.isChecked()){
                    rdoSun.setChecked(false);
                    chkYun.setEnabled(true);
                    ((myGlobal)shyh.this.getApplication()).g_smy = "m";
                    smy = "m";
                } else if(!rdoMoon.isChecked()) {
                    rdoSun.setChecked(true);
                    rdoMoon.setChecked(false);
                    chkYun.setChecked(false);
                    chkYun.setEnabled(false);
                    ((myGlobal)shyh.this.getApplication()).g_smy = "s";
                    smy = "s";
                }
            }
        });


        // Checking the leap box sets mode "y" and clears the solar button; unchecking it returns
        // to plain lunar mode "m".
        chkYun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkYun.isChecked()){
                    rdoSun.setChecked(false);
                    chkYun.setEnabled(true);
                    ((myGlobal)shyh.this.getApplication()).g_smy = "y";
                    smy = "y";
                } else if(!chkYun.isChecked()) {
                    rdoMoon.setChecked(true);
                    chkYun.setChecked(false);
                    ((myGlobal)shyh.this.getApplication()).g_smy = "m";
                    smy = "m";
                }
            }
        });

        //오늘날짜의 년.월.일을 문자열로 처리
        Date date = new Date();
        // java.util.Date counts getYear from 1900 and getMonth from 0. Example: 5 March 2024 gives
        // iMonth 2, so mm2 is "03", dd2 is "05" and yymmdd is "2024.03.05".
        int iYear = (date.getYear() + 1900);
        int iMonth = date.getMonth();
        int iDay = date.getDate();

        yy2 = Integer.toString(iYear);
        mm2 = Integer.toString(iMonth + 1);
        // iMonth below 9 means a shown month of 1 to 9, which needs a leading zero to match the
        // table's text dates.
        if (iMonth < 9) mm2 = "0" + mm2;
        dd2 = Integer.toString(iDay);
        if (iDay < 10 ) dd2 = "0" + dd2;
        yymmdd = yy2 + "." + mm2 + "." + dd2;

        //datepicker
        dp.init(iYear, iMonth, iDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker starts on today and this listener only records the chosen date; it
                // takes effect only when imgSam is tapped.
                yy = Integer.toString(year);
                mm = Integer.toString(monthOfYear + 1);
                if (monthOfYear < 9) mm = "0" + mm;
                dd = Integer.toString(dayOfMonth);
                if (dayOfMonth < 10 ) dd = "0" + dd ;
                yymmdd_s = yy + "." + mm + "." + dd;
            }
        });

        // "N" means a fresh open that shows today's date, which is solar whatever mode the radio
        // buttons remember. Otherwise the date and mode come from the extras that imgSam's click
        // puts on the intent.
        if(btnYn.equals("N")) {
            ymd = yymmdd;
            smy = "s";
        } else {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            smy = bundle.getString("vSmy");
            ymd = bundle.getString("vYmd");
        }
        // Reset so the next plain open of this screen uses today's date, also when this one closes
        // on a date error below; imgSam's click sets it back to "Y".
        my.btn_yn = "N";
        // msg holds year, month and day of the date to look up; every later branch reads the
        // chosen day from msg[2].
        String[] msg  = ymd.split("\\.");

        // Only the year is checked, with 2012 and 2050 both allowed. Finishing before the database
        // is opened leaves nothing to close on this path.
        if (Integer.parseInt(msg[0]) > 2050 || Integer.parseInt(msg[0]) < 2012 ) {
            Toast.makeText(this, "이 프로그램 범위밖의 날짜 입니다. 2012년~2050년 사이의 날짜를 선택하시기 바랍니다. ", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The database stays open through the three mode branches and is closed before the images
        // are set, or before each later early finish.
        myHelper = new myDBHelper(this);
        sqlDB = myHelper.getReadableDatabase();

        Cursor cr;
        String solYmd = "";
        String dumYmd = "";
        // Solar mode: solYmd gets the labelled solar text and dumYmd the labelled lunar text.
        if (smy.equals("s")) { //양력날짜 처리시...
            // Dates are matched as text, so ymd must use the same zero-padded "yyyy.MM.dd" form as
            // the table. Columns are read by position: 1 the solar date, 2 the lunar date.
            cr = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE sun_day = ?", new String[]{ymd});
            // Each row overwrites the last, so if several rows match, the final one is used.
            while (cr.moveToNext()) {
                solYmd = "양력 : " + cr.getString(1);
                dumYmd = "음력 : " + cr.getString(2);
            }
            // With no exact row, the nearest earlier solar date is used and the lunar day is
            // shifted by the same gap, keeping that row's lunar year and month. Example: chosen
            // 2024.03.20, nearest row solar 2024.03.15 with lunar 2024.02.06, so the day is 20 -
            // 15 + 6 = 11 and dumYmd becomes 2024.02.11 after the lunar label.
            if (cr.getCount() == 0) { // 양력으로 일치 날짜가 없을때
                cr.close();
                cr = sqlDB.rawQuery("SELECT * FROM tblCAL  WHERE sun_day < ? order by sun_day desc limit 1 ", new String[]{ymd});
                // 양력 < 입력한 양력일자, 내림차순정렬, 첫 행만 처리.
                while (cr.moveToNext()) {
                    solYmd = "양력 : " + cr.getString(1);
                    dumYmd = "음력 : " + cr.getString(2);
                }
                // Splitting the labelled strings leaves each label inside element 0, so aMsg[0]
                // carries the lunar label into the rebuilt dumYmd, which the parse after the
                // database work relies on.
                String[] aMsg = dumYmd.split("\\.");  //음력
                String[] bMsg = solYmd.split("\\.");  //양력

                int iDd = Integer.parseInt(msg[2]);
                int jDd = Integer.parseInt(bMsg[2]);
                iDd = iDd - jDd;
                iDd = iDd + Integer.parseInt(aMsg[2]);

                String tmp = Integer.toString(iDd);
                if (iDd < 10) tmp = "0" + tmp;
                String year = aMsg[0]; //년
                String month = aMsg[1];//월
                String day = tmp;      //일
                dumYmd = year + "." + month + "." + day;

            }
            cr.close();

        } else if (smy.equals("m")) { //음력날짜 처리 시.,.
            // Lunar mode reverses the roles: dumYmd takes the solar date and solYmd the lunar one,
            // and only non-leap rows are searched.
            cr = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE moon_day = ? and yun = 'N' ", new String[]{ymd});
            while (cr.moveToNext()) {
                dumYmd = "양력 : " + cr.getString(1);
                solYmd = "음력 : " + cr.getString(2);
            }
            if (cr.getCount() == 0) { //음력으로 일치 날짜가 없을때...
                cr.close();
                cr = sqlDB.rawQuery("SELECT * FROM tblCAL  WHERE moon_day < ? and yun = 'N' order by moon_day desc limit 1 ", new String[]{ymd});
                // 음력 < 입력한 음력일자, 내림차순정렬, 첫 행만 처리.
                while (cr.moveToNext()) {
                    // Left unlabelled here because both are split into numbers just below and
                    // relabelled afterwards.
                    dumYmd = cr.getString(1);
                    solYmd = cr.getString(2);
                }
                String[] aMsg2 = solYmd.split("\\.");  //음력
                String[] bMsg2 = dumYmd.split("\\.");  //양력
                // The solar day is shifted by the gap between the chosen and found lunar days.
                // Example: chosen lunar 2024.02.20, nearest row lunar 2024.02.15 with solar
                // 2024.03.24, giving 20 - 15 + 24 = 29, so solar 2024.03.29.
                int iDo = Integer.parseInt(msg[2]);
                int jDo = Integer.parseInt(aMsg2[2]);
                iDo = iDo - jDo;
                iDo = iDo + Integer.parseInt(bMsg2[2]);
                String tmp = Integer.toString(iDo);
                if (iDo < 10) tmp = "0" + tmp;

                //음력이되,오늘날짜가 없는 경우 달력테이블에서 입력한 음력 날짜의 같은 연, 월 음력 테이블에서 가장큰 일자와
                // 사용자가 선택 년.월.일의 날짜 숫자를 비교해서 큰것은 달력에 없는 음력날짜 입니다. 종료...
                String mYmd = msg[0] + "." + msg[1];    //사용자가 선택한 년.월
                // 달력테이블 max(음력) 일자가져온다.
                String lastDate = "";
                cr.close();
                // substr(moon_day,1,7) is the yyyy.MM part, so this finds the last lunar day the
                // table lists for the chosen month.
                cr = sqlDB.rawQuery("SELECT max(moon_day) as mmd FROM tblCAL WHERE substr(moon_day,1,7) = ?", new String[]{mYmd});
                while (cr.moveToNext()) {
                    lastDate = cr.getString(0);
                }
                String[] cMsg = lastDate.split("\\.");
                String nn = msg[0] + msg[1] + msg[2]; //사용자가 선택한년.월,일
                String nn2 = cMsg[0] + cMsg[1] + cMsg[2];
                // Joining the parts gives comparable numbers: chosen 2024.02.30 becomes 20240230,
                // above a table maximum of 20240229, so that date is rejected.
                int i1 = Integer.parseInt(nn);
                int i2 = Integer.parseInt(nn2);
                if (i1 > i2) {//사용자가 선택한 음력날짜가 달력테이블음력 max(일)보다 크면...db에 없는날짜값이니깐...
                    Toast.makeText(this, "달력에 없는 음력날짜 입니다. 날짜를 확인하시기 바랍니다. ", Toast.LENGTH_LONG).show();
                    // This exit closes the cursor and database itself, since the shared close
                    // calls further down are skipped.
                    cr.close();
                    sqlDB.close();
                    finish();
                    return;
                }

                // Both strings get their labels back; dumYmd ends as the chosen lunar date, the
                // form the parse below expects.
                solYmd = "양력 : " + bMsg2[0] + "." + bMsg2[1] + "." + tmp;
                String year2 = msg[0];  //음력
                String month2 = msg[1]; //음력
                String day2 = msg[2];   //음력
                dumYmd = "음력 : " + year2 + "." + month2 + "." + day2;

            } else {
                // On an exact match solYmd already holds the labelled lunar date, so dumYmd takes
                // it for the parse below.
                dumYmd = solYmd;
            }
            cr.close();
        }
        else if (smy.equals("y")) { // 윤달 처리시 -- 입력한 년,월,일은 '음' 변환한값은 '양'
            // Leap mode needs an exact leap-month row. When none matches, dumYmd stays empty, bMsg
            // has one element and reading bMsg[1] throws, which lands in the catch and ends the
            // screen.
            try {
                cr = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE moon_day = ? AND yun ='Y'", new String[]{ymd});
                while (cr.moveToNext()) {
                    dumYmd = cr.getString(1); // 양력
                    solYmd = "음력 : " + cr.getString(2);  //음력
                }
                cr.close();
                String[] bMsg = dumYmd.split("\\.");
                // The solar date goes to solYmd and dumYmd is rebuilt from the chosen lunar date,
                // as in lunar mode.
                solYmd = "양력 : " + bMsg[0] + "." + bMsg[1] + "." + bMsg[2];

                String year2 = msg[0];  //음력
                String month2 = msg[1]; //음력
                String day2 = msg[2];   //음력
                dumYmd = "음력 : " + year2 + "." + month2 + "." + day2;
            } catch (Exception e) {
                Toast.makeText(this, "달력에 없는 윤달날짜 입니다. 날짜를 확인하시기 바랍니다. ", Toast.LENGTH_LONG).show();
                sqlDB.close();
                finish();
                return;
            }
        }
        sqlDB.close();
        //삼재처리 --------------------------------------------------------------------------------------------------------
        String[] tMsg = dumYmd.split(":");
        // In all three modes dumYmd is now the lunar label, a colon, then the date such as
        // 2024.02.11; the text after the colon is split here and each part trimmed.
        String[] sMsg = tMsg[1].split("\\.");
        String moonYy = sMsg[0].trim(); //년
        String moonMm = sMsg[1].trim(); //월
        String moonDd = sMsg[2].trim(); //일

        yyyymm.setText("음력 : " + moonYy + " 년 " + moonMm + "월");  //음력날짜 완료

        //연태세
        int iy = Integer.parseInt(moonYy);
        // Example: lunar year 2024 gives 2024 % 12 = 8 and so pin_d01.
        int i12 = iy % 12;//연태세판단
        switch (i12) {
            case 0 : dae.setImageResource(R.drawable.pin_d05); break; //원숭이
            case 1 : dae.setImageResource(R.drawable.pin_d06); break; //닭
            case 2 : dae.setImageResource(R.drawable.pin_d07); break; //강아지
            case 3 : dae.setImageResource(R.drawable.pin_d08); break; //돼지
            case 4 : dae.setImageResource(R.drawable.pin_d09); break; //쥐
            case 5 : dae.setImageResource(R.drawable.pin_d10); break; //소
            case 6 : dae.setImageResource(R.drawable.pin_d11); break; //호랑이
            case 7 : dae.setImageResource(R.drawable.pin_d12); break; //토끼
            case 8 : dae.setImageResource(R.drawable.pin_d01); break; //용
            case 9 : dae.setImageResource(R.drawable.pin_d02); break; //뱀
            case 10 : dae.setImageResource(R.drawable.pin_d03); break; //말
            case 11 : dae.setImageResource(R.drawable.pin_d04); break; //양
        }


        //연주를 구할때는 월요소를 이용
        int i4 = iy % 4;

        // The year's remainder by 4 picks a block of twelve sam images and the lunar month picks
        // one within it. The month must be two-digit text to hit a case label; any other text
        // leaves sam unchanged. Example: 2024 % 4 = 0 and month "03" give pin_s28.
        switch (i4) {
            case 0 :
                switch (moonMm){
                    case "01" : sam.setImageResource(R.drawable.pin_s30); break;
                    case "02" : sam.setImageResource(R.drawable.pin_s29); break;
                    case "03" : sam.setImageResource(R.drawable.pin_s28); break;
                    case "04" : sam.setImageResource(R.drawable.pin_s27); break;
                    case "05" : sam.setImageResource(R.drawable.pin_s26); break;
                    case "06" : sam.setImageResource(R.drawable.pin_s25); break;
                    case "07" : sam.setImageResource(R.drawable.pin_s24); break;
                    case "08" : sam.setImageResource(R.drawable.pin_s23); break;
                    case "09" : sam.setImageResource(R.drawable.pin_s22); break;
                    case "10" : sam.setImageResource(R.drawable.pin_s21); break;
                    case "11" : sam.setImageResource(R.drawable.pin_s20); break;
                    case "12" : sam.setImageResource(R.drawable.pin_s19); break;
                }

                break; // 사유축삼...1,2
            case 1 :
                switch (moonMm){

                    case "01" : sam.setImageResource(R.drawable.pin_s18); break;
                    case "02" : sam.setImageResource(R.drawable.pin_s17); break;
                    case "03" : sam.setImageResource(R.drawable.pin_s16); break;
                    case "04" : sam.setImageResource(R.drawable.pin_s15); break;
                    case "05" : sam.setImageResource(R.drawable.pin_s14); break;
                    case "06" : sam.setImageResource(R.drawable.pin_s13); break;
                    case "07" : sam.setImageResource(R.drawable.pin_s12); break;
                    case "08" : sam.setImageResource(R.drawable.pin_s11); break;
                    case "09" : sam.setImageResource(R.drawable.pin_s10); break;
                    case "10" : sam.setImageResource(R.drawable.pin_s09); break;
                    case "11" : sam.setImageResource(R.drawable.pin_s08); break;
                    case "12" : sam.setImageResource(R.drawable.pin_s07); break;
                }

                break; // 해묘미삼...5,6
            case 2 :
                switch (moonMm){
                    case "01" : sam.setImageResource(R.drawable.pin_s06); break;
                    case "02" : sam.setImageResource(R.drawable.pin_s05); break;
                    case "03" : sam.setImageResource(R.drawable.pin_s04); break;
                    case "04" : sam.setImageResource(R.drawable.pin_s03); break;
                    case "05" : sam.setImageResource(R.drawable.pin_s02); break;
                    case "06" : sam.setImageResource(R.drawable.pin_s01); break;
                    case "07" : sam.setImageResource(R.drawable.pin_s48); break;
                    case "08" : sam.setImageResource(R.drawable.pin_s47); break;
                    case "09" : sam.setImageResource(R.drawable.pin_s46); break;
                    case "10" : sam.setImageResource(R.drawable.pin_s45); break;
                    case "11" : sam.setImageResource(R.drawable.pin_s44); break;
                    case "12" : sam.setImageResource(R.drawable.pin_s43); break;
                }

                break;// 신자진삼...9,10
            case 3 :
                switch (moonMm){
                    case "01" : sam.setImageResource(R.drawable.pin_s42); break;
                    case "02" : sam.setImageResource(R.drawable.pin_s41); break;
                    case "03" : sam.setImageResource(R.drawable.pin_s40); break;
                    case "04" : sam.setImageResource(R.drawable.pin_s39); break;
                    case "05" : sam.setImageResource(R.drawable.pin_s38); break;
                    case "06" : sam.setImageResource(R.drawable.pin_s37); break;
                    case "07" : sam.setImageResource(R.drawable.pin_s36); break;
                    case "08" : sam.setImageResource(R.drawable.pin_s35); break;
                    case "09" : sam.setImageResource(R.drawable.pin_s34); break;
                    case "10" : sam.setImageResource(R.drawable.pin_s33); break;
                    case "11" : sam.setImageResource(R.drawable.pin_s32); break;
                    case "12" : sam.setImageResource(R.drawable.pin_s31); break;
                }

                break; // 인오술삼...0,11
        }

        // Starts a new copy of this screen on top of the current one, passing the picked date and
        // the mode from g_smy; btn_yn "Y" makes that copy read the extras instead of using today.
        imgSam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // With no picker change, today's date is sent.
                if (yymmdd_s == null) yymmdd_s = yymmdd;
                myGlobal my = (myGlobal) getApplication();
                my.btn_yn= "Y";
                Intent intent = new Intent(shyh.this, shyh.class);
                Bundle bundle = new Bundle();
                bundle.putString("vSmy",my.g_smy);
                bundle.putString("vYmd",yymmdd_s);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        imgUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
              // Opens the manual screen; this screen stays beneath it.
              Intent intent = new Intent(shyh.this, manual.class);
              startActivity(intent);
            }
        });
        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Closes this screen and opens the main screen as a new activity.
                finish();
                Intent  intent = new Intent(shyh.this,MainActivity.class);
                startActivity(intent);
            }
        });

        imgGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // v is imgGray itself, so it ends GONE after the INVISIBLE above, while bgGray and
                // imgGray2 become visible.
                bgGray.setVisibility(View.VISIBLE);
                imgGray.setVisibility(View.INVISIBLE);
                v.setVisibility(View.GONE);
                imgGray2.setVisibility(View.VISIBLE);
            }
        });
        imgGray2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Reverses the imgGray click, except that bgGray ends INVISIBLE, still taking
                // layout space, rather than GONE as at start.
                bgGray.setVisibility(View.INVISIBLE);
                imgGray2.setVisibility(View.INVISIBLE);
                v.setVisibility(View.GONE);
                imgGray.setVisibility(View.VISIBLE);
            }
        });
    }

    private float[] mGravity;
    private float[] mMagnetic;
    /**
     * Listening starts when the screen is visible and stops in onPause, so each register here is
     * paired with the unregister below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both sensors report to onSensorChanged, but only orientation events change the heading.
        mSensorManager.registerListener(this, mOrientation, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, mField, SensorManager.SENSOR_DELAY_UI);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Removes this listener from every sensor it was registered for.
        mSensorManager.unregisterListener(this);
    }

    private void updateDirection() {
        float[] temp = new float[9];
        float[] R = new float[9];
        //Load rotation matrix into temp
        SensorManager.getRotationMatrix(temp, null, mGravity, mMagnetic);
        //Remap to camera's point-of-view
        SensorManager.remapCoordinateSystem(temp, SensorManager.AXIS_X, SensorManager.AXIS_Z, R);
        float[] values = new float[3];
        //Return the orientation values
        SensorManager.getOrientation(R, values);
        //Convert to degrees
        for (int i=0; i < values.length; i++) {
            double Rad2Degree = values[i] * 180f;
            values[i] = Math.round((float) (Rad2Degree / Math.PI));
        }
        valueView.setText(String.format("Azimuth: %1$1.2f, Pitch: %2$1.2f, Roll: %3$1.2f",values[0], values[1],values[2]));
    }
    /**
     * Runs for orientation and magnetic-field events alike; a magnetic event redraws the compass
     * with the last orientation heading. The image resource is set again on every event.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        compas.setImageResource(R.mipmap.nk_sam); //나침판 그림

        float[] values = event.values;

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION){
            if ( azimut != values[0] ) {
                azimut = values[0];
            }
        }
        // Brings a negative heading into the 0 to 360 range by adding a full turn, rounding it to
        // a whole degree.
        if (azimut < 0) {
            azimut = Math.round(azimut+360f);
        }

        // Rotating by 360 minus the heading about the view's centre turns the image against the
        // device's turn. Example: heading 90 gives a 270 degree rotation.
        Matrix matrix = new Matrix();
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        compas.setScaleType(ImageView.ScaleType.MATRIX);

        // 방위각 반전
        matrix.postRotate(360f-azimut, compas.getWidth()/2, compas.getHeight()/2);
        compas.setImageMatrix(matrix);

        // Math.round yields an int that Float.toString widens, so heading 90 shows 270.0 and
        // heading 0 shows 360.0.
        String str = Float.toString(Math.round(360f-azimut));
        this.values.setText("방위각 : "+str);
    }
    /**
     * Accuracy changes are ignored; the method exists because the listener interface requires it.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
