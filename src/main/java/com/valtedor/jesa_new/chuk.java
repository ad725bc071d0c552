/*
 * A screen where the user picks one value from each of three option sets plus a date, then opens
 * chukmoon with those picks. Each option's listener writes a short code into a shared String field
 * (josang, jesa or smy), and the date picker's listener writes a formatted date into yymmdd. The
 * result button only reads these fields, so whatever the listeners last wrote is sent. onCreate
 * sets defaults first, so the three codes hold values before any tap, and the date falls back to
 * today's. Four more image buttons open other screens without passing data.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Date;

public class chuk extends Activity{
	Calendar cal;
	/**
	 * Read only through its change listener; the selected date is never queried from dp directly.
	 */
	DatePicker dp;
		
	/**
	 * yymmdd stays null until the user changes the date in the picker; the result click uses that
	 * null to fall back to yymmdd2.
	 */
	String yy, mm, dd, yymmdd, tt;
	/**
	 * Today's date in the same yyyy.MM.dd form as yymmdd, computed once in onCreate.
	 */
	String yy2, mm2, dd2, yymmdd2;	//초기값 설정을 위한 임시 변수
	/**
	 * josang holds one of eight codes, jesa one of nine, and smy one of "s", "m" or "y"; they are
	 * sent as extras under keys jOsang, jEsa and vSmy.
	 */
	String josang, jesa, smy;
	
	RadioGroup rdoGroup1;
	RadioGroup rdoGroup2;
	RadioGroup rdoGroup3;
	
	RadioButton rdoSun, rdoMoon;
	CheckBox 	chkYun;
	
	/**
	 * rdokjbm through rdom set josang; rdow1 through rdogi on the next line set jesa.
	 */
	RadioButton rdokjbm, rdojjbm, rdojbm, rdojb, rdojm, rdobm, rdob, rdom;
	RadioButton rdow1, rdow2, rdow3, rdojol, rdoso, rdodae, rdodam, rdogil, rdogi;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chuk);
		
		rdoSun = findViewById(R.id.rdoSun);
		rdoMoon = findViewById(R.id.rdoMoon);
		chkYun = findViewById(R.id.chkYun);
		rdokjbm = findViewById(R.id.rdokjbm);
		rdojjbm = findViewById(R.id.rdojjbm);
		rdojbm = findViewById(R.id.rdojbm);
		rdojb = findViewById(R.id.rdojb);
		rdojm = findViewById(R.id.rdojm);
		rdobm = findViewById(R.id.rdobm);
		rdob = findViewById(R.id.rdob);
		rdom = findViewById(R.id.rdom);
		rdow1 = findViewById(R.id.rdow1);
		rdow2 = findViewById(R.id.rdow2);
		rdow3 = findViewById(R.id.rdow3);
		rdojol = findViewById(R.id.rdojol);
		rdoso = findViewById(R.id.rdoso);
		rdodae = findViewById(R.id.rdodae);
		rdodam = findViewById(R.id.rdodam);
		rdogil = findViewById(R.id.rdogil);
		rdogi = findViewById(R.id.rdogi);
		
		// These defaults must match the codes assigned just below, because the listeners are
		// attached later and do not run for these initial setChecked calls.
		rdokjbm.setChecked(true);
		rdogi.setChecked(true);
		rdoSun.setChecked(true);
		// chkYun starts disabled and becomes enabled only through the rdoSun and rdoMoon
		// listeners, when rdoMoon becomes checked.
		chkYun.setEnabled(false);
		
		josang = "kjbm";
		jesa = "gi";
		
		// The eight jesa options other than rdogi start disabled to match the default josang
		// "kjbm"; only the rdobm, rdob and rdom listeners enable them.
		rdow1.setEnabled(false);
		rdow2.setEnabled(false);
		rdow3.setEnabled(false);
		rdojol.setEnabled(false);
		rdoso.setEnabled(false);
		rdodae.setEnabled(false);
		rdodam.setEnabled(false);
		rdogil.setEnabled(false);
		
		// onCheckedChanged runs on both check and uncheck, so each listener tests isChecked() and
		// acts only for the button that became checked. The listeners for kjbm, jjbm, jbm, jb and
		// jm share this body apart from the code they store.
		rdokjbm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdokjbm.isChecked()){
					josang = "kjbm";
					rdow1.setEnabled(false);
					rdow2.setEnabled(false);
					rdow3.setEnabled(false);
					rdojol.setEnabled(false);
					rdoso.setEnabled(false);
					rdodae.setEnabled(false);
					rdodam.setEnabled(false);
					rdogil.setEnabled(false);
					// If rdogi was not already checked, checking it runs its listener, which sets
					// jesa to "gi" to match the now-disabled options.
					rdogi.setChecked(true);
				}
			}
		});
		
		rdojjbm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdojjbm.isChecked()){
					josang = "jjbm";
					rdow1.setEnabled(false);
					rdow2.setEnabled(false);
					rdow3.setEnabled(false);
					rdojol.setEnabled(false);
					rdoso.setEnabled(false);
					rdodae.setEnabled(false);
					rdodam.setEnabled(false);
					rdogil.setEnabled(false);
					rdogi.setChecked(true);
				}
			}
		});
		
		rdojbm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdojbm.isChecked()){
					josang = "jbm";
					rdow1.setEnabled(false);
					rdow2.setEnabled(false);
					rdow3.setEnabled(false);
					rdojol.setEnabled(false);
					rdoso.setEnabled(false);
					rdodae.setEnabled(false);
					rdodam.setEnabled(false);
					rdogil.setEnabled(false);
					rdogi.setChecked(true);
				}
			}
		});
		
		rdojb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdojb.isChecked()){
					josang = "jb";
					rdow1.setEnabled(false);
					rdow2.setEnabled(false);
					rdow3.setEnabled(false);
					rdojol.setEnabled(false);
					rdoso.setEnabled(false);
					rdodae.setEnabled(false);
					rdodam.setEnabled(false);
					rdogil.setEnabled(false);
					rdogi.setChecked(true);
				}
			}
		});

		rdojm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdojm.isChecked()){
					josang = "jm";
					rdow1.setEnabled(false);
					rdow2.setEnabled(false);
					rdow3.setEnabled(false);
					rdojol.setEnabled(false);
					rdoso.setEnabled(false);
					rdodae.setEnabled(false);
					rdodam.setEnabled(false);
					rdogil.setEnabled(false);
					rdogi.setChecked(true);
				}
			}
		});
		
		// The last three josang choices (bm, b, m) enable the eight other jesa options. Unlike the
		// five above, they leave the current jesa selection as it was.
		rdobm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdobm.isChecked()){
					josang = "bm";
					rdow1.setEnabled(true);
					rdow2.setEnabled(true);
					rdow3.setEnabled(true);
					rdojol.setEnabled(true);
					rdoso.setEnabled(true);
					rdodae.setEnabled(true);
					rdodam.setEnabled(true);
					rdogil.setEnabled(true);
				}
			}
		});
		
		rdob.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdob.isChecked()){
					josang = "b";
					rdow1.setEnabled(true);
					rdow2.setEnabled(true);
					rdow3.setEnabled(true);
					rdojol.setEnabled(true);
					rdoso.setEnabled(true);
					rdodae.setEnabled(true);
					rdodam.setEnabled(true);
					rdogil.setEnabled(true);
				}
			}
		});

		rdom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdom.isChecked()){
					josang = "m";
					rdow1.setEnabled(true);
					rdow2.setEnabled(true);
					rdow3.setEnabled(true);
					rdojol.setEnabled(true);
					rdoso.setEnabled(true);
					rdodae.setEnabled(true);
					rdodam.setEnabled(true);
					rdogil.setEnabled(true);
				}
			}
		});
		
		// Each of these nine listeners only stores its code in jesa; which options are selectable
		// is decided by the josang listeners above.
		rdow1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdow1.isChecked()){
					jesa = "w1";
				}
			}
		});
		
		rdow2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdow2.isChecked()){
					jesa = "w2";
				}
			}
		});
		
		rdow3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdow3.isChecked()){
					jesa = "w3";
				}
			}
		});
		
		rdojol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdojol.isChecked()){
					jesa = "jol";
				}
			}
		});
		
		rdoso.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdoso.isChecked()){
					jesa = "so";
				}
			}
		});
		
		rdodae.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdodae.isChecked()){
					jesa = "dae";
				}
			}
		});
		
		rdodam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdodam.isChecked()){
					jesa = "dam";
				}
			}
		});
		
		rdogil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdogil.isChecked()){
					jesa = "gil";
				}
			}
		});
		
		rdogi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdogi.isChecked()){
					jesa = "gi";
				}
			}
		});
		
		// Matches rdoSun being checked above: smy is "s" for rdoSun, "m" for rdoMoon and "y" while
		// chkYun is checked.
		smy = "s";
		
		// The rdoSun, rdoMoon and chkYun listeners call setChecked on each other. A setChecked
		// that changes state runs that button's listener at once, before the caller continues.
		rdoSun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdoSun.isChecked()){
					// smy is assigned after these calls so that the value written here is the last
					// one, overriding any value set by the listeners they trigger.
					rdoMoon.setChecked(false);
					chkYun.setChecked(false);
					
					smy = "s";
				}else{
					// When rdoSun is cleared, rdoMoon is checked in its place and chkYun becomes
					// usable.
					if(!rdoSun.isChecked()){
						rdoMoon.setChecked(true);
						
						chkYun.setEnabled(true);
					}
				}
			}			
		});
		
		rdoMoon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(rdoMoon.isChecked()){
					rdoSun.setChecked(false);
					chkYun.setEnabled(true);
					smy = "m";
				}else{
					// Clearing rdoMoon returns to the rdoSun state: chkYun is unchecked and
					// disabled, and smy goes back to "s".
					if(!rdoMoon.isChecked()){
						rdoSun.setChecked(true);
						rdoMoon.setChecked(false);
						chkYun.setChecked(false);
						
						chkYun.setEnabled(false);
						
						smy = "s";
					}
				}
			}			
		});
		
		// chkYun can only be checked while enabled, which happens after rdoMoon is chosen. For
		// that reason, clearing it falls back to rdoMoon and "m" rather than "s".
		chkYun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				if(chkYun.isChecked()){
					rdoSun.setChecked(false);
					chkYun.setEnabled(true);
					smy = "y";
				}else{
					if(!chkYun.isChecked()){
						rdoMoon.setChecked(true);
						chkYun.setChecked(false);
						smy = "m";
					}
				}
			}			
		});
	
	// 레이아웃의 DatePicker를 구한다.
        dp		= this.findViewById(R.id.datePicker);

		// getYear counts from 1900 and getMonth is zero-based (January is 0), which is why 1900 is
		// added here and 1 is added to the month below.
		Date date 	= new Date();
		
		int year 	= date.getYear() + 1900;
		int monthOfYear = date.getMonth();
		int dayOfMonth = date.getDate();
        
        yy2		= Integer.toString(year);
		mm2		= Integer.toString(monthOfYear+1);
		// monthOfYear is zero-based, so < 9 means the shown month is 1 to 9 and needs a leading
		// zero. For example, monthOfYear 2 gives "3" and then "03".
		if(monthOfYear < 9){
			mm2	= "0" + mm2;
		}
		// Days below 10 get a leading zero in the same way, so day 5 becomes "05".
		dd2		= Integer.toString(dayOfMonth);
		if(dayOfMonth < 10){
			dd2	= "0" + dd2;
		}
		// With monthOfYear 2 and day 5, this gives yy2 followed by ".03.05".
		yymmdd2 = yy2 + "." + mm2 + "." + dd2;
		
		// 초기화 할 때 사용할 OnDateChangedListener를 생성
		dp.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
			   
				// 날짜가 변경되면 선택한 날짜를 문자열로 저장한다.
			   @Override
				public void onDateChanged(DatePicker view, int year,
						int monthOfYear, int dayOfMonth) {
					// Uses the same padding as yymmdd2, so both strings have the same yyyy.MM.dd
					// shape; the receiving screen gets one or the other.
					yy		= Integer.toString(year);
					mm		= Integer.toString(monthOfYear+1);
					if(monthOfYear < 9){
						mm	= "0" + mm;
					}
					dd		= Integer.toString(dayOfMonth);
					if(dayOfMonth < 10){
						dd	= "0" + dd;
					}
					// Runs only when the user changes the date, not for the initial values passed
					// to init, so yymmdd can still be null at click time.
					yymmdd = yy + "." + mm + "." + dd;
				}
			});
		 ImageView ivSjRslt = findViewById(R.id.sjRslt);
         ivSjRslt.setOnClickListener(new View.OnClickListener(){
         	public void onClick(View v){
         		// Null means the picker's date was never changed, so today's date from onCreate is
         		// sent instead. Once filled, yymmdd keeps that value for later clicks.
         		if(yymmdd == null){
         			yymmdd = yymmdd2;
         		}
         		
         		Intent intent = new Intent(chuk.this, chukmoon.class);
         		
         		// The four values go into a Bundle under keys jOsang, jEsa, vSmy and vYymmdd;
         		// chukmoon has to read the same key strings.
         		Bundle bundle = new Bundle();
         		bundle.putString("jOsang", josang);
         		bundle.putString("jEsa", jesa);
         		bundle.putString("vSmy", smy);
         		bundle.putString("vYymmdd", yymmdd);
         		
         		intent.putExtras(bundle);
         		
         	startActivity(intent);
         	}
         }); 
         
      // 종료 버튼 클릭 시 화면을 닫는다.
         ImageView ivSjFin = findViewById(R.id.sjFin);
         ivSjFin.setOnClickListener(new View.OnClickListener(){
         	public void onClick(View v){
         		finish();
         	}
         });
         
         // This image button and the three below each start another screen with a bare Intent;
         // none of the choices made here are passed on.
         ImageView ivJibang = findViewById(R.id.jibang);
         ivJibang.setOnClickListener(new View.OnClickListener(){
         	public void onClick(View v){
         		Intent intent = new Intent(chuk.this, jbang.class);
         	startActivity(intent);
         	}
         });
         ImageView ivJinsul = findViewById(R.id.jinsul);
         ivJinsul.setOnClickListener(new View.OnClickListener(){
         	public void onClick(View v){
         	 	Intent intent = new Intent(chuk.this, jjinsul.class);
         	startActivity(intent);
         	}
         });
         ImageView ivJseq = findViewById(R.id.jseq);
         ivJseq.setOnClickListener(new View.OnClickListener(){
         	public void onClick(View v){
         	 	Intent intent = new Intent(chuk.this, jseq.class);
         	startActivity(intent);
         	}
         });
         ImageView ivJKind = findViewById(R.id.jkind);
        ivJKind.setOnClickListener(new View.OnClickListener(){
         	public void onClick(View v){
         		
         	 	Intent intent = new Intent(chuk.this, jkind.class);
         	startActivity(intent);
         	}
         });         
	}
	
}
