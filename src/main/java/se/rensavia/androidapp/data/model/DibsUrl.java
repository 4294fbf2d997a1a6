package se.rensavia.androidapp.data.model;

import unnamed.h63;

/**
 * Wraps a single URL string, read from the "url" key.
 */
public class DibsUrl {

    @h63("url")
    public String dibsUrlString;

    public DibsUrl() {

    }

    public String getDibsUrlString() {
        return dibsUrlString;
    }
}
