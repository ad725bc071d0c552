// Stand-in for Google Play services maps, whose map renderer no machine here has: it keeps what
// the app puts on the map and shows it as plain text.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
