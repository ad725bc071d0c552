/*
 * Launches the app from its launcher intent, checks the activity and application classes, and
 * clicks each of the five buttons, comparing by index the class each intent names without starting
 * it.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEachTopScreen() {
        Activity main = App.launch();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.getApplication() instanceof myGlobal);
        int[] buttons = {R.id.btnChuk, R.id.btnCal, R.id.btnNk, R.id.btnShyh, R.id.btnMap};
        Class<?>[] screens = {chuk.class, cal.class, nk_1.class, shyh.class, mymap.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), App.click(main, buttons[i]).getComponent().getClassName());
        }
    }
}
