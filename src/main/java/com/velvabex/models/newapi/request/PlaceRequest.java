package com.velvabex.models.newapi.request;

/**
 * A post's geo tag: the place id, name and address with its coordinates.
 */
public class PlaceRequest {

    private String placeId;
    private String name;
    private String address;
    private double lat;
    private double lon;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
