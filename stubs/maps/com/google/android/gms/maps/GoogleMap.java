// Stand-in for play-services-maps (Google Maps needs Google Play services, which this host lacks): the map keeps
// its markers, polylines, polygons, camera and listeners, and draws no tiles. A camera move reports the move at once
// and the camera's rest on the main thread after it, as the device's map does; the map reports itself loaded once a
// callback is set. markers() and tapMarker() are the device's side: what the map shows, and a user's tap on a marker
// (the marker listener, else the camera goes to the marker).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    static final double TILE = 256;
    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options.getPoints(), polylines);
        polylines.add(line);
        return line;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options.getPoints(), polygons);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.target.of(this);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        main.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The part of the world the camera shows in the map's size (Web Mercator, 256 pixels a tile). */
    public Projection getProjection() {
        double scale = TILE * Math.pow(2, camera.zoom);
        double halfLng = width() / 2 / scale * 360;
        double y = mercatorY(camera.target.latitude);
        double halfY = height() / 2 / scale * 2 * Math.PI;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(latitude(y - halfY), camera.target.longitude - Math.min(halfLng, 180)),
                new LatLng(latitude(y + halfY), camera.target.longitude + Math.min(halfLng, 180)));
        return new Projection(new VisibleRegion(bounds));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) main.post(callback::onMapLoaded);
    }

    /** The markers the map shows, oldest first. */
    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    /** A user's tap on a shown marker: the marker listener gets it; unless it consumes the tap, the camera goes there. */
    public void tapMarker(Marker marker) {
        if (!markers.contains(marker)) throw new IllegalArgumentException("The map doesn't show this marker");
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
        }
    }

    double width() {
        return view.getWidth() > 0 ? view.getWidth() : TILE;
    }

    double height() {
        return view.getHeight() > 0 ? view.getHeight() : TILE;
    }

    static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2);
    }
}
