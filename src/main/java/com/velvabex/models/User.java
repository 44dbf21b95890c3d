/*
 * Holds one user profile as a Realm record keyed by userId, which can also be passed between
 * Android components through a Parcel. Most state sits in plain fields with getters and setters.
 * Several getters derive their values instead: the name falls back from display name to nickname,
 * age comes from the birthdate string, distance from the caller's coordinates, and gender, account
 * type and online status from stored integers. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. getFamilyState may open its own Realm transaction to create
 * a missing family state.
 */
package com.velvabex.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.velvabex.base.data.serializer.AccountType;
import com.velvabex.utils.DateFormat;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

public class User extends RealmObject implements Parcelable, Userable {

    public enum OnlineStatus {OFFLINE, ONLINE, RECENTLY_ONLINE}

    public static final String ADD = "User.Family.Add";

    /**
     * genuineLevel is compared against VERIFIED by isVerified and isFullyClaimed, so UNVERIFIED
     * and any other number both give false.
     */
    public static final int VERIFIED = 1;
    public static final int UNVERIFIED = 0;

    /**
     * userId is the only field that equals and hashCode look at, so two instances with the same id
     * are equal whatever their other fields hold.
     */
    @PrimaryKey
    private String userId;
    private String nickName;
    private String firstName;
    private String lastName;
    private String displayName;
    private String phone;
    private String email;
    private String birthdate;
    /**
     * Holds a Gender ordinal; getGender indexes Gender.values() with it, so a number outside the
     * enum's range throws ArrayIndexOutOfBoundsException.
     */
    private int gender; //enum Gender
    private String city;
    private String about;
    private String avatarUrl;
    private Date createdAt;
    private Date updatedAt;
    private Date lastTime;

    private FamilyState familyState;

    private long balance;
    /**
     * Coordinates of this user in degrees, used by calculateDiance as the second point.
     */
    private double lon;
    private double lat;

    //TODO do not save to realm
    private double distance = Double.MAX_VALUE;

    @Expose private int zhirok;

    private int nimIn;
    private int nimOut;
    private int nimCells;

    private int profileType;
    private int genuineLevel;
    /**
     * Holds an OnlineStatus ordinal that getOnlineStatus maps back to the enum.
     */
    private int onlineStatus;
    private int userClaims;

    @Ignore private String refCode;

    @Ignore private List<String> badges;

    /**
     * Double.MAX_VALUE marks the distance as not yet computed, which calculateDiance checks before
     * measuring.
     */
    public User() {
        distance = Double.MAX_VALUE;
    }

    public User(String userId, String phone) {
        this();
        this.userId = userId;
        this.phone = phone;
    }

    public User(String avatar) {
        this();
        avatarUrl = avatar;
    }

    /**
     * Never returns null: a missing URL becomes an empty string.
     */
    @Override public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public int getUserClaims() {
        return userClaims;
    }

    public void setUserClaims(int userClaims) {
        this.userClaims = userClaims;
    }

    public boolean isVerified() {
        return genuineLevel == VERIFIED;
    }

    public boolean isFullyClaimed() {
        return genuineLevel == VERIFIED;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override public String getUid() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public void setGenuineLevel(int genuineLevel) {
        this.genuineLevel = genuineLevel;
    }

    /**
     * Uses the nickname only when displayName is null or empty. A displayName of spaces counts as
     * set and trims to "", while displayName "" with nickName " Bob " gives "Bob".
     */
    @Override public String getName() {
        String name = displayName;
        if (TextUtils.isEmpty(displayName)) {
            name = nickName;
        }
        return name == null ? "" : name.trim();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Measures only while distance still holds the MAX_VALUE marker, so later calls keep the first
     * result even when given other coordinates.
     */
    public void calculateDiance(double myLat, double myLon) {
        if (distance == Double.MAX_VALUE) {
            Location location1 = new Location("");
            location1.setLatitude(myLat);
            location1.setLongitude(myLon);
            Location location2 = new Location("");
            location2.setLatitude(this.lat);
            location2.setLongitude(this.lon);
            // distanceTo returns the straight-line distance in meters as a float, widened here to
            // double.
            distance = location1.distanceTo(location2);
        }
    }

    public void setRefCode(String code) {
        refCode = code;
    }

    public int getZhirok() {
        return zhirok;
    }

    public void setZhirok(int zhirok) {
        this.zhirok = zhirok;
    }

    @Deprecated
    public void setBalance(long balance) {
        this.balance = balance;
    }

    @Override
    public long getBalance() {
        return balance;
    }

    @Override
    public boolean isStub() {
        return false;
    }

    /**
     * Converts stored meters to kilometers, e.g. 2500 m gives 2.5. Before calculateDiance has run,
     * this returns Double.MAX_VALUE / 1000.
     */
    @Override
    public double getDistance() {
        return distance / 1000;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getProfileTypeNumber() {
        return profileType;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Expects birthdate to start with a four-digit year. It is invalid when empty, when that year
     * is after 2005 (e.g. "2010-05-01"), or when it equals "1970-01-01". Strings shorter than four
     * characters make substring throw, and a non-numeric prefix makes parseInt throw
     * NumberFormatException.
     */
    public boolean bithdateInvalid() {
        return TextUtils.isEmpty(birthdate) || Integer.parseInt(birthdate.substring(0, 4))>2005 || TextUtils.equals("1970-01-01", birthdate);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Counts whole years from the parsed birthdate to now, using the DateFormat helpers for both
     * the parsing and the counting.
     */
    public int getAge() {
        return DateFormat.getFullYearsBetween(DateFormat.parseDate(birthdate), new Date());
    }

    public AccountType getProfileType() {
        // Matches the stored number against AccountType values and falls back to NONE when nothing
        // matches.
        for (AccountType type : AccountType.values()) {
            // If several AccountType values share a number, the first in declaration order wins.
            if (type.getValue() == profileType) {
                return type;
            }
        }
        return AccountType.NONE;
    }

    public Gender getGender() {
        return Gender.values()[gender];
    }

    public void setGender(Gender gender) {
        // Stores the ordinal, so reordering Gender constants changes what already stored numbers
        // mean.
        this.gender = gender.ordinal();
    }

    public int getGenderNumber() {
        return gender;
    }

    public int getNimIn() {
        return nimIn;
    }

    public void setNimIn(int nimIn) {
        this.nimIn = nimIn;
    }

    public int getNimOut() {
        return nimOut;
    }

    public void setNimOut(int nimOut) {
        this.nimOut = nimOut;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public FamilyState getFamilyState() {
        // When no family state is set, a new one is created in the default Realm inside its own
        // transaction and kept in the field, so later calls return that same object.
        if (familyState==null){
            // creates an empty family state when none is set
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            familyState = realm.createObject(FamilyState.class);
            realm.commitTransaction();
            realm.close();
        }

        return familyState;
    }

    public OnlineStatus getOnlineStatus() {
        // Any stored status other than ONLINE, OFFLINE included, is reported as RECENTLY_ONLINE,
        // so OFFLINE is never returned. An out-of-range number throws.
        OnlineStatus status = OnlineStatus.values()[onlineStatus];
        if (status != OnlineStatus.ONLINE) {
            status = OnlineStatus.RECENTLY_ONLINE;
        }
        return status;
    }

    public int getNimCells() {
        return nimCells;
    }

    public void setNimCells(int nimCells) {
        this.nimCells = nimCells;
    }

    /**
     * Returns whole minutes since createdAt: an account created 7,200,000 ms ago gives 7200 s and
     * then 120 minutes, with integer division dropping partial minutes. Returns 0 when createdAt
     * is null.
     */
    public long getNimNormal() {
        if (createdAt == null) {
            return 0;
        }
        return (System.currentTimeMillis() - createdAt.getTime()) / 1000 / 60;
    }

    public int getGenuineLevel() {
        return genuineLevel;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        User user = (User) o;
        //noinspection SimplifiableIfStatement
        return TextUtils.equals(userId, user.userId);
    }

    @Override public int hashCode() {
        return userId != null ? userId.hashCode() : 0;
    }

    /**
     * A user counts as registered once the nickname is non-empty.
     */
    public boolean isRegistered(){
        return !TextUtils.isEmpty(nickName);
    }

    /**
     * In this class badges is filled only by the Parcel constructor, so instances built any other
     * way return false here and in isBlue.
     */
    public boolean isGolden() {
        return badges != null && badges.contains("golden");
    }

    public boolean isBlue() {
        return badges != null && badges.contains("blue");
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A Parcel holds no field names, so this write order must match the reads in User(Parcel)
     * exactly, and any new field must be added to both in the same position.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(displayName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(birthdate);
        dest.writeInt(gender);
        dest.writeString(city);
        dest.writeString(about);
        dest.writeString(avatarUrl);
        // Null dates are written as -1L, which the Parcel constructor turns back into null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1L);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1L);
        dest.writeParcelable(familyState, flags);
        dest.writeLong(balance);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
        dest.writeDouble(distance);
        dest.writeInt(zhirok);
        dest.writeInt(nimIn);
        dest.writeInt(nimOut);
        dest.writeInt(nimCells);
        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null.
        dest.writeStringList(badges);
        dest.writeString(refCode);
        dest.writeInt(profileType);
        dest.writeInt(genuineLevel);
        dest.writeInt(userClaims);
        dest.writeInt(onlineStatus);
        dest.writeLong(lastTime != null ? lastTime.getTime() : -1L);
    }

    /**
     * This constructor does not call this(), but distance is still restored because it is read
     * from the Parcel like the other fields.
     */
    protected User(Parcel in) {
        userId = in.readString();
        nickName = in.readString();
        displayName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        phone = in.readString();
        email = in.readString();
        birthdate = in.readString();
        gender = in.readInt();
        city = in.readString();
        about = in.readString();
        avatarUrl = in.readString();
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        // The class loader of FamilyState lets readParcelable rebuild the nested object, or return
        // null when none was written.
        familyState = in.readParcelable(FamilyState.class.getClassLoader());
        balance = in.readLong();
        lon = in.readDouble();
        lat = in.readDouble();
        distance = in.readDouble();
        zhirok = in.readInt();
        nimIn = in.readInt();
        nimOut = in.readInt();
        nimCells = in.readInt();
        badges = in.createStringArrayList();
        refCode = in.readString();
        profileType = in.readInt();
        genuineLevel = in.readInt();
        userClaims = in.readInt();
        onlineStatus = in.readInt();
        long tmpLastTime = in.readLong();
        lastTime = tmpLastTime == -1 ? null : new Date(tmpLastTime);
    }

    /**
     * Parcelable requires this CREATOR, which rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override public User createFromParcel(Parcel in) {return new User(in);}

        @Override public User[] newArray(int size) {return new User[size];}
    };
}
