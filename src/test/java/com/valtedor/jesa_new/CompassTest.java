/*
 * Exercises the two compass screens with a fake orientation sensor that is added to Robolectric's
 * sensor manager before each test. head pushes an azimuth to every registered listener, and
 * assertDialTurnedBy compares the dial's image matrix with a rotation about its centre. The tests
 * also check which overlay views each button shows and which screens the buttons start.
 */
package com.valtedor.jesa_new;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The two compass screens, with Robolectric's sensor manager as the device's orientation sensor. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    /**
     * Static so ShyhTest can register it through addOrientationSensor and then drive it with head.
     */
    static Sensor orientation;

    @Before
    public void deviceHasAnOrientationSensor() {
        addOrientationSensor();
    }

    static void addOrientationSensor() {
        // Adds a sensor of this type to the shadow manager's list; head sends its events.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors()).addSensor(orientation);
    }

    static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static void head(float azimuth) {
        // Only values[0], the azimuth, is set; the other two stay at zero.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{azimuth, 0, 0}).build());
    }

    static void assertDialTurnedBy(Activity screen, float degrees) {
        ImageView dial = screen.findViewById(R.id.compas);
        Matrix turned = new Matrix();
        // The pivot uses integer halves of the view size, so an odd width rounds down.
        turned.postRotate(degrees, dial.getWidth() / 2, dial.getHeight() / 2);
        float[] expected = new float[9], actual = new float[9];
        turned.getValues(expected);
        dial.getImageMatrix().getValues(actual);
        // All nine matrix values must match within 0.001, which absorbs the float error of the
        // rotation.
        assertArrayEquals(expected, actual, 0.001f);
    }

    static void assertShown(Activity screen, int shown, int... hidden) {
        assertEquals(View.VISIBLE, screen.findViewById(shown).getVisibility());
        for (int id : hidden) assertTrue(screen.findViewById(id).getVisibility() != View.VISIBLE);
    }

    @Test
    public void compassTurnsAndSwitchesOverlays() {
        Activity compass = App.open(App.launch(), R.id.btnNk);
        head(90);
        // A heading of 90 turns the dial by 270, that is -90 modulo 360; next, -30.4 must give
        // exactly 30, so the screen is expected to drop the fraction.
        assertDialTurnedBy(compass, 270);
        head(-30.4f);
        assertDialTurnedBy(compass, 30);

        compass.findViewById(R.id.btn9).performClick();
        // assertShown takes the view that must be visible first, then the ones that must not be.
        assertShown(compass, R.id.nak9, R.id.nak4, R.id.nak_yt);
        compass.findViewById(R.id.btnY).performClick();
        assertShown(compass, R.id.nak_yt, R.id.nak4, R.id.nak9);
        compass.findViewById(R.id.btn4).performClick();
        assertShown(compass, R.id.nak4, R.id.nak9, R.id.nak_yt);

        assertEquals(nk_2.class.getName(), App.click(compass, R.id.btnH).getComponent().getClassName());
        Intent blog = App.click(compass, R.id.btnPC);
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("https://blog.example/73?category=802749", blog.getDataString());
        assertEquals(MainActivity.class.getName(), App.click(compass, R.id.btnB).getComponent().getClassName());
        assertTrue(compass.isFinishing());
    }

    @Test
    public void secondCompassTurnsAndTogglesItsOverlay() {
        Activity compass = App.open(App.open(App.launch(), R.id.btnNk), R.id.btnH);
        head(90);
        assertDialTurnedBy(compass, 270);

        assertShown(compass, R.id.btnPT, R.id.n_pt, R.id.btnPT2);
        compass.findViewById(R.id.btnPT).performClick();
        // btnPT shows n_pt and hides itself while btnPT2 appears; btnPT2 brings back the starting
        // state.
        assertShown(compass, R.id.n_pt, R.id.btnPT);
        assertShown(compass, R.id.btnPT2);
        compass.findViewById(R.id.btnPT2).performClick();
        assertShown(compass, R.id.btnPT, R.id.n_pt, R.id.btnPT2);

        assertEquals(nk_1.class.getName(), App.click(compass, R.id.btn4).getComponent().getClassName());
        compass.findViewById(R.id.btnB).performClick();
        assertTrue(compass.isFinishing());
    }
}
