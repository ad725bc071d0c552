// Stand-in for Google Play services maps, whose map renderer no machine here has: it keeps what
// the app puts on the map and shows it as plain text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final TextView view;
    /** One line a marker, copied when it is added. */
    private final List<String> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;

    GoogleMap(TextView view) {
        this.view = view;
        show();
    }

    public Marker addMarker(MarkerOptions options) {
        LatLng at = options.getPosition();
        markers.add(options.getTitle() + ' ' + options.getSnippet() + " (" + at.latitude + ',' + at.longitude + ')');
        show();
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        show();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void show() {
        StringBuilder text = new StringBuilder();
        for (String marker : markers) text.append(marker).append('\n');
        text.append("camera ").append(target.latitude).append(',').append(target.longitude).append(" zoom ").append(zoom);
        view.setText(text);
    }
}
