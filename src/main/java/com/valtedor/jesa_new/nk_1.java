package com.valtedor.jesa_new;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Compass screen. It rotates the compas image against the heading from the orientation sensor and
 * switches between three overlay images.
 */
public class nk_1 extends Activity implements SensorEventListener {
    ImageView btn9, btn4, btnY, btnH, btnB, btnPC, compas;
    ImageView nak9, nak4, nakyt;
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
        setContentView(R.layout.nk_1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //나가도 꺼지지않게
        compas = findViewById(R.id.compas);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // onSensorChanged reads the azimuth only from events of this sensor's type.
        mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        nak9 = findViewById(R.id.nak9);
        nakyt = findViewById(R.id.nak_yt);
        nak4 = findViewById(R.id.nak4);
        btnB = findViewById(R.id.btnB);
        btn9 = findViewById(R.id.btn9);
        btn4 = findViewById(R.id.btn4);
        btnH = findViewById(R.id.btnH);
        btnY = findViewById(R.id.btnY);
        btnPC = findViewById(R.id.btnPC);

        // Starts with nak9 and nakyt hidden. nak4 keeps whatever visibility the layout gives it.
        nak9.setVisibility(View.INVISIBLE);
        nakyt.setVisibility(View.INVISIBLE);
        // Shown on every onCreate, including when a configuration change recreates the activity.
        Toast.makeText(getApplicationContext(), "스마트폰을 잡고 크게 ∞ 모양으로 세 바퀴정도 흔들어 센서를 초기화 한 다음 사용하시기 바랍니다.", Toast.LENGTH_LONG).show();

        // Each of the three buttons below leaves exactly one of nak9, nak4 and nakyt visible.
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nak9.setVisibility(View.VISIBLE);
                nakyt.setVisibility(View.INVISIBLE);
                nak4.setVisibility(View.INVISIBLE);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nak9.setVisibility(View.INVISIBLE);
                nakyt.setVisibility(View.INVISIBLE);
                nak4.setVisibility(View.VISIBLE);
            }
        });

        btnY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nak9.setVisibility(View.INVISIBLE);
                nakyt.setVisibility(View.VISIBLE);
                nak4.setVisibility(View.INVISIBLE);
            }
        });

        btnH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nk_1 stays on the stack, and nk_2's btn4 starts a fresh nk_1 instead of
                // returning, so hopping back and forth piles up instances.
                Intent intent = new Intent(nk_1.this, nk_2.class);
                startActivity(intent);
            }
        });
        btnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close. The lines after it still run and start
                // MainActivity.
                finish();
                Intent intent = new Intent(nk_1.this, MainActivity.class);
                startActivity(intent);
            }
        });

        btnPC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/73?category=802749"));
                startActivity(intent);
            }
        });
    }

    protected void onResume() {
        super.onResume();
        // Both sensors are registered here and removed in onPause, so events stop arriving while
        // the screen is not in front.
        mSensorManager.registerListener(this, mOrientation, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, mField, SensorManager.SENSOR_DELAY_UI);
    }

    protected void onPause() {
        super.onPause();
        // With no sensor argument, this drops both registrations made in onResume.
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
       // Reloaded on every event, from either sensor.
       compas.setImageResource(R.mipmap.nk_ns2);
//        방향 변화에 따라 방향값만 변화하기 위해 다른 센서값은 받아오지 않는다.

        float[] values = event.values;

        // 방향값을 받아왔다면 각도 변화를 시킬 ImageView를 회전시킨다.

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            if (azimut != values[0]) {
                azimut = values[0];
            }
        }
        // Magnetic-field events leave azimut unchanged but still redraw with the last heading. A
        // negative angle is wrapped into 0–360 and rounded to a whole degree, e.g. -30.4 becomes
        // Math.round(329.6) = 330.
        if (azimut<0){
           azimut =Math.round( azimut+360);
        }
        Matrix matrix = new Matrix();
        // setImageMatrix only takes effect with the MATRIX scale type.
        compas.setScaleType(ImageView.ScaleType.MATRIX);
        // Rotating by 360 - azimut is the same as rotating by -azimut, so the image turns against
        // the device: at heading 90 it is turned 270 degrees clockwise. The pivot is the view
        // centre. Before layout both sizes are 0, so the pivot falls at the top-left corner.
        matrix.postRotate(360-azimut,
                compas.getWidth() / 2,
                compas.getHeight() / 2);

        compas.setImageMatrix(matrix);
    }
}
