/*
 * Builds and shows the text of a memorial address for a chosen rite and date, in Chinese
 * characters with a matching Hangul reading laid out one syllable per line. onCreate does all the
 * work in one pass: it reads four intent extras, picks fixed phrases from the jOsang and jEsa
 * codes, then looks the date up in the tblCAL table to get a lunar year, month and day and a day
 * index. From the index of the requested day and of the first day of its lunar month it derives
 * stem-branch pairs by modulo arithmetic, and it derives the year pair from the lunar year. The
 * results fill the text views, and tapping the Fin image closes the screen.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every field below is written only inside onCreate and read later in the same call, so the fields
 * act as working values shared between the steps of that one method.
 */
public class chukmoon extends Activity{
	/**
	 * t1 to t6 receive the Chinese-character lines of the address: t1 gets the assembled date
	 * header and t6 the fixed closing word.
	 */
	TextView t2, t3, t4, t5, t6, t7;
	TextView t1;
	/**
	 * th1 to th5 hold the Hangul reading of t1 to t5. Each syllable is preceded by a newline and a
	 * space, so the text runs down the view one syllable per line.
	 */
	TextView th1, th2, th3, th4, th5;

	ImageView fin;
	/**
	 * cNam, cYeo, txt3 and txt4 are the second to fifth lines of the address, chosen from jOsang
	 * and jEsa, and each has an _h twin in Hangul.
	 */
	String cNam, cYeo, txt3, txt4, tGabja;
	String cNam_h, cYeo_h, txt3_h, txt4_h;
	/**
	 * tNcidx is the tblCAL index (column 0) of the requested day, and tNcidx3 is the index of the
	 * nearest earlier row when no exact row exists. tYang and tUm hold the solar and lunar dates,
	 * and tYun holds the leap marker.
	 */
	String jeju, jeju_h, yGanji, mGanji, tNcidx, tNcidx3, tYang, tUm, tYun;
	String mGanjih, yGanh, yJih;
	String mGanji_h, yGan_h, yJi_h;

	/**
	 * Helper and handle for the calendar database. The handle is closed before the view text is
	 * built, or before any error exit.
	 */
	myDBHelper myHelper;
	SQLiteDatabase sqlDB;
	String tYun_h, l_mon_h;
	/**
	 * l_month and l_day are two-character strings such as "04" and "07". n_idx is the table index
	 * of day one of the lunar month. fD1 and fD2 are the tens and units words of the lunar day.
	 */
	String ddd2, n_idx, l_day, l_month, l_monh, fD1, fD2;
	/**
	 * Stem and branch of the requested day (d…) and of the first day of its month (f…), each with
	 * a Hangul twin ending in _h.
	 */
	String fd1_h, fd2_h, dGanh, dJih, dGan_h, dJi_h, fGanh, fJih, fGan_h, fJi_h;
	String rSy="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each view looked up below is used later without a null check, so this layout must
		// provide those ids.
		setContentView(R.layout.chukmoon);

		t1 = findViewById(R.id.t1);
		t2 = findViewById(R.id.t2);
		t3 = findViewById(R.id.t3);
		t4 = findViewById(R.id.t4);
		t5 = findViewById(R.id.t5);
		t6 = findViewById(R.id.t6);
		t7 = findViewById(R.id.t7);

		// Holds the units digit of the lunar day, which is filled in near the end. It starts at 0
		// because a units digit of "0" leaves it untouched, and 0 selects the bare 日 ending.
		int idx = 0;
		th1 = findViewById(R.id.th1);
		th2 = findViewById(R.id.th2);
		th3 = findViewById(R.id.th3);
		th4 = findViewById(R.id.th4);
		th5 = findViewById(R.id.th5);

		fin = findViewById(R.id.Fin);

		Intent inIntent = super.getIntent();
		Bundle extras = inIntent.getExtras();
		// The bundle, jOsang, vSmy and vYymmdd must all be present. jEsa is needed whenever jOsang
		// is "bm", "b" or "m". vYymmdd must be zero-padded "YYYY.MM.DD", because it is matched as
		// text against tblCAL and its parts are read as a two-digit month and day.
		String osang = extras.getString("jOsang"), esa = extras.getString("jEsa"), smy = extras.getString("vSmy"), ymmdd = extras
				.getString("vYymmdd");
		// split takes a regex, so the dot is escaped. For example, "2020.04.07" gives {"2020",
		// "04", "07"}.
		String[] ymd = ymmdd.split("\\.");

		// Years 1982 to 2050 inclusive pass. Any other year closes the screen at once, and nothing
		// else runs because all later work sits in the else block.
		if (Integer.parseInt(ymd[0]) > 2050 || Integer.parseInt(ymd[0]) < 1982) {
			Toast.makeText(this, "이 프로그램 범위밖의 날짜 입니다. 2012년~2050년 사이의 날짜를 선택하시기 바랍니다. ", Toast.LENGTH_LONG).show();
			finish();
		} else {

			// jOsang is trimmed before matching, while jEsa is compared as given. Each branch sets
			// jeju, which is placed just before ㅇㅇ in the header, plus some of cNam, cYeo, txt3
			// and txt4 with their Hangul twins. Any field a branch does not set stays null.
			if (osang.trim().equals("kjbm")) {
				jeju = "孝玄孫";      jeju_h = "\n 효\n 현\n 손";
				cNam =    " 顯高祖考處士府君"; cNam_h = "\n \n 현\n 고\n 조\n 고\n 처\n 사\n 부\n 군";
				cYeo = " 顯高祖妣孺人본관성氏歲序遷易";
				// cYeo_h leaves blank lines where cYeo has the 본관성 placeholder, so the Hangul
				// column keeps room at that spot.
				cYeo_h = "\n \n 현\n 고\n 조\n 비\n 유\n 인\n \n \n \n \n \n \n 씨\n 세\n 서\n 천\n 역";
				txt3   = " 顯高祖考 諱日\uF966\uF9F6 追遠感時 \uF967勝永慕";
				txt3_h = "\n \n 현\n 고\n 조\n 고\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 불\n 승\n 영\n 모";
				txt4   = " 謹以淸酌 序羞恭伸奠獻 尙";
				txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

			}
			else if (osang.trim().equals("jjbm")) {
				jeju = "孝曾孫";    jeju_h = "\n 효\n 증\n 손";
				cNam =   " 顯曾祖考處士府君";  cNam_h = "\n \n 현\n 증\n 조\n 고\n 처\n 사\n 부\n 군";
				cYeo =  " 顯曾祖妣孺人본관성氏歲序遷易";
				cYeo_h ="\n \n 현\n 증\n 조\n 비\n 유\n 인\n \n \n \n \n \n \n 씨\n 세\n 서\n 천\n 역";
				txt3 = " 顯曾祖考 諱日\uF966\uF9F6 追遠感時 \uF967勝永慕";
				txt3_h = "\n \n 현\n 증\n 조\n 고\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 불\n 승\n 영\n 모";
				txt4 = " 謹以淸酌 序羞恭伸奠獻 尙";
				txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

			}
			else if (osang.trim().equals("jbm")) {
				jeju = "孝孫";     jeju_h = "\n 효\n 손";
				cNam =   " 顯祖考處士府君";  cNam_h = "\n \n 현\n 조\n 고\n 처\n 사\n 부\n 군";
				cYeo = " 顯祖妣孺人본관성氏歲序遷易";
				cYeo_h = "\n \n 현\n 조\n 비\n 유\n 인\n \n \n \n \n \n \n 씨\n 세\n 서\n 천\n 역";
				txt3   = " 顯祖考 諱日\uF966\uF9F6 追遠感時 \uF967勝永慕";
				txt3_h = "\n \n 현\n 조\n 고\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 불\n 승\n 영\n 모";
				txt4   = " 謹以淸酌 序羞恭伸奠獻 尙";
				txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

			}
			else if (osang.trim().equals("jb")) {

				// jb sets cYeo to the closing phrase alone, without the 顯祖妣… part that jbm puts
				// before it.
				jeju = "孝孫";     jeju_h = "\n 효\n 손";
				cNam =   " 顯祖考處士府君";  cNam_h = "\n \n 현\n 조\n 고\n 처\n 사\n 부\n 군";
				cYeo =  " 歲序遷易";
				cYeo_h = "\n \n 세\n 서\n 천\n 역";
				txt3   = " 顯祖考 諱日\uF966\uF9F6 追遠感時 \uF967勝永慕";
				txt3_h = "\n \n 현\n 조\n 고\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 불\n 승\n 영\n 모";
				txt4   = " 謹以淸酌 序羞恭伸奠獻 尙";
				txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

			}
			else if (osang.trim().equals("jm")) {
				// jm leaves cNam and cNam_h unset, so t2 and th2 receive null.
				jeju = "孝孫";   jeju_h = "\n 효\n 손";
				cYeo =   " 顯祖妣孺人본관성氏歲序遷易";
				cYeo_h = "\n \n 현\n 조\n 비\n 유\n 인\n \n \n \n \n \n \n 씨\n 세\n 서\n 천\n 역";
				txt3   =  " 顯祖妣 諱日\uF966\uF9F6 追遠感時 \uF967勝永慕";
				txt3_h = "\n \n 현\n 조\n 비\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 불\n 승\n 영\n 모";
				txt4   =  " 謹以淸酌 序羞恭伸奠獻 尙";
				txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n  상";

			}
			else if (osang.trim().equals("bm")) {
				// Under "bm", the jEsa code chooses among eight named rites. They share cNam and a
				// cYeo without the closing phrase, and differ in jeju and in the rite words inside
				// txt3 and txt4. Any other jEsa value reaches the last else.
				if (esa.equals("w1")) { // 初虞
					jeju   = "孤哀子";   jeju_h = "\n 고\n 애\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及初虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 초\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦祫事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 협\n 사\n 상";
				}
				else if (esa.equals("w2")) {   // 再虞
					jeju   = "孤哀子";  jeju_h = "\n 고\n 애\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及再虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 재\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦虞事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 우\n 사\n 상";
				}
				else if (esa.equals("w3")) {  // 三虞
					jeju   = "孤哀子";  jeju_h = "\n 고\n 애\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及三虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 삼\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦成事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 성\n 사\n 상";
				}
				else if (esa.equals("jol")) {  // 卒哭
					jeju   = "孤哀子";  jeju_h = "\n 고\n 애\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及卒哭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 졸\n 곡\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦成事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 성\n 사\n 상";
				}
				else if (esa.equals("so")) {
					// From "so" onward jeju becomes 孝子, the same word the last else uses.
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及小祥 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 소\n 상\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦祥事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상\n 사\n 상";
				}
				else if (esa.equals("dae")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及大祥 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 대\n 상\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦祥事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상\n 사\n 상";
				}
				else if (esa.equals("dam")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及禫祭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 담\n 제\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦禫事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 담\n 사\n 상";
				}
				else if (esa.equals("gil")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cNam =     " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及吉祭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 길\n 제\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상";
				}
				else {
					// Used for any unlisted jEsa: the same 諱日 wording pattern as the grandparent
					// lineages, but with 昊天罔極 at the end of txt3.
					jeju = "孝子";    jeju_h = "\n 효\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo = " 顯妣孺人본관성氏歲序遷易";
					cYeo_h = "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨\n 세\n 서\n 천\n 역";
					txt3 = " 顯考 諱日\uF966\uF9F6 追遠感時 昊天罔極  ";
					txt3_h = "\n \n 현\n 고\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 호\n 천\n 망\n 극 ";
					txt4 = " 謹以淸酌 序羞恭伸奠獻 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

				}
			}
			else if (osang.trim().equals("b")) {
				// Under "b", the named rites set no cYeo, so t3 and th3 receive null for them.
				// Only the last else fills cYeo, with the closing phrase.
				if (esa.equals("w1")) { // 初虞
					jeju = "孤子";    jeju_h = "\n 고\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3 = " 日月\uF967居 奄及初虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 초\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4 = " 謹以淸酌 序羞哀薦祫事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 협\n 사\n 상";
				}
				else if (esa.equals("w2")) {   // 再虞
					jeju   = "孤子";  jeju_h = "\n 고\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3 = " 日月\uF967居 奄及再虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 재\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4 = " 謹以淸酌 序羞哀薦虞事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 우\n 사\n 상";
				}
				else if (esa.equals("w3")) {  // 三虞
					jeju   = "孤子";  jeju_h = "\n 고\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3 = " 日月\uF967居 奄及三虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 삼\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4 = " 謹以淸酌 序羞哀薦成事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 성\n 사\n 상";
				}
				else if (esa.equals("jol")) {  // 卒哭
					jeju   = "孤子";  jeju_h = "\n 고\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3 = " 日月\uF967居 奄及卒哭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 졸\n 곡\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4 = " 謹以淸酌 序羞哀薦成事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 성\n 사\n 상";
				}
				else if (esa.equals("so")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3   = " 日月\uF967居 奄及小祥 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 소\n 상\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4   = " 謹以淸酌 序羞哀薦祥事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상\n 사\n 상";
				}
				else if (esa.equals("dae")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3  = " 日月\uF967居 奄及大祥 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 대\n 상\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4  = " 謹以淸酌 序羞哀薦祥事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상\n 사\n 상";
				}
				else if (esa.equals("dam")) {
					jeju = "孝子";    jeju_h = "\n 효\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3  = " 日月\uF967居 奄及禫祭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 담\n 제\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4  = " 謹以淸酌 序羞哀薦禫事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 담\n 사\n 상";
				}
				else if (esa.equals("gil")) {
					jeju = "孝子";    jeju_h = "\n 효\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					txt3  = " 日月\uF967居 奄及吉祭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 길\n 제\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕 ";
					txt4  = " 謹以淸酌 序羞哀薦 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상";
				}
				else {
					jeju = "孝子";    jeju_h = "\n 효\n 자";
					cNam = " 顯考處士府君";  cNam_h = "\n \n 현\n 고\n 처\n 사\n 부\n 군";
					cYeo = " 歲序遷易";
					cYeo_h = "\n \n 세\n 서\n 천\n 역";
					txt3 = " 顯考 諱日\uF966\uF9F6 追遠感時 昊天罔極  ";
					txt3_h = "\n \n 현\n 고\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 호\n 천\n 망\n 극";
					txt4 = " 謹以淸酌 序羞恭伸奠獻 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

				}

			}
			else if (osang.trim().equals("m")) {
				// Under "m", no case sets cNam, so t2 and th2 receive null. The rite cases mirror
				// those of "bm", but the first four use 哀子 as jeju.
				if (esa.equals("w1")) { // 初虞
					jeju   = "哀子";   jeju_h = "\n 애\n 자";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及初虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 초\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦祫事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 협\n 사\n 상";
				}
				else if (esa.equals("w2")) {   // 再虞
					jeju   = "哀子";  jeju_h = "\n 애\n 자";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及再虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 재\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦虞事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n작\n 서\n 수\n 애\n 천\n 우\n 사\n 상";
				}
				else if (esa.equals("w3")) {  // 三虞
					jeju   = "哀子";  jeju_h = "\n 애\n 자";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及三虞 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 삼\n 우\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦成事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 성\n 사\n 상";
				}
				else if (esa.equals("jol")) {  // 卒哭
					jeju   = "哀子";  jeju_h = "\n 애\n 자";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及卒哭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 졸\n 곡\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦成事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 성\n 사\n 상";
				}
				else if (esa.equals("so")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及小祥 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 소\n 상\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦祥事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상\n 사\n 상";
				}
				else if (esa.equals("dae")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cYeo =    " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及大祥 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 대\n 상\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦祥事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상\n 사\n 상";
				}
				else if (esa.equals("dam")) {
					jeju   = "孝子";  jeju_h = "\n 효\n 자";
					cYeo   =  " 顯妣孺人본관성氏";
					cYeo_h =  "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及禫祭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 담\n 제\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦禫事 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 담\n 사\n 상";
				}
				else if (esa.equals("gil")) {
					jeju   = "孝子";   jeju_h = "\n 효\n 자";
					cYeo  =  " 顯妣孺人본관성氏";
					cYeo_h = "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨";
					txt3   =  " 日月\uF967居 奄及吉祭 夙興夜處 哀慕\uF967寧 ";
					txt3_h = "\n \n 일\n 월\n 불\n 거\n 엄\n 급\n 길\n 제\n 숙\n 흥\n 야\n 처\n 애\n 모\n 불\n 녕";
					txt4   = " 謹以淸酌 序羞哀薦 尙";
					txt4_h = "\n  \n 근\n 이\n 청\n 작\n 서\n 수\n 애\n 천\n 상";
				}
				else {
					jeju = "孝子";     jeju_h = "\n 효\n 자";
					cYeo =  " 顯妣孺人본관성氏歲序遷易";
					cYeo_h = "\n \n 현\n 비\n 유\n 인\n \n \n \n \n \n \n 씨\n 세\n 서\n 천\n 역 ";
					txt3 = " 顯妣 諱日\uF966\uF9F6 追遠感時 昊天罔極  ";
					txt3_h = "\n \n 현\n 비\n 휘\n 일\n 부\n 임\n 추\n 원\n 감\n 시\n 호\n 천\n 망\n 극";
					txt4   = " 謹以淸酌 序羞恭伸奠獻 尙";
					txt4_h = "\n \n 근\n 이\n 청\n 작\n 서\n 수\n 공\n 신\n 전\n 헌\n 상";

				}
			}

			// Opened read-only. The same handle serves all the queries below until it is closed
			// after the first-day lookup, or before a date error returns.
			sqlDB = (myHelper = new myDBHelper(this)).getReadableDatabase();

			// For solar input, tblCAL columns are read by position: 0 is the day index, 1 the
			// solar date, 2 the lunar date, 3 the leap flag, and 4 and 5 go to yGanji and mGanji.
			if (smy.equals("s")) {  //양력
				Cursor cursor = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE sun_day = ?", new String[]{ymmdd});
				while (cursor.moveToNext()) {
					tNcidx = cursor.getString(0);
					tYang = cursor.getString(1);
					tUm = cursor.getString(2);
					// Only the exact flag "N" counts as an ordinary month. Any other value marks a
					// leap month.
					if (cursor.getString(3).equals("N")) {
						tYun = "平月";
					} else {
						tYun = "閏";
					}
					yGanji = cursor.getString(4);
					mGanji = cursor.getString(5);
					String[] umParts = tUm.split("\\.");

					// The lunar day and month are taken from the lunar date of the matched row.
					l_day = umParts[2];
					l_month = umParts[1];
				}

				// getCount is read after the loop. Zero means the table has no row for this exact
				// solar date, so the nearest earlier row is extended forward instead.
				if (cursor.getCount() == 0) {
					// The dates are zero-padded text, so string comparison and descending order
					// follow date order, and limit 1 picks the closest earlier day.
					Cursor cursor_s = sqlDB.rawQuery(
							"SELECT * FROM tblCAL " + " WHERE sun_day < ?" + " order by sun_day desc limit 1 ", new String[]{ymmdd});
					while (cursor_s.moveToNext()) {
						tNcidx3 = cursor_s.getString(0);
						tYang = cursor_s.getString(1);
						tUm = cursor_s.getString(2);
						if (cursor_s.getString(3).equals("N")) {
							tYun = "平月";
						} else {
							tYun = "閏";
						}

						yGanji = cursor_s.getString(4);
						mGanji = cursor_s.getString(5);

					}
					cursor_s.close();
					String[] umParts = tUm.split("\\.");
					String[] yangParts = tYang.split("\\.");

					// Both shifts use only the day-of-month fields. For example, input 2020.03.15
					// with a nearest row of 2020.03.10, lunar 2020.02.16 and index 1000 gives jdd
					// 5, lunar day 21 and index 1005.
					int jdd = Integer.parseInt(ymd[2]) - Integer.parseInt(yangParts[2]), dd2 = Integer.parseInt(umParts[2]) + jdd;
					tNcidx = Integer.toString(Integer.parseInt(tNcidx3) + jdd);
					ddd2 = Integer.toString(dd2);
					// Pads one-digit days so that l_day keeps the two characters read near the
					// end; 7 becomes "07".
					if (dd2 < 10) {
						ddd2 = "0" + ddd2;
					}
					// From here on the solar date carries its display label, unlike the
					// exact-match case, which stores it bare.
					tYang = "陽曆 : " + ymmdd;
					tUm = umParts[0] + "." + umParts[1] + "." + ddd2;
					l_month = umParts[1];
					l_day = ddd2;
				}
				cursor.close();
				// From here on the year is the lunar one, as in the lunar branches: in January a
				// solar date can still fall in the previous lunar year.
				ymd[0] = tUm.split("\\.")[0];
			} else if (smy.equals("m")) {  //음력
				// Lunar input matches only ordinary-month rows; leap-month dates go through the
				// "y" branch.
				Cursor cursor = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE moon_day = ? and yun = 'N' ", new String[]{ymmdd});
				while (cursor.moveToNext()) {
					tNcidx = cursor.getString(0);
					tYang = cursor.getString(1);
					tUm = cursor.getString(2);
					tYun = "平月";
					yGanji = cursor.getString(4);
					mGanji = cursor.getString(5);

					String[] umParts = tUm.split("\\.");
					l_day = umParts[2];
					l_month = umParts[1];
				}
				if (cursor.getCount() == 0) {
					Cursor cursor_s = sqlDB.rawQuery(
							"SELECT * FROM tblCAL " + " WHERE moon_day < ?" + " and yun = 'N' order by moon_day desc limit 1 ", new String[]{ymmdd});
					while (cursor_s.moveToNext()) {
						tNcidx3 = cursor_s.getString(0);
						tYang = cursor_s.getString(1);
						tUm = cursor_s.getString(2);
						tYun = "平月";

						yGanji = cursor_s.getString(4);
						mGanji = cursor_s.getString(5);
					}
					cursor_s.close();
					String[] umParts = tUm.split("\\.");
					String[] yangParts = tYang.split("\\.");
					int jdd, dd2;
					// Here jdd is the lunar day difference, and it is added to the solar day. For
					// example, input 2020.02.20 with a nearest row of lunar 2020.02.18, solar
					// 2020.03.11 and index 900 gives solar day 13 and index 902.
					jdd = Integer.parseInt(ymd[2]) - Integer.parseInt(umParts[2]);
					dd2 = Integer.parseInt(yangParts[2]) + jdd;
					tNcidx = Integer.toString(Integer.parseInt(tNcidx3) + jdd);
					ddd2 = Integer.toString(dd2);

					if (dd2 < 10) {
						ddd2 = "0" + ddd2;
					}
					// This l_day holds the shifted solar day only briefly. It and l_month are
					// replaced by the input month and day once the outer cursor is closed.
					l_day = ddd2;
					l_month = umParts[1];
					String lunarMonth = ymd[0] + "." + ymd[1];
					String lastDate = "";
					// The greatest lunar date stored under the input's "YYYY.MM" prefix bounds the
					// valid days of that month. Leap rows share the prefix and are counted too,
					// since this query has no yun filter.
					Cursor mmm = sqlDB.rawQuery("SELECT max(moon_day) as mmd FROM tblCAL WHERE substr(moon_day,1,7) = ?", new String[]{lunarMonth});
					while (mmm.moveToNext()) {
						lastDate = mmm.getString(0);
					}
					mmm.close();
					String[] mumParts = lastDate.split("\\.");
					String nowymd, bigmd;
					// Removing the dots turns both dates into eight-digit numbers that compare in
					// date order. For example, input 2020.02.30 against a stored maximum of
					// 2020.02.29 gives 20200230 > 20200229, so it is rejected.
					nowymd = ymd[0] + ymd[1] + ymd[2];
					bigmd = mumParts[0] + mumParts[1] + mumParts[2];
					if (Integer.parseInt(nowymd) > Integer.parseInt(bigmd)) {
						Toast.makeText(this, "Please check the date again ! ", Toast.LENGTH_LONG).show();
						// The outer cursor and the database are closed before leaving. The return
						// is needed because finish does not stop the rest of onCreate.
						cursor.close();
						sqlDB.close();
						finish();
						return;
					} else {
						// After a successful extension, both dates get labels: the solar date with
						// the shifted day, and the lunar date with the input as given.
						tYang = "陽曆 : " + yangParts[0] + "." + yangParts[1] + "." + ddd2;
						tUm = "陰曆 : " + ymd[0] + "." + ymd[1] + "." + ymd[2];
					}
				}
				cursor.close();
				// For lunar input, the month and day always come straight from the input,
				// whichever query matched.
				l_month = ymd[1];
				l_day = ymd[2];

			} else if (smy.equals("y")) { //윤달
				// Leap-month input accepts only an exact row with flag Y; nothing is extended from
				// earlier rows.
				try {
					Cursor cursor = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE moon_day = ? AND yun ='Y'", new String[]{ymmdd});
					while (cursor.moveToNext()) {
						tNcidx = cursor.getString(0);
						// In this branch the labels are added as each row is read.
						tYang = "陽曆 : " + cursor.getString(1);
						tUm = "陰曆 : " + cursor.getString(2);
						tYun = "閏";
						yGanji = cursor.getString(4);
						mGanji = cursor.getString(5);
					}
					cursor.close();

					// With no matching row, tUm is still null, so this split throws and the catch
					// below reports the date error. This is how a missing leap month is detected.
					tUm.split("\\.");
					String[] yangParts = tYang.split("\\.");
					tYang = "陽曆 : " + yangParts[0] + "." + yangParts[1] + "." + yangParts[2];
					tUm = "陰曆 :" + ymd[0] + "." + ymd[1] + "." + ymd[2];
					l_month = ymd[1];
					l_day = ymd[2];
				} catch (Exception e) {
					Toast.makeText(this, "Please check the date again ! ", Toast.LENGTH_LONG).show();
					// The cursor was closed before the split, so only the database needs closing
					// here.
					sqlDB.close();
					finish();
					return;
				}
			}

			// Day one of the same lunar month in the lunar year, for example "2020.04.01". Its
			// index gives the first-day stem and branch.
			String sday = ymd[0] + "." + l_month + ".01";

			Cursor cursor2;
			// The "y" branch and a leap-month row found by the "s" branch set tYun to "閏". Every
			// other value takes the ordinary-month query.
			if (tYun.equals("閏")) {
				cursor2 = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE moon_day = ? AND yun ='Y'", new String[]{sday});
			} else {
				cursor2 = sqlDB.rawQuery("SELECT * FROM tblCAL WHERE moon_day = ? AND yun ='N'", new String[]{sday});
			}
			// Only the last row read is kept in n_idx.
			while (cursor2.moveToNext()) {
				n_idx = cursor2.getString(0);
			}
			cursor2.close();
			// No query runs after this point; everything below works on the strings already
			// gathered.
			sqlDB.close();
			// Index to stem: remainder 6 is 甲, and each step of one moves one stem on, so the stem
			// is (index + 4) mod 10 in 甲乙丙… order. For example, index 10 gives remainder 0, which
			// is 戊.
			switch (Integer.parseInt(n_idx) % 10) {
				case 2:
					fGanh = "庚";
					fGan_h = "\n 경";
					break;
				case 3:
					fGanh = "辛";
					fGan_h = "\n 신";
					break;
				case 4:
					fGanh = "壬";
					fGan_h = "\n 임";
					break;
				case 5:
					fGanh = "癸";
					fGan_h = "\n 계";
					break;
				case 6:
					fGanh = "甲";
					fGan_h = "\n 갑";
					break;
				case 7:
					fGanh = "乙";
					fGan_h = "\n 을";
					break;
				case 8:
					fGanh = "丙";
					fGan_h = "\n 병";
					break;
				case 9:
					fGanh = "丁";
					fGan_h = "\n 정";
					break;
				case 0:
					fGanh = "戊";
					fGan_h = "\n 무";
					break;
				case 1:
					fGanh = "己";
					fGan_h = "\n 기";
					break;
			}
			// Index to branch: remainder 8 is 子, so the branch is (index + 4) mod 12 in 子丑寅…
			// order. Index 10 gives 寅, so that day is 戊寅.
			switch (Integer.parseInt(n_idx) % 12) {
				case 2:
					fJih = "午";
					fJi_h = "\n 오";
					break;
				case 3:
					fJih = "未";
					fJi_h = "\n 미";
					break;
				case 4:
					fJih = "申";
					fJi_h = "\n 신";
					break;
				case 5:
					fJih = "酉";
					fJi_h = "\n 유";
					break;
				case 6:
					fJih = "戌";
					fJi_h = "\n 술";
					break;
				case 7:
					fJih = "亥";
					fJi_h = "\n 해";
					break;
				case 8:
					fJih = "子";
					fJi_h = "\n 자";
					break;
				case 9:
					fJih = "丑";
					fJi_h = "\n 축";
					break;
				case 10:
					fJih = "寅";
					fJi_h = "\n 인";
					break;
				case 11:
					fJih = "卯";
					fJi_h = "\n 묘";
					break;
				case 0:
					fJih = "辰";
					fJi_h = "\n 진";
					break;
				case 1:
					fJih = "巳";
					fJi_h = "\n 사";
					break;
			}
			// The year stem comes from the lunar year itself, with remainder 4 being 甲. For
			// example, 2020 % 10 = 0 gives 庚.
			switch (Integer.parseInt(ymd[0]) % 10) {
				case 0:
					yGanh = "庚";
					yGan_h = "\n 경";
					break;
				case 1:
					yGanh = "辛";
					yGan_h = "\n 신";
					break;
				case 2:
					yGanh = "壬";
					yGan_h = "\n 임";
					break;
				case 3:
					yGanh = "癸";
					yGan_h = "\n 계";
					break;
				case 4:
					yGanh = "甲";
					yGan_h = "\n 갑";
					break;
				case 5:
					yGanh = "乙";
					yGan_h = "\n 을";
					break;
				case 6:
					yGanh = "丙";
					yGan_h = "\n 병";
					break;
				case 7:
					yGanh = "丁";
					yGan_h = "\n 정";
					break;
				case 8:
					yGanh = "戊";
					yGan_h = "\n 무";
					break;
				case 9:
					yGanh = "己";
					yGan_h = "\n 기";
					break;
			}
			// Year branch, with remainder 4 being 子. 2020 % 12 = 4 gives 子, so 2020 reads 庚子.
			switch (Integer.parseInt(ymd[0]) % 12) {
				case 0:
					yJih = "申";
					yJi_h = "\n 신";
					break;
				case 1:
					yJih = "酉";
					yJi_h = "\n 유";
					break;
				case 2:
					yJih = "戌";
					yJi_h = "\n 술";
					break;
				case 3:
					yJih = "亥";
					yJi_h = "\n 해";
					break;
				case 4:
					yJih = "子";
					yJi_h = "\n 자";
					break;
				case 5:
					yJih = "丑";
					yJi_h = "\n 축";
					break;
				case 6:
					yJih = "寅";
					yJi_h = "\n 인";
					break;
				case 7:
					yJih = "卯";
					yJi_h = "\n 묘";
					break;
				case 8:
					yJih = "辰";
					yJi_h = "\n 진";
					break;
				case 9:
					yJih = "巳";
					yJi_h = "\n 사";
					break;
				case 10:
					yJih = "午";
					yJi_h = "\n 오";
					break;
				case 11:
					yJih = "未";
					yJi_h = "\n 미";
					break;
			}

			// Month pair from the lunar month and the year stem. Years with 甲 or 己 start at 丙寅,
			// and each later month moves one stem and one branch on. A leap month takes the pair
			// of its month number. For example, a 庚 year in month 03 gives 庚辰.
			switch (l_month) {
				case "01":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "丙寅";
							mGanji_h = "\n 병\n 인";
							break;
						case "乙":
						case "庚":
							mGanjih = "戊寅";
							mGanji_h = "\n 무 \n 인";
							break;
						case "丙":
						case "辛":
							mGanjih = "庚寅";
							mGanji_h = "\n 경 \n 인";
							break;
						case "丁":
						case "壬":
							mGanjih = "壬寅";
							mGanji_h = "\n 임 \n 인";
							break;
						case "戊":
						case "癸":
							mGanjih = "甲寅";
							mGanji_h = "\n 갑 \n 인";
							break;

					}
					break;
				case "02":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "丁卯";
							mGanji_h = "\n 정 \n 묘";
							break;
						case "乙":
						case "庚":
							mGanjih = "己卯";
							mGanji_h = "\n 기 \n 묘";
							break;
						case "丙":
						case "辛":
							mGanjih = "辛卯";
							mGanji_h = "\n 신 \n 묘";
							break;
						case "丁":
						case "壬":
							mGanjih = "癸卯";
							mGanji_h = "\n 계 \n 묘";
							break;
						case "戊":
						case "癸":
							mGanjih = "乙卯";
							mGanji_h = "\n 을 \n 묘";
							break;
					}
					break;
				case "03":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "戊辰";
							mGanji_h = "\n 무 \n 진";
							break;
						case "乙":
						case "庚":
							mGanjih = "庚辰";
							mGanji_h = "\n 경 \n 진";
							break;
						case "丙":
						case "辛":
							mGanjih = "壬辰";
							mGanji_h = "\n 임 \n 진";
							break;
						case "丁":
						case "壬":
							mGanjih = "甲辰";
							mGanji_h = "\n 갑 \n 진";
							break;
						case "戊":
						case "癸":
							mGanjih = "丙辰";
							mGanji_h = "\n 병 \n 진";
							break;
					}
					break;
				case "04":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "己巳";
							mGanji_h = "\n 기 \n 사";
							break;
						case "乙":
						case "庚":
							mGanjih = "辛巳";
							mGanji_h = "\n 신 \n 사";
							break;
						case "丙":
						case "辛":
							mGanjih = "癸巳";
							mGanji_h = "\n 계 \n 사";
							break;
						case "丁":
						case "壬":
							mGanjih = "乙巳";
							mGanji_h = "\n 을 \n 사";
							break;
						case "戊":
						case "癸":
							mGanjih = "丁巳";
							mGanji_h = "\n 정 \n 사";
							break;
					}
					break;
				case "05":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "庚午";
							mGanji_h = "\n 경 \n 오";
							break;
						case "乙":
						case "庚":
							mGanjih = "壬午";
							mGanji_h = "\n 임 \n 오";
							break;
						case "丙":
						case "辛":
							mGanjih = "甲午";
							mGanji_h = "\n 갑 \n 오";
							break;
						case "丁":
						case "壬":
							mGanjih = "丙午";
							mGanji_h = "\n 병 \n 오";
							break;
						case "戊":
						case "癸":
							mGanjih = "戊午";
							mGanji_h = "\n 무 \n 오";

							break;
					}
					break;
				case "06":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "辛未";
							mGanji_h = "\n 신 \n 미";
							break;
						case "乙":
						case "庚":
							mGanjih = "癸未";
							mGanji_h = "\n 계 \n 미";
							break;
						case "丙":
						case "辛":
							mGanjih = "乙未";
							mGanji_h = "\n 을 \n 미";
							break;
						case "丁":
						case "壬":
							mGanjih = "丁未";
							mGanji_h = "\n 정 \n 미";
							break;
						case "戊":
						case "癸":
							mGanjih = "己未";
							mGanji_h = "\n 기 \n  미";
							break;
					}
					break;
				case "07":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "壬申";
							mGanji_h = "\n 임 \n 신";
							break;
						case "乙":
						case "庚":
							mGanjih = "甲申";
							mGanji_h = "\n 갑 \n 신";
							break;
						case "丙":
						case "辛":
							mGanjih = "丙申";
							mGanji_h = "\n 병 \n 신";
							break;
						case "丁":
						case "壬":
							mGanjih = "戊申";
							mGanji_h = "\n 무 \n 신";
							break;
						case "戊":
						case "癸":
							mGanjih = "庚申";
							mGanji_h = "\n 경 \n 신";
							break;
					}
					break;
				case "08":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "癸酉";
							mGanji_h = "\n 계 \n 유";
							break;
						case "乙":
						case "庚":
							mGanjih = "乙酉";
							mGanji_h = "\n 을 \n 유";
							break;
						case "丙":
						case "辛":
							mGanjih = "丁酉";
							mGanji_h = "\n 정 \n 유";
							break;
						case "丁":
						case "壬":
							mGanjih = "己酉";
							mGanji_h = "\n 기 \n 유";
							break;
						case "戊":
						case "癸":
							mGanjih = "辛酉";
							mGanji_h = "\n 신 \n 유";
							break;
					}
					break;
				case "09":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "甲戌";
							mGanji_h = "\n 갑 \n 술";
							break;
						case "乙":
						case "庚":
							mGanjih = "丙戌";
							mGanji_h = "\n 병 \n 술";
							break;
						case "丙":
						case "辛":
							mGanjih = "戊戌";
							mGanji_h = "\n 무 \n 술";
							break;
						case "丁":
						case "壬":
							mGanjih = "庚戌";
							mGanji_h = "\n 경 \n 술";
							break;
						case "戊":
						case "癸":
							mGanjih = "壬戌";
							mGanji_h = "\n 임 \n 술";
							break;
					}
					break;
				case "10":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "乙亥";
							mGanji_h = "\n 을 \n 해";
							break;
						case "乙":
						case "庚":
							mGanjih = "丁亥";
							mGanji_h = "\n 정 \n 해";
							break;
						case "丙":
						case "辛":
							mGanjih = "己亥";
							mGanji_h = "\n 기 \n 해";
							break;
						case "丁":
						case "壬":
							mGanjih = "辛亥";
							mGanji_h = "\n 신 \n 해";
							break;
						case "戊":
						case "癸":
							mGanjih = "癸亥";
							mGanji_h = "\n 계 \n 해";
							break;
					}
					break;
				case "11":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "丙子";
							mGanji_h = "\n 병 \n 자";
							break;
						case "乙":
						case "庚":
							mGanjih = "戊子";
							mGanji_h = "\n 무 \n 자";
							break;
						case "丙":
						case "辛":
							mGanjih = "庚子";
							mGanji_h = "\n 경 \n 자";
							break;
						case "丁":
						case "壬":
							mGanjih = "壬子";
							mGanji_h = "\n 임 \n 자";
							break;
						case "戊":
						case "癸":
							mGanjih = "甲子";
							mGanji_h = "\n 갑 \n 자";
							break;
					}
					break;
				case "12":
					switch (yGanh) {
						case "甲":
						case "己":
							mGanjih = "丁丑";
							mGanji_h = "\n 정 \n 축";
							break;
						case "乙":
						case "庚":
							mGanjih = "己丑";
							mGanji_h = "\n 기 \n 축";
							break;
						case "丙":
						case "辛":
							mGanjih = "辛丑";
							mGanji_h = "\n 신 \n 축";
							break;
						case "丁":
						case "壬":
							mGanjih = "癸丑";
							mGanji_h = "\n 계 \n 축";
							break;
						case "戊":
						case "癸":
							mGanjih = "乙丑";
							mGanji_h = "\n 을 \n 축";
							break;
					}
					break;
			}

			// The day stem uses the same index mapping as the first-day stem, applied to tNcidx.
			switch (Integer.parseInt(tNcidx) % 10) {
				case 2:
					dGanh = "庚";
					dGan_h = "\n 경";
					break;
				case 3:
					dGanh = "辛";
					dGan_h = "\n 신";
					break;
				case 4:
					dGanh = "壬";
					dGan_h = "\n 임";
					break;
				case 5:
					dGanh = "癸";
					dGan_h = "\n 계";
					break;
				case 6:
					dGanh = "甲";
					dGan_h = "\n 갑";
					break;
				case 7:
					dGanh = "乙";
					dGan_h = "\n 을";
					break;
				case 8:
					dGanh = "丙";
					dGan_h = "\n 병";
					break;
				case 9:
					dGanh = "丁";
					dGan_h = "\n 정";
					break;
				case 0:
					dGanh = "戊";
					dGan_h = "\n 무";
					break;
				case 1:
					dGanh = "己";
					dGan_h = "\n 기";
					break;
			}

			// The day branch uses the same mapping as the first-day branch, so index 1005 gives
			// remainder 9, which is 丑.
			switch (Integer.parseInt(tNcidx) % 12) {
				case 0:
					dJih = "辰";
					dJi_h = "\n 진";
					break;
				case 1:
					dJih = "巳";
					dJi_h = "\n 사";
					break;
				case 2:
					dJih = "午";
					dJi_h = "\n 오";
					break;
				case 3:
					dJih = "未";
					dJi_h = "\n 미";
					break;
				case 4:
					dJih = "申";
					dJi_h = "\n 신";
					break;
				case 5:
					dJih = "酉";
					dJi_h = "\n 유";
					break;
				case 6:
					dJih = "戌";
					dJi_h = "\n 술";
					break;
				case 7:
					dJih = "亥";
					dJi_h = "\n 해";
					break;
				case 8:
					dJih = "子";
					dJi_h = "\n 자";
					break;
				case 9:
					dJih = "丑";
					dJi_h = " \n 축";
					break;
				case 10:
					dJih = "寅";
					dJi_h = "\n 인";
					break;
				case 11:
					dJih = "卯";
					dJi_h = "\n 묘";
					break;
			}

			// l_month must be a two-digit string here; any other value matches no case and leaves
			// l_monh null.
			switch (l_month) {
				case "01":
					l_monh = "正月";
					l_mon_h = "\n 정\n 월";
					break;
				case "02":
					l_monh = "二月";
					l_mon_h = "\n 이\n 월";
					break;
				case "03":
					l_monh = "三月";
					l_mon_h = "\n 삼\n 월";
					break;
				case "04":
					l_monh = "四月";
					l_mon_h = "\n 사\n 월";
					break;
				case "05":
					l_monh = "五月";
					l_mon_h = "\n 오\n 월";
					break;
				case "06":
					l_monh = "\uF9D1月";
					l_mon_h = "\n 유\n 월";
					break;
				case "07":
					l_monh = "七月";
					l_mon_h = "\n 칠\n 월";
					break;
				case "08":
					l_monh = "八月";
					l_mon_h = "\n 팔\n 월";
					break;
				case "09":
					l_monh = "九月";
					l_mon_h = "\n 구\n 월";
					break;
				case "10":
					l_monh = "十月";
					l_mon_h = "\n 시\n 월";
					break;
				case "11":
					l_monh = "十一月";
					l_mon_h = "\n 십\n 일\n 월";
					break;
				case "12":
					l_monh = "十二月";
					l_mon_h = "\n 십\n 이\n 월";
					break;

			}
			// The leap marker appears in the header only for a leap month, from the "y" branch or a
			// leap-month row of the "s" branch. Every other path blanks both strings.
			if (tYun.equals("閏")) {
				tYun_h = "\n 윤";
			} else {
				tYun = "";
				tYun_h = "";      //평달일경우 거짓으로 파악되서 처리함.
			}

			// l_day must have at least two characters, or charAt(1) throws. The first character is
			// the tens digit and the second the units digit.
			String fDd3 = l_day.charAt(0) + "";
			String fDd4 = l_day.charAt(1) + "";
			// Tens word: 0 gives 初, 1 gives 十, 2 gives 二十 and 3 gives 三十.
			switch (fDd3) {
				case "0":
					fD1 = "初";
					fd1_h = "\n 초";
					break;
				case "1":
					fD1 = "十";
					fd1_h = "\n 십";
					break;
				case "2":
					fD1 = "二十";
					fd1_h = "\n 이\n 십";
					break;
				case "3":
					fD1 = "三十";
					fd1_h = "\n 삼\n 십";
					break;
			}
			// A units digit of 0 keeps idx at 0. A non-digit sets idx to -1, which no case below
			// handles, so fD2 stays unset.
			switch (fDd4) {
				case "0":
					break;
				case "1":
					idx = 1;
					break;
				case "2":
					idx = 2;
					break;
				case "3":
					idx = 3;
					break;
				case "4":
					idx = 4;
					break;
				case "5":
					idx = 5;
					break;
				case "6":
					idx = 6;
					break;
				case "7":
					idx = 7;
					break;
				case "8":
					idx = 8;
					break;
				case "9":
					idx = 9;
					break;
				default:
					idx = -1;
					break;
			}
			// Combined with the tens word, "03" gives 初三日, "15" gives 十五日 and "20" gives 二十日.
			switch (idx) {
				case 0:
					fD2 = "日";
					fd2_h = "\n 일";
					break;
				case 1:
					fD2 = "一日";
					fd2_h = "\n 일\n 일";
					break;
				case 2:
					fD2 = "二日";
					fd2_h = "\n 이\n 일";
					break;
				case 3:
					fD2 = "三日";
					fd2_h = "\n 삼\n 일";
					break;
				case 4:
					fD2 = "四日";
					fd2_h = "\n 사\n 일";
					break;
				case 5:
					fD2 = "五日";
					fd2_h = "\n 오\n 일";
					break;
				case 6:
					fD2 = "\uF9D1日";
					fd2_h = "\n 육\n 일";
					break;
				case 7:
					fD2 = "七日";
					fd2_h = "\n 칠\n 일";
					break;
				case 8:
					fD2 = "八日";
					fd2_h = "\n 팔\n 일";
					break;
				case 9:
					fD2 = "九日";
					fd2_h = "\n 구\n 일";
					break;
			}

			// Header order: 歲次, year pair, leap marker (empty for ordinary months), month name,
			// first-day pair, 朔, day words, day pair, jeju, then the fixed ending.
			t1.setText(" 歲次" + yGanh + yJih + tYun + l_monh + " " + fGanh + fJih + "朔" + fD1 + fD2 + dGanh + dJih + jeju + "ㅇㅇ敢昭告于");
			// The Hangul header follows the same order, with blank lines where the
			// Chinese-character header has ㅇㅇ.
			th1.setText(" \n \n 세\n 차" + yGan_h + yJi_h + tYun_h + l_mon_h + fGan_h + fJi_h + "\n 삭" + fd1_h + fd2_h + dGan_h + dJi_h + jeju_h
					+ "\n  \n  \n \n\n 감\n 소\n 고\n \n우");
			// Each Chinese-character line is paired with its Hangul twin, from t2 with th2 through
			// t5 with th5.
			t2.setText(cNam);
			th2.setText(cNam_h);
			t3.setText(cYeo);
			th3.setText(cYeo_h);
			t4.setText(txt3);
			th4.setText(txt3_h);
			t5.setText(txt4);
			th5.setText(txt4_h);
			// t6 gets the same closing character whatever the rite or date.
			t6.setText(" 饗");

			// Tapping the Fin image only closes the screen; no result is set for the caller.
			fin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

	}
}
