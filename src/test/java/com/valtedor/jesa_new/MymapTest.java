/*
 * Opens the map screen and reads what its map fragment shows, which here is a single text view
 * with one line per office marker and a last line for the camera position and zoom.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MymapTest {
    @Test
    public void mapShowsTheOfficesAndFinCloses() {
        Activity map = App.open(App.launch(), R.id.btnMap);
        // Runs queued main-looper tasks so the fragment's content is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String[] shown = ((TextView) map.getFragmentManager().findFragmentById(R.id.map).getView()).getText().toString().split("\n");
        assertEquals(15, shown.length);
        assertEquals("예시상담소1 010-0000-0001(사주,작명,택일) (35.242218,129.093194)", shown[0]);
        assertEquals("예시상담소6 010-0000-0006(사주,작명,궁합,신점,신가리,병굿) (37.613364,127.034027)", shown[5]);
        assertEquals("예시상담소14 1600-0000(사주,풍수,작명) (35.270428,129.092431)", shown[13]);
        assertEquals("camera 35.270428,129.092431 zoom 7.0", shown[14]);
        map.findViewById(R.id.Fin).performClick();
        assertTrue(map.isFinishing());
    }
}
