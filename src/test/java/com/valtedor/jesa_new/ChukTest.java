/*
 * Drives the form screen opened from btnChuk: which rite choices are enabled for which ancestor,
 * the extras the result button sends to chukmoon, how the date-mode controls interact, and where
 * the guide images lead. App.click returns the started intent without opening it, so the form
 * stays live and several results can be read in turn from one activity.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChukTest {
    /**
     * Rite radio buttons expected to be disabled on open, enabled after rdobm and disabled again
     * after rdokjbm.
     */
    static final int[] RITES = {R.id.rdow1, R.id.rdow2, R.id.rdow3, R.id.rdojol, R.id.rdoso, R.id.rdodae, R.id.rdodam, R.id.rdogil};

    static Activity form() {
        return App.open(App.launch(), R.id.btnChuk);
    }

    static boolean checked(Activity form, int id) {
        return ((CompoundButton) form.findViewById(id)).isChecked();
    }

    @Test
    public void ritesAreEnabledOnlyForParents() {
        Activity form = form();
        for (int rite : RITES) assertFalse(form.findViewById(rite).isEnabled());
        form.findViewById(R.id.rdobm).performClick();
        for (int rite : RITES) assertTrue(form.findViewById(rite).isEnabled());
        form.findViewById(R.id.rdodae).performClick();
        // Choosing rdokjbm after rdodae must disable the rites and move the check back to rdogi,
        // so the result sends gi instead of the now disabled choice.
        form.findViewById(R.id.rdokjbm).performClick();
        for (int rite : RITES) assertFalse(form.findViewById(rite).isEnabled());
        assertTrue(checked(form, R.id.rdogi));
        assertFalse(checked(form, R.id.rdodae));
        assertEquals("gi", App.click(form, R.id.sjRslt).getStringExtra("jEsa"));
    }

    @Test
    public void resultSendsTheChoices() {
        Activity form = form();
        // With nothing touched the form sends its defaults: kjbm as jOsang and s as vSmy.
        Bundle sent = App.click(form, R.id.sjRslt).getExtras();
        assertEquals("kjbm", sent.getString("jOsang"));
        assertEquals("s", sent.getString("vSmy"));

        form.findViewById(R.id.rdom).performClick();
        form.findViewById(R.id.rdojol).performClick();
        form.findViewById(R.id.rdoMoon).performClick();
        ((DatePicker) form.findViewById(R.id.datePicker)).updateDate(2023, 2, 7);
        // The picker took month 2, which is 0-based, so vYymmdd carries 03.
        Intent result = App.click(form, R.id.sjRslt);
        assertEquals(chukmoon.class.getName(), result.getComponent().getClassName());
        sent = result.getExtras();
        assertEquals("m", sent.getString("jOsang"));
        assertEquals("jol", sent.getString("jEsa"));
        assertEquals("m", sent.getString("vSmy"));
        assertEquals("2023.03.07", sent.getString("vYymmdd"));

        // chkYun switches vSmy to y and a second click returns it to m; picking rdoSun then sends
        // s and disables chkYun.
        form.findViewById(R.id.chkYun).performClick();
        assertEquals("y", App.click(form, R.id.sjRslt).getStringExtra("vSmy"));
        form.findViewById(R.id.chkYun).performClick();
        assertEquals("m", App.click(form, R.id.sjRslt).getStringExtra("vSmy"));
        form.findViewById(R.id.rdoSun).performClick();
        assertEquals("s", App.click(form, R.id.sjRslt).getStringExtra("vSmy"));
        assertFalse(form.findViewById(R.id.chkYun).isEnabled());
    }

    @Test
    public void solarAfterLeapThenLunarAgainCheckOnlyTheChosenOne() {
        Activity form = form();
        int[] modes = {R.id.rdoMoon, R.id.chkYun, R.id.rdoSun};
        // Order matters: the leap box is checked while lunar is on, then solar is chosen, and
        // exactly one of rdoSun and rdoMoon must stay checked each way.
        for (int mode : modes) form.findViewById(mode).performClick();
        assertTrue(checked(form, R.id.rdoSun));
        assertFalse(checked(form, R.id.rdoMoon));
        assertEquals("s", App.click(form, R.id.sjRslt).getStringExtra("vSmy"));
        form.findViewById(R.id.rdoMoon).performClick();
        assertTrue(checked(form, R.id.rdoMoon));
        assertFalse(checked(form, R.id.rdoSun));
        assertEquals("m", App.click(form, R.id.sjRslt).getStringExtra("vSmy"));
    }

    @Test
    public void guideImagesOpenTheGuidesAndFinCloses() {
        Activity form = form();
        int[] images = {R.id.jibang, R.id.jinsul, R.id.jseq, R.id.jkind};
        Class<?>[] guides = {jbang.class, jjinsul.class, jseq.class, jkind.class};
        for (int i = 0; i < images.length; i++) {
            // Each image id is paired by index with the guide screen it must start.
            assertEquals(guides[i].getName(), App.click(form, images[i]).getComponent().getClassName());
        }
        form.findViewById(R.id.sjFin).performClick();
        assertTrue(form.isFinishing());
    }
}
