/*
 * Opens each guide screen from the form's images, and the manual from the screen behind btnShyh,
 * then checks part of its text, its drawables, and that its back or Fin control finishes it. image
 * is also used by ShyhTest.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    static int image(Activity screen, int id) {
        // Drawables are compared by the resource id Robolectric records when loading them, not by
        // their pixels.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void closes(Activity screen, int button) {
        screen.findViewById(button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guidesShowTheirContentAndClose() {
        Activity form = ChukTest.form();
        // The form stays open underneath, so all four guides are started from the same form
        // activity.
        Activity guide = App.open(form, R.id.jibang);
        assertTrue(ChukmoonTest.text(guide, R.id.js_bang).startsWith("<지방쓰는 법 추가설명>"));
        assertEquals(R.drawable.jibang, image(guide, R.id.jibang));
        assertEquals(R.drawable.back, image(guide, R.id.imgbtnBack));
        closes(guide, R.id.imgbtnBack);

        guide = App.open(form, R.id.jinsul);
        assertTrue(ChukmoonTest.text(guide, R.id.js_Text).contains("① 홍동백서(紅東白西)"));
        assertEquals(R.drawable.jinsul, image(guide, R.id.js_Jinsul));
        closes(guide, R.id.imgbtnBack);

        guide = App.open(form, R.id.jseq);
        assertTrue(ChukmoonTest.text(guide, R.id.js_kind).startsWith("1.강신(降神)"));
        closes(guide, R.id.imgbtnBack);

        guide = App.open(form, R.id.jkind);
        assertTrue(ChukmoonTest.text(guide, R.id.js_kind).contains("7. 기제사(忌祭祀)"));
        closes(guide, R.id.imgbtnBack);
    }

    @Test
    public void manualShowsItsImageAndCloses() {
        Activity manual = App.open(App.open(App.launch(), R.id.btnShyh), R.id.imgUse);
        assertEquals(R.drawable.t_manual, image(manual, R.id.t_manual));
        closes(manual, R.id.Fin);
    }
}
