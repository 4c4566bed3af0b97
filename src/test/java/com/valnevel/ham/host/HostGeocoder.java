package com.valnevel.ham.host;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's location service as the host plays it: Robolectric's Geocoder shadow keeps its answers per
 * instance and leaves the synchronous getFromLocationName to the framework, which has no geocoding
 * service here. This one keeps the addresses the host knows (known) and answers a name lookup with those
 * whose address line holds every word of the query, at most maxResults.
 * Used with @Config(shadows = HostGeocoder.class).
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    /** The addresses the location service knows. */
    public static final List<Address> KNOWN = new ArrayList<>();

    /** Adds an address the service knows: its place name, its one address line and where it is. */
    public static void know(String featureName, String line, double latitude, double longitude) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(featureName);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        KNOWN.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> matches = new ArrayList<>();
        for (Address address : KNOWN) {
            if (words(address.getAddressLine(0)).containsAll(words(locationName)) && matches.size() < maxResults) {
                matches.add(address);
            }
        }
        return matches;
    }

    private static java.util.Set<String> words(String text) {
        java.util.Set<String> words = new java.util.HashSet<>(java.util.Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        return words;
    }
}
