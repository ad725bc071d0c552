package com.valtedor.jesa_new;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Second compass screen. It has the same heading-driven rotation as nk_1, plus an n_pt overlay
 * that can be toggled.
 */
public class nk_2 extends Activity implements SensorEventListener {
    ImageView btn4, btnB, compas, n_pt, line, btnPT, btnPT2;
    float azimut;
    Button btnN2;
    // for sensors
    private SensorManager mSensorManager;
    private Sensor mOrientation;
    private Sensor mField;

    // for text view
    private TextView valueView;
    private TextView directionView;

    // Orientation의 결과를 저장할 배열, 가속센서와 자기장센서를 이용하여 방향의 정보를 저장한다.

    private float[] mGravity;
    private float[] mMagnetic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nk_2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //나가도 꺼지지않게
        compas = findViewById(R.id.compas);
        line = findViewById(R.id.line);
        n_pt = findViewById(R.id.n_pt);
        // n_pt and btnPT2 start hidden, so btnPT is the only toggle shown at first.
        n_pt.setVisibility(View.INVISIBLE);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        valueView = findViewById(R.id.values);
        directionView = findViewById(R.id.direction);

        btnB = findViewById(R.id.btnB);
        btn4 = findViewById(R.id.btn4);
        btnPT = findViewById(R.id.btnPT);
        btnPT2 = findViewById(R.id.btnPT2);

        btnPT2.setVisibility(View.GONE);

        line.setImageResource(R.drawable.nak_line);

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new nk_1 even when this screen was opened from one, so the back stack
                // grows with each switch.
                Intent intent = new Intent(nk_2.this, nk_1.class);
                startActivity(intent);
            }
        });

        // btnPT and btnPT2 form a toggle. Each click hides the clicked button and shows the other,
        // so exactly one is visible, and n_pt is shown only while btnPT2 is.
        btnPT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnPT2.setVisibility(View.VISIBLE);
                n_pt.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
            }
        });
        btnPT2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnPT.setVisibility(View.VISIBLE);
                n_pt.setVisibility(View.INVISIBLE);
                v.setVisibility(View.GONE);

            }
        });

        btnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen, so whatever activity opened it comes back.
                finish();
            }
        });
    }

    /**
     * Paired with onPause, so sensor delivery stops while the screen is not in front.
     */
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(this, mOrientation, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, mField, SensorManager.SENSOR_DELAY_UI);
    }

    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void updateDirection() {

        // 방향에 대한 정보를 배열에 저장한후

        float[] temp = new float[9];

        float[] R = new float[9];

        //Load rotation matrix into temp

        // 센서의 변화를 통해 pitch, roll, yaw값이 출력된다.

        SensorManager.getRotationMatrix(temp, null, mGravity, mMagnetic);

        //Remap to camera's point-of-view

        // 디바이스의 좌표 (X : 왼쪽에서 오른쪽, Y  : 아래에서 위로, Z : 화면의 안에서 밖으로)
        SensorManager.remapCoordinateSystem(temp, SensorManager.AXIS_X, SensorManager.AXIS_Z, R);


        float[] values = new float[3];

        //Return the orientation values
        // values[0] : 라디안 단위의 z축 회전값(azimuth), values[1] : 라디안 단위의  x축 회전값(pitch), values[2] : 라디안 단위의  y축 회전값(roll)

        SensorManager.getOrientation(R, values);

        // 방위각 값으로 방향을 구분하기 위해 라디안 값을 오일러 값으로 바꾼다. 기존 라디안 값은 라디안 = (오일러 각/180 * PI)의 수식으로 - PI ~ + PI의 값을 갖다.

        for (int i = 0; i < 3; i++) {
            values[i] = (float) (values[i] * 180.0F / Math.PI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Reset on every event. Magnetic-field events redraw with the previous azimut.
        compas.setImageResource(R.drawable.nak_ok3);
//        방향 변화에 따라 방향값만 변화하기 위해 다른 센서값은 받아오지 않는다.

        float[] values = event.values;

        // 방향값을 받아왔다면 각도 변화를 시킬 ImageView를 회전시킨다.

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            if (azimut != values[0]) {
                azimut = values[0];
            }
        }
        // Wraps a negative heading into 0–360 and rounds it, e.g. -0.6 becomes Math.round(359.4) =
        // 359.
        if (azimut<0){
           azimut =Math.round( azimut+360);
        }
        Matrix matrix = new Matrix();
        // Needed for setImageMatrix to be applied.
        compas.setScaleType(ImageView.ScaleType.MATRIX);

        // 360 - azimut turns the image against the device heading. At azimut 0 this is a full
        // turn, which looks the same as none. The pivot is the view centre, using integer halves
        // of the view size.
        matrix.postRotate(360-azimut,
                compas.getWidth() / 2,
                compas.getHeight() / 2);

        compas.setImageMatrix(matrix);
    }
}
