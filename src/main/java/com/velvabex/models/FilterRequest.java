package com.velvabex.models;

/**
 * The people filter PreferenceUtils keeps and the nearby-users requests send: an age range and a gender.
 */
public class FilterRequest {
    private int minAge;
    private int maxAge;
    private Gender gender = Gender.BOTH;

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /** The gender as the server numbers it (GenderSerializer): 1 male, 2 female, 0 both. */
    public int getGenderServer() {
        return gender == Gender.MALE ? 1 : gender == Gender.FEMALE ? 2 : 0;
    }
}
