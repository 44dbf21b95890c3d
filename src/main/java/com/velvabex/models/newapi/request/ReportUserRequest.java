/*
 * Carries a user id, three independent boolean flags and a comment; each value is stored exactly
 * as passed, with no check among the flags.
 */
package com.velvabex.models.newapi.request;

public class ReportUserRequest {
    private String userId;
    private boolean ilFlag;
    private boolean icFlag;
    private boolean saFlag;
    private String comment;

    public ReportUserRequest(String userId, boolean ilFlag, boolean icFlag, boolean saFlag, String comment) {
        this.userId = userId;
        this.ilFlag = ilFlag;
        this.icFlag = icFlag;
        this.saFlag = saFlag;
        this.comment = comment;
    }
}
