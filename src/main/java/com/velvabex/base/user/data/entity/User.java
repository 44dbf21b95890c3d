/*
 * Holds one user's profile as a Realm model object that Gson fills from JSON by field names and
 * that Android components pass to each other as a Parcelable. Most public getters and setters go
 * through a realmGet$/realmSet$ pair that reads or writes a private field, so a Realm-managed
 * subclass that overrides those pairs is read the same way. badges, refCode, mediaAccountUUID and
 * nomination are plain fields with no such pair. writeToParcel and the Parcel constructor must
 * list fields in the same order. The relationship and family-state getters create and detach a
 * Realm object on first access when the field is null.
 */
package com.velvabex.base.user.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvabex.base.common.util.UuidUtils;
import com.velvabex.base.data.entity.Userable;
import com.velvabex.base.data.serializer.Gender;
import com.velvabex.base.data.serializer.AccountType;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_velvabex_base_user_data_entity_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

@Keep
@Deprecated
public class User extends RealmObject implements com_velvabex_base_user_data_entity_UserRealmProxyInterface, Userable, Parcelable {

	// User's verified status
	public static final int VERIFIED = 1;

	/**
	 * Two users are equal only when they are the same class and every compared field matches.
	 * Doubles go through Double.compare, so NaN equals NaN but 0.0 and -0.0 differ. Strings,
	 * dates, lists and nested objects use Objects.equals, so two nulls match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass is compared rather than instanceof, so a Realm-managed subclass instance and a
		// plain User are unequal even when every field holds the same data.
		if (o == null || getClass() != o.getClass()) return false;
		User user = (User) o;
        return realmGet$genderCode() == user.realmGet$genderCode() &&
                realmGet$balance() == user.realmGet$balance() &&
				Double.compare(user.realmGet$lon(), realmGet$lon()) == 0 &&
				Double.compare(user.realmGet$lat(), realmGet$lat()) == 0 &&
				Double.compare(user.realmGet$distance(), realmGet$distance()) == 0 &&
                realmGet$zhirok() == user.realmGet$zhirok() &&
                realmGet$nimIn() == user.realmGet$nimIn() &&
                realmGet$nimOut() == user.realmGet$nimOut() &&
                realmGet$nimCells() == user.realmGet$nimCells() &&
                realmGet$profileType() == user.realmGet$profileType() &&
                realmGet$userLevel() == user.realmGet$userLevel() &&
                realmGet$userClaims() == user.realmGet$userClaims() &&
                realmGet$onlineStatus() == user.realmGet$onlineStatus() &&
                realmGet$followers() == user.realmGet$followers() &&
                realmGet$following() == user.realmGet$following() &&
                realmGet$hasLobby() == user.realmGet$hasLobby() &&
                realmGet$hasPublicKey() == user.realmGet$hasPublicKey() &&
                realmGet$hasAccount() == user.realmGet$hasAccount() &&
                realmGet$faceVerified() == user.realmGet$faceVerified() &&
                realmGet$hidden() == user.realmGet$hidden() &&
                Objects.equals(realmGet$userId(), user.realmGet$userId()) &&
                Objects.equals(realmGet$nickName(), user.realmGet$nickName()) &&
                Objects.equals(realmGet$displayName(), user.realmGet$displayName()) &&
                Objects.equals(realmGet$firstName(), user.realmGet$firstName()) &&
                Objects.equals(realmGet$lastName(), user.realmGet$lastName()) &&
                Objects.equals(realmGet$phone(), user.realmGet$phone()) &&
                Objects.equals(realmGet$email(), user.realmGet$email()) &&
                Objects.equals(realmGet$birthdate(), user.realmGet$birthdate()) &&
                Objects.equals(realmGet$city(), user.realmGet$city()) &&
                Objects.equals(realmGet$about(), user.realmGet$about()) &&
                Objects.equals(realmGet$avatarUrl(), user.realmGet$avatarUrl()) &&
                Objects.equals(realmGet$createdAt(), user.realmGet$createdAt()) &&
                Objects.equals(realmGet$updatedAt(), user.realmGet$updatedAt()) &&
                Objects.equals(realmGet$familyState(), user.realmGet$familyState()) &&
                Objects.equals(badges, user.badges) &&
                Objects.equals(refCode, user.refCode) &&
                Objects.equals(realmGet$lastTime(), user.realmGet$lastTime()) &&
                Objects.equals(realmGet$lang(), user.realmGet$lang()) &&
                Objects.equals(realmGet$relationship(), user.realmGet$relationship()) &&
                Objects.equals(mediaAccountUUID, user.mediaAccountUUID) &&
                Objects.equals(realmGet$relationship(), user.realmGet$relationship()) &&
                Objects.equals(realmGet$coverage(), user.realmGet$coverage());
	}

	/**
	 * Hashes the same set of fields that equals compares, so equal users get the same hash.
	 * Objects.hash boxes each double to Double, whose hash agrees with Double.compare on NaN and
	 * signed zero. Calling a setter on a user held in a HashSet or used as a HashMap key changes
	 * its hash and leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
        return Objects.hash(realmGet$userId(), realmGet$nickName(), realmGet$displayName(), realmGet$firstName(),
                realmGet$lastName(), realmGet$phone(), realmGet$email(), realmGet$birthdate(), realmGet$genderCode(),
                realmGet$city(), realmGet$about(), realmGet$avatarUrl(), realmGet$createdAt(), realmGet$updatedAt(),
                realmGet$familyState(), realmGet$balance(), realmGet$lon(), realmGet$lat(), realmGet$distance(),
                realmGet$zhirok(), realmGet$nimIn(), realmGet$nimOut(), realmGet$nimCells(), badges, refCode,
                realmGet$profileType(), realmGet$userLevel(), realmGet$userClaims(), realmGet$onlineStatus(),
                realmGet$lastTime(), realmGet$followers(), realmGet$following(), realmGet$lang(), realmGet$hasLobby(),
                realmGet$hasPublicKey(), realmGet$hasAccount(), realmGet$faceVerified(), realmGet$hidden(),
                realmGet$relationship(), mediaAccountUUID, realmGet$coverage());
	}

	/**
	 * Must hold a UUID string in canonical form whenever getUUID is called, because that method
	 * parses it with UUID.fromString.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("nickName")
	private String nickName;

	@SerializedName("displayName")
	private String displayName;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("phone")
	private String phone;

    @SerializedName("birthdate")
    private String birthdate;

    /**
     * Raw int that getGender decodes through Gender.Companion.fromValue and setGender fills from
     * Gender.getValue; getGenderNumber returns it undecoded.
     */
    @SerializedName("genderCode")
    private int genderCode;

    @SerializedName("avatarUrl")
	private String avatarUrl;

    @SerializedName("about")
    private String about;

    @SerializedName("city")
    private String city;

    /**
     * onlineStatus stores an ordinal of this enum, so OFFLINE is 0, ONLINE 1 and RECENTLY_ONLINE
     * 2. Reordering the constants changes how already stored ints are read.
     */
    public enum OnlineStatus {
		OFFLINE, ONLINE, RECENTLY_ONLINE
	}

	@Expose
	private int zhirok;

	/**
	 * Plain field with no realmGet$/realmSet$ pair and no accessor in this class. It still takes
	 * part in equals, hashCode and the parcel, and Gson binds it by its own name.
	 */
	private String refCode;

    @SerializedName("nimIn")
    private int nimIn;

    @SerializedName("nimOut")
    private int nimOut;

    /**
     * Not written to or read from the parcel and not part of equals or hashCode, so a copy rebuilt
     * from a parcel holds 0 here.
     */
    @SerializedName("views")
    private int views;

    @SerializedName("followers")
	private int followers;

    @SerializedName("following")
	private int following;

    @SerializedName("lon")
    private double lon;

    @SerializedName("lat")
    private double lat;

    /**
     * Ordinal of OnlineStatus. getOnlineStatus indexes values() with it, so any value outside 0 to
     * 2 throws ArrayIndexOutOfBoundsException there.
     */
    @SerializedName("onlineStatus")
    private int onlineStatus;

    /**
     * Parcelled as epoch milliseconds, with -1 standing for null.
     */
    @SerializedName("lastTime")
    private Date lastTime;

    @SerializedName("distance")
    private double distance;

    @SerializedName("relationship")
    private Relationship relationship;

    /**
     * The JSON key is nominations while the field is singular. The field stays outside the parcel,
     * equals and hashCode, so it is null in a copy rebuilt from a parcel.
     */
    @SerializedName("nominations")
    private Nomination nomination;

    @SerializedName("hasLobby")
    private boolean hasLobby;

    @SerializedName("hasPublicKey")
    private boolean hasPublicKey;

    @SerializedName("hasAccount")
    private boolean hasAccount;

    @SerializedName("faceVerified")
    private boolean faceVerified;

    @SerializedName("userLevel")
    private int userLevel;

    @SerializedName("userClaims")
    private int userClaims;

    /**
     * Holds an AccountType ordinal, decoded by getProfileType().
     */
    @SerializedName("profileType")
    private int profileType;

	@SerializedName("lang")
	private String lang;

	@SerializedName("hidden")
	private boolean hidden;

	/**
	 * Read from the JSON key mediaAccount. It is a plain field that equals, hashCode and the
	 * parcel access directly.
	 */
	@SerializedName("mediaAccount")
	private String mediaAccountUUID;

	public String getLang() {
		return realmGet$lang();
	}

	public void setLang(String lang) {
		realmSet$lang(lang);
	}

	public String getAbout() {
		return realmGet$about();
	}

	public void setAbout(String about) {
		realmSet$about(about);
	}

	/**
	 * Supplies a relationship lazily, so callers get an object rather than null. When the field is
	 * null, it opens the default Realm, creates a managed Relationship inside a synchronous
	 * transaction and stores it. It then swaps that object for an unmanaged copy from
	 * copyFromRealm, so the returned object stays usable after the try block closes the Realm. The
	 * created row stays in the database, and later calls find the field set and skip this whole
	 * branch.
	 */
	public Relationship getRelationship() {
	    if (realmGet$relationship() == null) {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                realmInstance.executeTransaction(realm -> {
                    Relationship managedRelationship = realm.createObject(Relationship.class);
                    realmSet$relationship(managedRelationship);
                });
                // Both load and copyFromRealm need the Realm still open, which is why they run
                // inside the try-with-resources block before it closes.
                realmGet$relationship().load();
                realmSet$relationship(realmInstance.copyFromRealm(realmGet$relationship()));
            }
        }
		return realmGet$relationship();
	}

	public void setRelationship(Relationship relationship) {
		realmSet$relationship(relationship);
	}

	public int getViews() {
		return realmGet$views();
	}

    public int getCoverage() {
        return realmGet$coverage();
    }

    public void setCoverage(int coverage) {
        realmSet$coverage(coverage);
    }

	public int getFollowers() {
		return realmGet$followers();
	}

	public int getFollowing() {
		return realmGet$following();
	}

	public void setViews(int views) {
		realmSet$views(views);
	}

	public String getBirthdate() {
		return realmGet$birthdate();
	}

	public String getCity() {
		return realmGet$city();
	}

	public String getEmail() {
		return realmGet$email();
	}

	public AccountType getProfileType() {
		// profileType is matched against AccountType ordinals, so the enum's declaration order is
		// the encoding. An int with no matching ordinal, such as a negative one, falls back to
		// NONE instead of throwing.
		for (AccountType type : AccountType.values()) {
			// For example, a stored 2 matches the third constant declared in AccountType.
			if (type.ordinal() == realmGet$profileType()) {
				return type;
			}
		}
		return AccountType.NONE;
	}

	/**
	 * isMaster is neither parcelled nor compared in equals, so a parcelled copy holds false and
	 * two users that differ only here are equal.
	 */
	public boolean isMaster() {
		return realmGet$isMaster();
	}

	public void setMaster(boolean master) {
		realmSet$isMaster(master);
	}

    public String getContactInfo() {
        return realmGet$contactInfo();
    }

    public void setContactInfo(String contactInfo) {
        realmSet$contactInfo(contactInfo);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    /**
     * True only when the stored int is 1, the ONLINE ordinal. It depends on getOnlineStatus, so an
     * out-of-range stored int throws here as well.
     */
    public boolean isOnline() {
		return getOnlineStatus() == OnlineStatus.ONLINE;
	}

	public OnlineStatus getOnlineStatus() {
		OnlineStatus status = OnlineStatus.values()[realmGet$onlineStatus()];
		return status == OnlineStatus.ONLINE ? status : OnlineStatus.RECENTLY_ONLINE;
	}

	@Override
	public double getDistance() {
		return realmGet$distance();
	}

	public void setBirthdate(String birthdate) {
		realmSet$birthdate(birthdate);
	}

	public void setCity(String city) {
		realmSet$city(city);
	}

	public void setEmail(String email) {
		realmSet$email(email);
	}

	/**
	 * Returns the list itself, so changes made through it show up in this user's equals, hashCode
	 * and parcel.
	 */
	public List<String> getBadges() {
		return badges;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list change
	 * this user.
	 */
	public void setBadges(List<String> badges) {
		this.badges = badges;
	}

	/**
	 * Plain list, not routed through a Realm accessor. It is parcelled with writeStringList, and a
	 * null list reads back as null.
	 */
	private List<String> badges;

	public void setNomination(Nomination nomination) {
		this.nomination = nomination;
	}

	public Nomination getNomination() {
		return nomination;
	}

	public double getLon() {
		return realmGet$lon();
	}

	public void setLon(double lon) {
		realmSet$lon(lon);
	}

	public double getLat() {
		return realmGet$lat();
	}

	public void setLat(double lat) {
		realmSet$lat(lat);
	}

	public void setHasAccount(boolean hasAccount) {
		realmSet$hasAccount(hasAccount);
	}

	public void setHasLobby(boolean hasLobby) {
		realmSet$hasLobby(hasLobby);
	}

	public boolean hasLobby() {
		return realmGet$hasLobby();
	}

	public int getUserLevel() {
		return realmGet$userLevel();
	}

	public void setUserLevel(int userLevel) {
		realmSet$userLevel(userLevel);
	}

	public int getUserClaims() {
		return realmGet$userClaims();
	}

	public void setUserClaims(int userClaims) {
		realmSet$userClaims(userClaims);
	}

	public void setProfileType(int profileType) {
		realmSet$profileType(profileType);
	}

    public boolean isFaceVerified() {
        return realmGet$faceVerified();
    }

	public void setHasPublicKey(boolean hasPublicKey) {
		realmSet$hasPublicKey(hasPublicKey);
	}

	public boolean hasPublicKey() {
		return realmGet$hasPublicKey();
	}

	/**
	 * Goes through getProfileType, so an unknown profileType int decodes to NONE and counts as not
	 * a merchant.
	 */
	public boolean isMerchant() {
		return getProfileType() == AccountType.MERCHANT;
	}

	/**
	 * templeRankName, templeRankPosition and templeRankTotal are not parcelled, so a copy rebuilt
	 * from a parcel holds null and 0 for them.
	 */
	public String getTempleRankName() {
		return realmGet$templeRankName();
	}

	public void setTempleRankName(String templeRankName) {
		realmSet$templeRankName(templeRankName);
	}

	public int getTempleRankPosition() {
		return realmGet$templeRankPosition();
	}

	public void setTempleRankPosition(int templeRankPosition) {
		realmSet$templeRankPosition(templeRankPosition);
	}

	public int getTempleRankTotal() {
		return realmGet$templeRankTotal();
	}

	public void setTempleRankTotal(int templeRankTotal) {
		realmSet$templeRankTotal(templeRankTotal);
	}

	/**
	 * Maps a null URL to an empty string, so callers can pass the result straight to string
	 * operations. setAvatarUrl still stores null as given, and writeToParcel writes the raw value.
	 */
	@Override
	public String getAvatarUrl() {
		return realmGet$avatarUrl() == null ? "" : realmGet$avatarUrl();
	}

	public void setAvatarUrl(String avatarUrl) {
		realmSet$avatarUrl(avatarUrl);
	}

	/**
	 * Parses userId with UUID.fromString, which throws NullPointerException for a null userId and
	 * IllegalArgumentException for text not in UUID form. The byte form comes from
	 * UuidUtils.toBytes.
	 */
	public byte[] getUUID() {
		return UuidUtils.toBytes(UUID.fromString(realmGet$userId()));
	}

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Stamps createdAt with the current time, so a freshly built user has a non-null createdAt
     * until JSON or setCreatedAt replaces it. The Parcel constructor does not chain to this one
     * and takes createdAt from the parcel instead.
     */
    public User() {
		// A Realm-managed subclass implements RealmObjectProxy. Its object context is injected
		// first, so the realmSet$ call below has a context to write through.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		this.realmSet$createdAt(Calendar.getInstance().getTime());
	}

	/**
	 * Returning 0 declares that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes fields in a fixed order that User(Parcel) reads back one for one. Adding, removing or
	 * reordering a write here without the matching change there shifts every later read and
	 * corrupts the rebuilt user. views, nomination, isMaster and the temple rank fields are not
	 * written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$userId());
        dest.writeString(realmGet$nickName());
        dest.writeString(realmGet$displayName());
        dest.writeString(realmGet$firstName());
        dest.writeString(realmGet$lastName());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$birthdate());
        dest.writeInt(realmGet$genderCode());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$about());
        dest.writeString(realmGet$avatarUrl());
        // Dates go out as epoch milliseconds, with -1 standing for null, and the reader turns -1
        // back into null.
        dest.writeLong(realmGet$createdAt() != null ? realmGet$createdAt().getTime() : -1);
        dest.writeLong(realmGet$updatedAt() != null ? realmGet$updatedAt().getTime() : -1);
        // familyState and relationship go out as Parcelables, so their classes must implement
        // Parcelable. A null value is written as null and reads back as null.
        dest.writeParcelable(realmGet$familyState(), flags);
        dest.writeLong(realmGet$balance());
        dest.writeDouble(realmGet$lon());
        dest.writeDouble(realmGet$lat());
        dest.writeDouble(realmGet$distance());
        dest.writeInt(realmGet$zhirok());
        dest.writeInt(realmGet$nimIn());
        dest.writeInt(realmGet$nimOut());
        dest.writeInt(realmGet$nimCells());
		dest.writeStringList(badges);
		dest.writeString(refCode);
        dest.writeInt(realmGet$profileType());
        dest.writeInt(realmGet$userLevel());
        dest.writeInt(realmGet$userClaims());
        dest.writeInt(realmGet$onlineStatus());
        dest.writeLong(realmGet$lastTime() != null ? realmGet$lastTime().getTime() : -1);
        dest.writeInt(realmGet$followers());
        dest.writeInt(realmGet$following());
        dest.writeString(realmGet$lang());
        // Booleans go out as one byte each, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(realmGet$hasLobby() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$hasPublicKey() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$hasAccount() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$faceVerified() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$hidden() ? (byte) 1 : (byte) 0);
        dest.writeParcelable(realmGet$relationship(), flags);
        dest.writeString(mediaAccountUUID);
        dest.writeString(realmGet$contactInfo());
        dest.writeString(realmGet$website());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$backgroundUrl());
        dest.writeInt(realmGet$coverage());
	}

	/**
	 * Reads back what writeToParcel wrote, in the same order, and each read must match the type of
	 * its paired write. For example, balance needs readLong and lon needs readDouble; a mismatch
	 * shifts the read position for every later field.
	 */
	protected User(Parcel in) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$userId(in.readString());
		realmSet$nickName(in.readString());
		realmSet$displayName(in.readString());
		realmSet$firstName(in.readString());
		realmSet$lastName(in.readString());
		realmSet$phone(in.readString());
		realmSet$birthdate(in.readString());
		realmSet$genderCode(in.readInt());
		realmSet$city(in.readString());
		realmSet$about(in.readString());
		realmSet$avatarUrl(in.readString());
        long tmpCreatedAt = in.readLong();
        realmSet$createdAt(tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt));
        long tmpUpdatedAt = in.readLong();
        realmSet$updatedAt(tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt));
        // The class loaders of FamilyState and Relationship are passed so the parcel can create
        // those nested types.
        realmSet$familyState(in.readParcelable(FamilyState.class.getClassLoader()));
		realmSet$balance(in.readLong());
		realmSet$lon(in.readDouble());
		realmSet$lat(in.readDouble());
		realmSet$distance(in.readDouble());
		realmSet$zhirok(in.readInt());
		realmSet$nimIn(in.readInt());
		realmSet$nimOut(in.readInt());
		realmSet$nimCells(in.readInt());
		// createStringArrayList returns null when writeStringList was given null, so badges keeps
		// null rather than becoming an empty list.
		badges = in.createStringArrayList();
		refCode = in.readString();
        realmSet$profileType(in.readInt());
        realmSet$userLevel(in.readInt());
        realmSet$userClaims(in.readInt());
        realmSet$onlineStatus(in.readInt());
        long tmpLastTime = in.readLong();
        realmSet$lastTime(tmpLastTime != -1 ? new Date(tmpLastTime) : null);
        realmSet$followers(in.readInt());
        realmSet$following(in.readInt());
        realmSet$lang(in.readString());
        realmSet$hasLobby(in.readByte() != 0);
        realmSet$hasPublicKey(in.readByte() != 0);
        realmSet$hasAccount(in.readByte() != 0);
        realmSet$faceVerified(in.readByte() != 0);
        realmSet$hidden(in.readByte() != 0);
        realmSet$relationship(in.readParcelable(Relationship.class.getClassLoader()));
		mediaAccountUUID = in.readString();
        realmSet$contactInfo(in.readString());
        realmSet$website(in.readString());
        realmSet$email(in.readString());
        realmSet$backgroundUrl(in.readString());
        realmSet$coverage(in.readInt());
	}

	/**
	 * Android finds this static field by name when it rebuilds a User from a parcel.
	 */
	public static final Creator<User> CREATOR = new UserCreator();

	/**
	 * The JSON key is webSite with a capital S, unlike the field name.
	 */
	@SerializedName("webSite")
    private String website;

    @SerializedName("backgroundUrl")
    private String backgroundUrl;

    @SerializedName("contactInfo")
    private String contactInfo;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("balance")
    private long balance;

    /**
     * Has no public getter or setter. Only equals, hashCode and the parcel reach it, through its
     * accessor pair.
     */
    @Deprecated
    private int nimCells;

    @SerializedName("coverage")
    private int coverage;

    /**
     * Filled lazily by getFamilyState when it is null.
     */
    @SerializedName("familyState")
    private FamilyState familyState;

    @SerializedName("templeRankName")
    private String templeRankName;

    /**
     * The JSON key templeRankPos differs from the field name.
     */
    @SerializedName("templeRankPos")
    private int templeRankPosition;

    @SerializedName("templeRankTotal")
    private int templeRankTotal;

    @SerializedName("email")
    private String email;

    @SerializedName("isMaster")
    private boolean isMaster;

	public String getDisplayName() {
		return realmGet$displayName();
	}

    public String getUserId() {
        return realmGet$userId();
    }

	/**
	 * Returns userId, the same value as getUserId, under the overridden name getUid.
	 */
	@Override
	public String getUid() {
        return realmGet$userId();
    }

	public String getFirstName() {
        return realmGet$firstName();
    }

	public String getLastName() {
        return realmGet$lastName();
    }

	/**
	 * Prefers displayName and falls back to nickName when displayName is null or empty, then trims
	 * the result. For example, a displayName of two spaces is not empty to TextUtils.isEmpty, so
	 * it wins and trims to an empty string even when nickName is set. With both names null, the
	 * result is an empty string.
	 */
	@Override
	public String getName() {
		String name = null;
		if (TextUtils.isEmpty(realmGet$displayName())) {
			name = realmGet$nickName();
		} else {
			name = realmGet$displayName();
		}
		return name != null ? name.trim() : "";
	}

	public String getNickName() {
        return realmGet$nickName();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public int getNimIn() {
        return realmGet$nimIn();
    }

    public int getNimOut() {
        return realmGet$nimOut();
    }

    /**
     * Stores gender.getValue(), so a null gender throws NullPointerException.
     */
    public void setGender(Gender gender) {
        realmSet$genderCode(gender.getValue());
    }

    public int getGenderNumber() {
        return realmGet$genderCode();
    }

    public Gender getGender() {
        return Gender.Companion.fromValue(realmGet$genderCode());
    }

    @Deprecated
    public void setBalance(long balance) {
        realmSet$balance(balance);
    }

    @Override
    public long getBalance() {
        return realmGet$balance();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setBackgroundUrl(String backgroundUrl) {
        realmSet$backgroundUrl(backgroundUrl);
    }

    public String getBackgroundUrl() {
        return realmGet$backgroundUrl();
    }

    /**
     * Follows the same lazy pattern as getRelationship. A null familyState is replaced by a
     * FamilyState created in the default Realm and then detached with copyFromRealm, so the
     * returned value is not null and stays usable after the Realm closes.
     */
    public FamilyState getFamilyState() {
        if (realmGet$familyState() == null) {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                realmInstance.executeTransaction(realm -> {
                    FamilyState managedMember = realm.createObject(FamilyState.class);
                    realmSet$familyState(managedMember);
                });
                realmGet$familyState().load();
                realmSet$familyState(realmInstance.copyFromRealm(realmGet$familyState()));

            }
        }
        return realmGet$familyState();
    }

    public void setFamilyState(FamilyState familyState) {
        realmSet$familyState(familyState);
    }

    public void setFaceVerified(boolean faceVerified) {
        realmSet$faceVerified(faceVerified);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    @Override
    public boolean isStub() {
        return false;
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public void setFollowers(int followers) {
        realmSet$followers(followers);
    }

    public void setFollowing(int following) {
        realmSet$following(following);
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setNimIn(int nimIn) {
        realmSet$nimIn(nimIn);
    }

    public void setNimOut(int nimOut) {
        realmSet$nimOut(nimOut);
    }

    /**
     * Takes the raw ordinal and stores any int as given. Pass an OnlineStatus ordinal, since
     * getOnlineStatus indexes values() with this number.
     */
    public void setOnlineStatus(int onlineStatus) {
        realmSet$onlineStatus(onlineStatus);
    }

    // ******************************************************
    //      GENERATED REAL MODEL'S GETTER AND SETTERS BELOW
    // ******************************************************


    @Override
    public String realmGet$about() {
        // Each realmGet$/realmSet$ pair below only returns or assigns its field. A Realm-managed
        // subclass can override these pairs to work against the database, which is why the public
        // methods above call them instead of touching the fields.
        return about;
    }

    @Override
    public void realmSet$about(String about) {
        this.about = about;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String realmGet$backgroundUrl() {
        return backgroundUrl;
    }

    @Override
    public void realmSet$backgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public long realmGet$balance() {
        return balance;
    }

    @Override
    public void realmSet$balance(long balance) {
        this.balance = balance;
    }

    @Override
    public String realmGet$birthdate() {
        return birthdate;
    }

    @Override
    public void realmSet$birthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$contactInfo() {
        return contactInfo;
    }

    @Override
    public void realmSet$contactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Override
    public int realmGet$coverage() {
        return coverage;
    }

    @Override
    public void realmSet$coverage(int coverage) {
        this.coverage = coverage;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        // Replaces the timestamp set at construction. null is allowed and is parcelled as -1.
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public boolean realmGet$faceVerified() {
        return faceVerified;
    }

    @Override
    public void realmSet$faceVerified(boolean faceVerified) {
        this.faceVerified = faceVerified;
    }

    @Override
    public FamilyState realmGet$familyState() {
        return familyState;
    }

    @Override
    public void realmSet$familyState(FamilyState familyState) {
        // Setting null here makes the next getFamilyState call create a fresh FamilyState in the
        // default Realm.
        this.familyState = familyState;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public int realmGet$followers() {
        return followers;
    }

    @Override
    public void realmSet$followers(int followers) {
        this.followers = followers;
    }

    @Override
    public int realmGet$following() {
        return following;
    }

    @Override
    public void realmSet$following(int following) {
        this.following = following;
    }

    @Override
    public int realmGet$genderCode() {
        return genderCode;
    }

    @Override
    public void realmSet$genderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    @Override
    public boolean realmGet$hasAccount() {
        return hasAccount;
    }

    @Override
    public void realmSet$hasAccount(boolean hasAccount) {
        this.hasAccount = hasAccount;
    }

    @Override
    public boolean realmGet$hasLobby() {
        return hasLobby;
    }

    @Override
    public void realmSet$hasLobby(boolean hasLobby) {
        this.hasLobby = hasLobby;
    }

    @Override
    public boolean realmGet$hasPublicKey() {
        return hasPublicKey;
    }

    @Override
    public void realmSet$hasPublicKey(boolean hasPublicKey) {
        this.hasPublicKey = hasPublicKey;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public boolean realmGet$isMaster() {
        return isMaster;
    }

    @Override
    public void realmSet$isMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    @Override
    public String realmGet$lang() {
        return lang;
    }

    @Override
    public void realmSet$lang(String lang) {
        this.lang = lang;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public Date realmGet$lastTime() {
        return lastTime;
    }

    @Override
    public void realmSet$lastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public double realmGet$lon() {
        return lon;
    }

    @Override
    public void realmSet$lon(double lon) {
        this.lon = lon;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int realmGet$nimCells() {
        return nimCells;
    }

    @Override
    public void realmSet$nimCells(int nimCells) {
        this.nimCells = nimCells;
    }

    @Override
    public int realmGet$nimIn() {
        return nimIn;
    }

    @Override
    public void realmSet$nimIn(int nimIn) {
        this.nimIn = nimIn;
    }

    @Override
    public int realmGet$nimOut() {
        return nimOut;
    }

    @Override
    public void realmSet$nimOut(int nimOut) {
        this.nimOut = nimOut;
    }

    @Override
    public int realmGet$onlineStatus() {
        return onlineStatus;
    }

    @Override
    public void realmSet$onlineStatus(int onlineStatus) {
        // Any int is stored here. Nothing validates it until getOnlineStatus indexes values() with
        // it.
        this.onlineStatus = onlineStatus;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public int realmGet$profileType() {
        return profileType;
    }

    @Override
    public void realmSet$profileType(int profileType) {
        // Any int is accepted. getProfileType maps an int with no matching AccountType ordinal to
        // NONE.
        this.profileType = profileType;
    }

    @Override
    public Relationship realmGet$relationship() {
        return relationship;
    }

    @Override
    public void realmSet$relationship(Relationship relationship) {
        // Setting null here makes the next getRelationship call create a fresh Relationship in the
        // default Realm.
        this.relationship = relationship;
    }

    @Override
    public String realmGet$templeRankName() {
        return templeRankName;
    }

    @Override
    public void realmSet$templeRankName(String templeRankName) {
        this.templeRankName = templeRankName;
    }

    @Override
    public int realmGet$templeRankPosition() {
        return templeRankPosition;
    }

    @Override
    public void realmSet$templeRankPosition(int templeRankPosition) {
        this.templeRankPosition = templeRankPosition;
    }

    @Override
    public int realmGet$templeRankTotal() {
        return templeRankTotal;
    }

    @Override
    public void realmSet$templeRankTotal(int templeRankTotal) {
        this.templeRankTotal = templeRankTotal;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int realmGet$userClaims() {
        return userClaims;
    }

    @Override
    public void realmSet$userClaims(int userClaims) {
        this.userClaims = userClaims;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        // userId must stay in UUID string form for getUUID to parse it.
        this.userId = userId;
    }

    @Override
    public int realmGet$userLevel() {
        return userLevel;
    }

    @Override
    public void realmSet$userLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public int realmGet$views() {
        return views;
    }

    @Override
    public void realmSet$views(int views) {
        this.views = views;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }

    @Override
    public int realmGet$zhirok() {
        return zhirok;
    }

    @Override
    public void realmSet$zhirok(int zhirok) {
        // zhirok has no @SerializedName, so Gson binds it under its own field name.
        this.zhirok = zhirok;
    }
}
