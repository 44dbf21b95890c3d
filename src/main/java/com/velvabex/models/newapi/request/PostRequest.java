/*
 * Assembles the body for creating a post through setters alone. Cost fields and coordinates are
 * held directly, while the content and geotag setters forward into a nested PostContent and
 * PlaceRequest.
 */
package com.velvabex.models.newapi.request;

import com.velvabex.models.newapi.PostContent;

public class PostRequest {

    private int postCost;
    private int nimCost;
    private double lat;
    private double lon;
    /**
     * Both nested objects are created with the request, so their setters never meet null, and a
     * post with no place set still carries an empty geoTag.
     */
    private PostContent postContent = new PostContent();
    private String caption;
    private PlaceRequest geoTag = new PlaceRequest();

    public void setPostCost(int postCost) {
        this.postCost = postCost;
    }

    public void setNimCost(int nimCost) {
        this.nimCost = nimCost;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setContentType(int contentType) {
        postContent.setContentType(contentType);
    }

    public void setText(String text) {
        postContent.setText(text);
    }

    public void setUrl(String url) {
        postContent.setUrl(url);
    }

    public void setWidth(int width) {
        postContent.setWidth(width);
    }

    public void setHeight(int height) {
        postContent.setHeight(height);
    }

    public void setThumbnail(String thumbnail) {
        postContent.setThumbnail(thumbnail);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setGeoPlaceId(String placeId) {
        geoTag.setPlaceId(placeId);
    }

    public void setGeoName(String name) {
        geoTag.setName(name);
    }

    public void setGeoAddress(String address) {
        geoTag.setAddress(address);
    }

    /**
     * Sets the geotag's own coordinates, which are kept apart from the lat and lon fields set by
     * setLat and setLon.
     */
    public void setGeoLat(double lat) {
        geoTag.setLat(lat);
    }

    public void setGeotLon(double lon) {
        geoTag.setLon(lon);
    }
}
