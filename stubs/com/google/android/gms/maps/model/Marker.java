// Stand-in for Google Play services maps, whose map renderer no machine here has: it keeps what
// the app puts on the map and shows it as plain text.
package com.google.android.gms.maps.model;

/** A marker on the map; GoogleMap keeps what it showed when it was added. */
public final class Marker {
}
