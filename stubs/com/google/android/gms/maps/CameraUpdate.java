// Stand-in for Google Play services maps, whose map renderer no machine here has: it keeps what
// the app puts on the map and shows it as plain text.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: a new target, or a new zoom (null where the move leaves it). */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
