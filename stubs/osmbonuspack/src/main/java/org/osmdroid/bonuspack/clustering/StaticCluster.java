// Replacement for osmbonuspack's clustering class StaticCluster (osmbonuspack is not served by any
// registry here), with only the members this app calls (MyClusteringAlgo): a fixed position, the
// markers grouped there, the marker that draws the group, and the box around the grouped markers.
package org.osmdroid.bonuspack.clustering;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;
import java.util.List;

public class StaticCluster {
    private final List<Marker> mItems = new ArrayList<>();
    private final GeoPoint mCenter;
    private Marker mMarker;

    public StaticCluster(GeoPoint center) {
        mCenter = center;
    }

    public GeoPoint getPosition() {
        return mCenter;
    }

    public int getSize() {
        return mItems.size();
    }

    public Marker getItem(int index) {
        return mItems.get(index);
    }

    public boolean add(Marker marker) {
        return mItems.add(marker);
    }

    public Marker getMarker() {
        return mMarker;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    /** The smallest box holding every grouped marker's position; null while the group is empty. */
    public BoundingBox getBoundingBox() {
        if (mItems.isEmpty()) return null;
        double north = -Double.MAX_VALUE;
        double east = -Double.MAX_VALUE;
        double south = Double.MAX_VALUE;
        double west = Double.MAX_VALUE;
        for (Marker item : mItems) {
            GeoPoint p = item.getPosition();
            north = Math.max(north, p.getLatitude());
            south = Math.min(south, p.getLatitude());
            east = Math.max(east, p.getLongitude());
            west = Math.min(west, p.getLongitude());
        }
        return new BoundingBox(north, east, south, west);
    }
}
