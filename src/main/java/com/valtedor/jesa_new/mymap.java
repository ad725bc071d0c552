/*
 * Shows a Google map with fourteen fixed markers, each with a hard-coded position, title and
 * snippet, plus an image that closes the screen. onCreate inflates the layout and asks the map
 * fragment for its map asynchronously, and the map library later calls onMapReady with the ready
 * GoogleMap. onMapReady adds the markers in order, recentring the camera on each one, so the view
 * ends on the last marker at zoom level 7. The close listener is attached in that callback as
 * well, so it only takes effect once the map has loaded.
 */
package com.valtedor.jesa_new;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class mymap extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Close image; it has no click listener until onMapReady runs, so taps before the map is ready
     * do nothing.
     */
    ImageView fin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mymap);
        // Keeps the display from dimming or sleeping while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        fin = findViewById(R.id.Fin);

        // Uses the framework fragment manager, not the support one, so the layout must declare a
        // MapFragment with id map. Any other fragment type fails the cast, and a missing fragment
        // leaves mapFragment null for the next call.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // Passing this registers the activity as the callback, so onMapReady below receives the
        // map.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // One options object is shared by all markers. Each block sets position, title and snippet
        // again before addMarker, so none of these three carries over from the previous block.
        final MarkerOptions markerOptions = new MarkerOptions();
        LatLng position = new LatLng(35.242218,129.093194);
        markerOptions.position(position);
        markerOptions.title("예시상담소1");
        markerOptions.snippet("010-0000-0001(사주,작명,택일)");
        googleMap.addMarker(markerOptions);
        // Recentres the view on the marker just added. Each later block does the same, so only the
        // last block's position decides where the camera stops.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        // zoomTo changes only the zoom and keeps the current centre. It is repeated after every
        // move, so the final view is at zoom 7 around the last marker.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));


        position = new LatLng(35.230637,129.08412);
        markerOptions.position(position);
        markerOptions.title("예시상담소2");
        markerOptions.snippet("010-0000-0002(사주,기문,타로)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(37.613364,127.034027);
        markerOptions.position(position);
        markerOptions.title("예시상담소3");
        markerOptions.snippet("010-0000-0003(사주,철학,작명)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(37.298019,127.637151);
        markerOptions.position(position);
        markerOptions.title("예시상담소4");
        markerOptions.snippet("010-0000-0004(사주,궁합,택일)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(35.055047,128.966175);
        markerOptions.position(position);
        markerOptions.title("예시상담소5");
        markerOptions.snippet("010-0000-0005(작명,육효,타로,택일)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        // These coordinates repeat those of the third block, so two markers sit on the same point
        // and the earlier one may be covered.
        position = new LatLng(37.613364,127.034027);
        markerOptions.position(position);
        markerOptions.title("예시상담소6");
        markerOptions.snippet("010-0000-0006(사주,작명,궁합,신점,신가리,병굿)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(35.259324,128.640104);
        markerOptions.position(position);
        markerOptions.title("예시상담소7");
        markerOptions.snippet("010-0000-0007(사주,육임,풍수지리)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(37.500494,127.024689);
        markerOptions.position(position);
        markerOptions.title("예시상담소8");
        markerOptions.snippet("010-0000-0008(사주,작명,풍수,육임,구성학)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(35.206141,129.008443);
        markerOptions.position(position);
        markerOptions.title("예시상담소9");
        markerOptions.snippet("010-0000-0009(사주,성명,궁합,택일)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(35.237545,128.582476);
        markerOptions.position(position);
        markerOptions.title("예시상담소10");
        markerOptions.snippet("010-0000-0010(사주,타로,작명)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(35.258169,129.090236);
        markerOptions.position(position);
        markerOptions.title("예시상담소11");
        markerOptions.snippet("010-0000-0011(사주,작명,택일)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(37.558556,127.077716);
        markerOptions.position(position);
        markerOptions.title("예시상담소12");
        markerOptions.snippet("010-0000-0012(사주,작명)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        position = new LatLng(35.18512,129.076525);
        markerOptions.position(position);
        markerOptions.title("예시상담소13");
        markerOptions.snippet("010-0000-0013(작명,개명,사주,궁합,택일)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        // Last block. The camera finishes centred on 35.270428, 129.092431, because no later move
        // follows it.
        position = new LatLng(35.270428,129.092431);
        markerOptions.position(position);
        markerOptions.title("예시상담소14");
        // Unlike the other snippets, this one does not follow the 010-0000-NNNN pattern.
        markerOptions.snippet("1600-0000(사주,풍수,작명)");
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position)); //위치 이동
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        // The listener is set here, inside the map callback, so the close image works only after
        // the map is ready.
        fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this activity and returns to whatever screen is below it in the task.
                finish();
            }
        });
    }
}
