/*
 * Shows a single usage-guide image in a zoomable PhotoView, with a button that closes the screen.
 */
package com.valtedor.jesa_new;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

// 모바일 사용설명서
public class manual extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual);
        ImageView btn_Fin = findViewById(R.id.Fin);
        PhotoView photoView = findViewById(R.id.t_manual);
        // PhotoView lets the user pinch-zoom and pan the image, which a plain ImageView would not.
        photoView.setImageResource(R.drawable.t_manual);
        btn_Fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
