package com.velvabex.models.newapi.response;

public class VideoUploadUrl {


    public String url;

    /**
     * "a/b.mp4?sig=x" becomes "a/b.mp4"; url must be non-null.
     */
    public String getTrimed() {
        return fixUrl(url);
    }

    // Strips the query part of the url, if any
    private String fixUrl(String uri) {
        int queryStart = uri.indexOf("?");
        if (queryStart < 0) {
            return uri;
        }
        return uri.substring(0, queryStart);
    }
}
