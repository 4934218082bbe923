/*
 * A bound service. Binding registers this object for updates from every enabled location provider,
 * and unbinding removes them. Each fix becomes latitude and longitude strings, and the previous
 * fix's strings are kept alongside. A new thread then asks Geocoder for one address and calls the
 * listener with both positions plus the country, locality and street. The listener is therefore
 * called off the main thread, and it must be set through the binder's service before any fix is
 * reported.
 */
package com.services;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.io.IOException;
import java.util.List;

/**
 * Follows the device's location while bound, and reports each fix with its place, found by
 * Geocoder on a worker thread, to the listener.
 */
public class LocationService extends Service implements LocationListener {
    private final LocationBinder binder = new LocationBinder();
    private LocationManager locationManager;
    private Geocoder geocoder;
    private OnGetLocationListener listener;
    /**
     * These start as "", so the first report gives empty strings for the previous position.
     */
    private String lastLatitude = "";
    private String lastLongitude = "";

    @Override
    public IBinder onBind(Intent intent) {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        geocoder = new Geocoder(this);
        try {
            for (String provider : locationManager.getProviders(true)) {
                // This sets a 2000 ms minimum interval and a 0 m minimum distance, so each
                // provider reports up to once every two seconds whatever the movement.
                locationManager.requestLocationUpdates(provider, 2000, 0, this);
            }
        } catch (SecurityException e) {
            // Without the location permission there is no fix to follow.
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        locationManager.removeUpdates(this);
        return false;
    }

    public void setOnGetLocationListener(OnGetLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(final Location location) {
        final String latitude = String.valueOf(location.getLatitude());
        final String longitude = String.valueOf(location.getLongitude());
        // The previous values are copied before being overwritten, so the worker thread gets the
        // pair as it was at this fix.
        final String fromLatitude = lastLatitude;
        final String fromLongitude = lastLongitude;
        lastLatitude = latitude;
        lastLongitude = longitude;
        new Thread(() -> {
            try {
                List<Address> places = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // A fix with no matching address reports nothing. The listener is read on the
                // worker thread, so it may be one set after the fix arrived.
                if (!places.isEmpty() && listener != null) {
                    Address place = places.get(0);
                    listener.getLocation(fromLatitude, fromLongitude, latitude, longitude,
                            place.getCountryName(), place.getLocality(), place.getThoroughfare());
                }
            } catch (IOException e) {
                // No place for this fix; the next one tries again.
            }
        }).start();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    public interface OnGetLocationListener {
        void getLocation(String lastLatitude, String lastLongitude, String latitude, String longitude,
                         String country, String locality, String street);
    }
}
