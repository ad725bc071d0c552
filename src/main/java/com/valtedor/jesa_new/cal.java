/*
 * Shows a monthly calendar in which each solar day also shows a day ganji and a lunar date from
 * tblCAL, plus the month's solar terms from tblJUL. onCreate builds a 6×7 grid of TextViews,
 * records today's date and draws the current month. The previous and next buttons change the
 * shared iYear and iMonth fields and redraw. setCalendar reads those fields, gets the month's
 * length and starting weekday from the database, then blanks and refills the grid and marks
 * today's cell.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;
import java.util.Vector;

public class cal extends Activity {
	/**
	 * Today's date, in the same form as iYear and iMonth (year minus 1900, month 1 to 12), so that
	 * today's cell can be matched.
	 */
	int cYear, cMonth, cDay;
	int iMonth, iYear ;               // 태양력 년 월
	TextView jul_1, jul_2 ;
	/**
	 * The 42 grid cells in row-major order, so each index is week row × 7 + weekday column, with
	 * Sunday in column 0.
	 */
	Vector<TextView> vec;
	ImageView fin;
	int totDays;	// 태양력 달의 총 날짜수
	int firstDay;	// 태양력 달이 시작하는 날의 요일	(일요일 : 0)
	String yyyymm;	// 절기 읽을 때 사용
	String mm2;
	SQLiteDatabase sqlDB;
	myDBHelper myHelper;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cal); 
		
		Date myDate = new Date();
		// Date.getYear returns the year minus 1900 and getMonth counts from 0, hence the +1; 1900
		// is added back whenever the year is shown or queried.
		iYear = myDate.getYear();
		cYear = myDate.getYear();
		iMonth = myDate.getMonth()+1;
		cMonth = myDate.getMonth()+1;
		cDay = myDate.getDate(); 
		jul_1=findViewById(R.id.jul_1);
		jul_2=findViewById(R.id.jul_2);
		fin = findViewById(R.id.Fin);
		
		vec = new Vector<>();
		TableLayout tl = this.findViewById(R.id.table);
		for (int iCount = 0; iCount < 6; iCount++) {
			TableRow tr = new TableRow(this);
			for (int iCount2 = 0; iCount2 < 7; iCount2++) {
				TextView tv = new TextView(this);
				if(iCount2==0) tv.setTextColor(Color.RED);      // 일요일
				else if(iCount2==6) tv.setTextColor(Color.BLUE); // 토요일
				else tv.setTextColor(Color.BLACK);
				tv.setGravity(Gravity.CENTER_HORIZONTAL); 
				tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder));
				tr.addView(tv);
				vec.add(tv);
			}
			tl.addView(tr);
		}
		tl.setStretchAllColumns(true);

		TableLayout tl2 = this.findViewById(R.id.week);
		tl2.setStretchAllColumns(true);

		
		setCalendar(iYear, iMonth);

		Button btn1;
		btn1 = findViewById(R.id.pre);
		btn1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// Stepping back from January wraps to December of the year before.
							iMonth--;
							if (iMonth < 1) {
								iMonth = 12;
								iYear--;
							}
							setCalendar(iYear, iMonth);
						}
					});
		
		Button btn2;
		btn2 = findViewById(R.id.next);
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				iMonth++;
				if (iMonth > 12) {
					iMonth = 1;
					iYear++;
				}
				setCalendar(iYear, iMonth);
			}
		});
		
		fin.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		
		
		
	}
	
	
	private void setCalendar(int iiYear, int iiMonth) {
		
		((TextView) this.findViewById(R.id.today)).setText((iYear+1900)	+ "\ub144" + iMonth + "\uc6d4");
		// For a year outside 1982 to 2050 the activity shows a message and closes instead of
		// querying.
		if(iYear+1900 > 2050 || iYear+1900 < 1982) {
			Toast.makeText(this, "\uc774 \ud504\ub85c\uadf8\ub7a8 \ubc94\uc704\ubc16\uc758 \ub0a0\uc9dc \uc785\ub2c8\ub2e4. 2012\ub144~2050\ub144 \uc0ac\uc774\uc758 \ub0a0\uc9dc\ub97c \uc120\ud0dd\ud558\uc2dc\uae30 \ubc14\ub78d\ub2c8\ub2e4. ", Toast.LENGTH_LONG).show();
			finish();
		} else {   
			mm2 = Integer.toString(iMonth);
			if (iMonth < 10) {
				
				mm2 = "0" + mm2;
			}
			Log.i("mylog"," "+iMonth+" "+cDay);  
			// For example, iYear 124 and iMonth 3 give "2024.03", which is compared with the first
			// seven characters of sun_day.
			yyyymm = Integer.toString(iYear+1900) + "."+ mm2 ;
			myHelper = new myDBHelper(this);
			sqlDB = myHelper.getReadableDatabase();
			
			Cursor cursor = sqlDB.rawQuery("SELECT  max(sun_day) as maxd  FROM tblCAL WHERE substr(sun_day,1,7) ='"+yyyymm+"' ", null);
			String lastDay = "", firstId="";
			while (cursor.moveToNext()) {
				lastDay = cursor.getString(0);
			}
			cursor.close();
			// The month's latest sun_day, for example "2024.03.31", is split on the dots, and its
			// third part, 31, becomes the month's length.
			String[] lastDayParts = lastDay.split("\\.");
			totDays = Integer.parseInt(lastDayParts[2]);
			
			Cursor cursor2 = sqlDB.rawQuery("SELECT  min(_id) as mind  FROM tblCAL WHERE substr(sun_day,1,7) ='"+yyyymm+"' ", null);
			while (cursor2.moveToNext()) {
				firstId = cursor2.getString(0);  // _id
			}
			cursor2.close();
			// 그 달 첫날 _id의 7 나머지로 시작 요일을 구함
			int idRemain = Integer.parseInt(firstId)%7;
			// Remainder 1 maps to Sunday (0) and so on up to remainder 0 for Saturday (6); for
			// example, a first _id of 15 gives 1, so the month starts in column 0.
			switch(idRemain){
			case 1:
				firstDay = 0;  // 일요일
				break;
			case 2:
				firstDay = 1;
				break;
			case 3:
				firstDay = 2;
				break;
			case 4:
				firstDay = 3;
				break;
			case 5:
				firstDay = 4;
				break;
			case 6:
				firstDay = 5;
				break;
			case 0:
				firstDay = 6;  // 토요일
				break;
			}
			
        	// Each array is indexed by the order of the rows cursor0 returns, which is taken as
        	// day of month minus one.
        	String[] d_gan = new String[38];
        	String[] m_day = new String[38];
        	String[] jul_gi = new String[38];
        	String[] hilsh = new String[38];
        	// seyul holds the days of up to two solar terms in the month, and jul_sh and time_data
        	// hold their names and times.
        	int[] seyul = new int[2];  String[] jul_sh = new String[2]; String[] time_data = new String[2];

        	int iJul=0;
        	Cursor cid;
        	
        	cid=sqlDB.rawQuery("SELECT substr(sun_day,9,2), julgi, time FROM tblJUL WHERE substr(sun_day,1,7) ='"+yyyymm+"'", null);
        	if (cid.moveToFirst()) {
				do {
					seyul[iJul] = Integer.parseInt( cid.getString(0));
					jul_sh[iJul] = cid.getString(1);
					time_data[iJul]=cid.getString(2);
					iJul++;
				} while (cid.moveToNext());
			}
			cid.close();
			
			jul_1.setText(jul_sh[0]+" "+time_data[0]);
			jul_2.setText(jul_sh[1]+" "+time_data[1]);
			
        	Cursor cursor0 = sqlDB.rawQuery("SELECT d_ganji, substr(moon_day,6,5)  FROM tblCAL WHERE  substr(sun_day,1,7) ='"+yyyymm+"'" , null);
			int i_gan = 0;
			if (cursor0.getCount() > 0) {
				
				if (cursor0.moveToFirst()) {
					do {
						d_gan[i_gan] = cursor0.getString(0);
						m_day[i_gan] = cursor0.getString(1);
						// For example, a term on day 5 (seyul[0] = 5) is attached to index 4, the
						// fifth row read.
						if(i_gan == seyul[0]-1	){
							jul_gi[i_gan] = jul_sh[0];
							hilsh[i_gan] = "["+time_data[0]+"]";
						}
						else if(i_gan == seyul[1]-1){
							jul_gi[i_gan] = jul_sh[1];
							hilsh[i_gan] = "["+time_data[1]+"]";
						}
						else{
							jul_gi[i_gan] = "";
							hilsh[i_gan] = "";
						}
						
						i_gan++;
					} while (cursor0.moveToNext());
				}
			}
			cursor0.close();
			myHelper.close();
			
			// Blanks all 42 cells first so text and today's mark from the previously shown month do
			// not remain.
			for (int iCount = 0; iCount < vec.size(); iCount++) {
				vec.get(iCount).setText(" \n \n\n\n");
				vec.get(iCount).setBackgroundDrawable(getResources().getDrawable(R.drawable.boder));
			}

			// The days fill cells firstDay through firstDay + totDays − 1; for example, firstDay 5
			// with 31 days uses cells 5 to 35 of the 42.
			for (int i = firstDay, iCount2 = 1 ; i < (firstDay + totDays); i++) { 
				vec.get(i).setText(iCount2 + "\n"+ d_gan[i - firstDay]   + "\n" +  m_day[i - firstDay]
												+ "\n" +  jul_gi[i - firstDay]  + "\n" +  hilsh[i - firstDay]);
				iCount2++;
				
				// The blanking loop above has already reset every cell's background, so only
				// today's cell is set here.
				if (i - firstDay + 1 == cDay && iMonth == cMonth && iYear == cYear) {
					vec.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.today));
					
				}
			}
		}
	}
}
