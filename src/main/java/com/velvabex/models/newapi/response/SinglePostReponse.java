/*
 * A single post together with the boolean nimmed flag.
 */
package com.velvabex.models.newapi.response;

public class SinglePostReponse {
    public PostResponse post;
    public boolean nimmed;
}
