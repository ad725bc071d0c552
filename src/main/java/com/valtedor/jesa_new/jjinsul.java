/*
 * Displays a zoomable illustration next to a fixed, numbered Korean guide, with a back button that
 * ends the activity. onCreate inflates the layout, builds the text, finds the views, sets the back
 * icon, the image and the text, and attaches a finish() listener.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

public class jjinsul extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.jjinsul);
		// This local string is rebuilt each time onCreate runs. Blank lines separate the numbered
		// entries so they read as paragraphs in the TextView.
		String jinsultxt=
		"** 절대방위가 아니며 祭主의 오른쪽이 동쪽이 됩니다. ** \n\n"
		+ "① 홍동백서(紅東白西) \n  붉은 과일은 동쪽(오른쪽)에 흰색 과일은 서쪽(왼쪽)에 놓습니다.\n\n"
		+ "② 조율이시(棗\uf9da\uf9e2\u67be) \n 왼쪽부터 대추, 밤, 배, 감의 순서로 놓으며 지방에 따라 조율시이로 하는 경우도 있습니다.\n\n"
		+ "③ 생동숙서(生東熟西) \n 김치는 동쪽에 나물은 서쪽에 놓습니다.\n\n"
		+ "④ 좌포우혜(左脯右醯) \n 포종류는 왼쪽에 놓고 식혜와 젖깔류는 오른쪽에 놓습니다.\n\n"
		+ "⑤ 어동육서(魚東肉西) \n 생선은 동쪽에 육고기는 서쪽에 놓습니다.\n\n"
		+ "⑥ 두동미서(頭東尾西) \n 생선의 머리는 동쪽으로 꼬리는 서쪽으로 향하게 놓습니다.\n\n"
		+ "⑦ 건좌습우(乾左濕右) \n 마른것은 왼쪽에 젖은것은 오른쪽에 놓습니다.\n\n"
		+ "⑧ 접동잔서(\u696a東盞西) \n 접시는 동쪽에 잔은 서쪽에 놓습니다.\n\n"
		+ "⑨ 우반좌갱(右飯左羹) \n 밥은 오른쪽에 국은 왼쪽에 놓습니다.\n\n"
		+ "⑩ 남좌여우(男左女右) \n 제삿상의 왼쪽에 남자가 오른쪽에 여자가 앉습니다.\n\n"
		+ "⑪ 좌면우병(左\u9eb5右\u9920) \n 좌는 국수, 우는 떡을 놓습니다.\n\n"
		+ "⑫ 적전중앙(\uf9fb奠中央) \n 적은 중앙에 놓습니다.\n\n"
		+ " 각 지방마다 약간의 차이가 있으나 대동소이 합니다.\n";
		
		// This must run after setContentView. The button's icon is set here in code.
		ImageButton prv = findViewById(R.id.imgbtnBack); prv.setImageResource(R.drawable.back);
		TextView js_Text = this.findViewById(R.id.js_Text);
		// The ID lookup is case-sensitive, so js_Jinsul must match the layout exactly.
		PhotoView js_jinsul = this.findViewById(R.id.js_Jinsul);
		js_jinsul.setImageResource(R.drawable.jinsul); js_Text.setText(jinsultxt);
		
		 // Tapping back calls finish(), and no state is kept, so reopening the screen rebuilds it
		 // from scratch.
		 prv.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { finish(); } });
		
	}
}
