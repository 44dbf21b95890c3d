/*
 * Deprecated set of integer statistics counters, readable only through getters.
 */
package com.velvabex.models.newapi.response;

@Deprecated
public class StatsResponse {
    /**
     * No setter or constructor assigns these, so each stays zero unless a reflective deserializer
     * fills it.
     */
    private int totalUserCount;
    private int totalNimCount;
    private int nimIn;
    private int nimOut;
    private int usersIn;
    private int usersOut;
    private int familyIn;
    private int familyOut;
    private int familyUsersIn;
    private int familyUserOut;
    private int usersAround;

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public int getTotalNimCount() {
        return totalNimCount;
    }

    public int getNimIn() {
        return nimIn;
    }

    public int getNimOut() {
        return nimOut;
    }

    public int getUsersIn() {
        return usersIn;
    }

    public int getUsersOut() {
        return usersOut;
    }

    public int getFamilyIn() {
        return familyIn;
    }

    public int getFamilyOut() {
        return familyOut;
    }

    public int getFamilyUsersIn() {
        return familyUsersIn;
    }

    public int getFamilyUserOut() {
        return familyUserOut;
    }

    public int getUsersAround() {
        return usersAround;
    }
}
