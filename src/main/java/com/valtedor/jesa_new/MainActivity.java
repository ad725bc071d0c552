/*
 * Inflates the main layout and gives five of its buttons a click listener that starts one fixed
 * screen each, with this activity as the intent's context.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: one button for each screen that no other screen opens.
 */
public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		open(findViewById(R.id.btnChuk), chuk.class);
		open(findViewById(R.id.btnCal), cal.class);
		open(findViewById(R.id.btnNk), nk_1.class);
		open(findViewById(R.id.btnShyh), shyh.class);
		open(findViewById(R.id.btnMap), mymap.class);
	}

	/**
	 * The screen class is final so the anonymous listener can capture it, which lets each button
	 * keep its own target.
	 */
	private void open(Button btn, final Class<?> screen) {
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
