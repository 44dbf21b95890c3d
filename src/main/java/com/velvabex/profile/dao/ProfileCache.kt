/*
 * Caches profile data by splitting composite entities into their parts: short profile, balance,
 * nomination, additional info and authentication. Each part is written through abstract insert and
 * update hooks that a storage subclass supplies. Every cache method first reads the stored row
 * through a nullable getter, or through getProfileList for short profiles, and inserts when
 * nothing is found. When a row is found, short profiles, balances, nominations and additional info
 * are merged so unset incoming fields keep stored values, while authentication relations and auth
 * methods are overwritten. Most reads are abstract; findPostProfilesByIds loads everything and
 * filters in memory with PostProfileFilter.
 */
package com.velvabex.profile.dao

import com.velvabex.base.data.serializer.Gender
import com.velvabex.profile.data.entity.AuthMethodEntity
import com.velvabex.profile.data.entity.AuthenticationEntity
import com.velvabex.profile.data.entity.AuthenticationRelation
import com.velvabex.profile.data.entity.BalanceEntity
import com.velvabex.profile.data.entity.NominationEntity
import com.velvabex.profile.data.entity.NominationProfileEntity
import com.velvabex.profile.data.entity.PostProfileEntity
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.entity.ProfileFollowEntity
import com.velvabex.profile.data.entity.SelfProfileEntity
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.data.entity.ShortProfileWithEmailEntity
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Subclasses provide storage through the abstract members. The open cache methods can be
 * overridden, but by default they send every write through those members.
 */
abstract class ProfileCache {

    /**
     * Writes the short profile first, then the balance and nomination only when they are present,
     * then additional info in every case. Each part takes its own merge-or-insert path, so a null
     * balance leaves any stored balance untouched.
     */
    open fun cacheProfile(profile: ProfileEntity) {
        cacheShortProfile(profile.shortProfile)
        if (profile.balanceEntity != null) {
            cacheBalance(profile.balanceEntity)
        }
        if (profile.nominationEntity != null) {
            cacheNomination(profile.nominationEntity)
        }
        cacheAdditionalInfo(profile.profileAdditionalInfoEntity)
    }

    /**
     * Replaces the authentication entity and its auth methods with the incoming values, with no
     * merging. cacheAuthenticationRelation calls it once a stored relation exists for the user id.
     */
    open fun updateAuthenticationRelation(authentication: AuthenticationRelation) {
        updateAuthenticationEntity(authentication.authenticationEntity)
        updateAuthMethods(authentication.authMethodEntities)
    }

    /**
     * Existence is checked through getProfileList rather than a short-profile getter. The first
     * match's short profile is the one merged with the incoming entity, and an empty list leads to
     * an insert.
     */
    open fun cacheShortProfile(profile: ShortProfileEntity) {
        val existProfileEntity = getProfileList(profile.id).firstOrNull()
        if (existProfileEntity != null) {
            updateShortProfile(mergeShortProfiles(profile, existProfileEntity.shortProfile))
        } else {
            insertShortProfile(profile)
        }
    }

    /**
     * Delegates straight to cacheShortProfile, so a refresh merges exactly like a normal cache
     * write unless a subclass overrides it.
     */
    open fun refreshShortProfile(profile: ShortProfileEntity) {
        cacheShortProfile(profile)
    }

    open fun cachePostProfiles(profile: List<PostProfileEntity>) {
        profile.forEach { cachePostProfile(it) }
    }

    open fun cacheShortProfiles(profile: List<ShortProfileEntity>) {
        profile.forEach { cacheShortProfile(it) }
    }

    /**
     * A negative count in the incoming balance means unknown and keeps the stored count, while
     * zero counts as a real value. With a stored nims of 50, an incoming -1 keeps 50, but an
     * incoming 0 stores 0.
     */
    open fun cacheBalance(balanceEntity: BalanceEntity) {
        val existBalanceEntity = getBalance(balanceEntity.userId)
        if (existBalanceEntity != null) {
            val mergedBalanceEntity = BalanceEntity(
                balanceEntity.userId,
                if (balanceEntity.nims >= 0) balanceEntity.nims else existBalanceEntity.nims,
                if (balanceEntity.dominims >= 0) balanceEntity.dominims else existBalanceEntity.dominims,
                if (balanceEntity.dominimsAvailable >= 0) balanceEntity.dominimsAvailable else existBalanceEntity.dominimsAvailable
            )
            updateBalance(mergedBalanceEntity)
        } else {
            insertBalance(balanceEntity)
        }
    }

    /**
     * The profile parts are cached before the authentication relation, which is skipped entirely
     * when null.
     */
    open fun cacheSelfProfile(profile: SelfProfileEntity) {
        cacheProfile(profile.profileEntity)

        if (profile.authenticationRelation != null) {
            cacheAuthenticationRelation(profile.authenticationRelation)
        }
    }

    // Fields left empty or unset in the new entity keep the stored values
    private fun mergeShortProfiles(newEntity: ShortProfileEntity, oldEntity: ShortProfileEntity): ShortProfileEntity {
        // Emptiness is checked only for the string fields, and profileType treats 0 as unset;
        // isMaster and isWinner fall back only when null. userLevel and nominationStatus are taken
        // from the new entity every time, so a stored value for either is replaced even when the
        // incoming one is a default.
        return ShortProfileEntity(
            newEntity.id.takeIf { it.isNotEmpty() } ?: oldEntity.id,
            newEntity.name.takeIf { it.isNotEmpty() } ?: oldEntity.name,
            newEntity.displayName.takeIf { it.isNotEmpty() } ?: oldEntity.displayName,
            newEntity.nickName.takeIf { it.isNotEmpty() } ?: oldEntity.nickName,
            newEntity.avatarUrl.takeIf { it.isNotEmpty() } ?: oldEntity.avatarUrl,
            newEntity.userLevel,
            newEntity.profileType.takeIf { it != 0 } ?: oldEntity.profileType,
            newEntity.isMaster ?: oldEntity.isMaster,
            newEntity.isWinner ?: oldEntity.isWinner,
            newEntity.nominationStatus
        )
    }

    /**
     * Looked up by userId. When a row exists, the incoming entity is merged so null counters do
     * not wipe stored ones.
     */
    open fun cacheNomination(nominationEntity: NominationEntity) {
        val existNominationEntity = getNomination(nominationEntity.userId)
        if (existNominationEntity != null) {
            updateNomination(mergeNominations(nominationEntity, existNominationEntity))
        } else {
            insertNomination(nominationEntity)
        }
    }

    /**
     * Existence is checked only by the authentication entity's userId. An existing relation is
     * then replaced as a whole through updateAuthenticationRelation rather than merged.
     */
    open fun cacheAuthenticationRelation(authenticationRelation: AuthenticationRelation) {
        val existAuthenticationRelation = getAuthenticationRelation(authenticationRelation.authenticationEntity.userId)
        if (existAuthenticationRelation != null) {
            updateAuthenticationRelation(authenticationRelation)
        } else {
            insertAuthenticationRelation(authenticationRelation)
        }
    }

    /**
     * Keyed on the pair of userId and method, so a user can hold one row per method. A match is
     * overwritten without merging.
     */
    open fun cacheAuthMethod(authMethodEntity: AuthMethodEntity) {
        val existAuthMethodEntity = getAuthMethod(authMethodEntity.userId, authMethodEntity.method)
        if (existAuthMethodEntity != null) {
            updateAuthMethod(authMethodEntity)
        } else {
            insertAuthMethod(authMethodEntity)
        }
    }

    // Null or empty fields in the new entity keep the stored values
    private fun mergeNominations(newEntity: NominationEntity, oldEntity: NominationEntity): NominationEntity {
        // Only userId is tested for emptiness; the counters and the flag fall back only on null.
        // An incoming count of 0 therefore overwrites a stored count.
        return NominationEntity(
            newEntity.userId.takeIf { it.isNotEmpty() } ?: oldEntity.userId,
            newEntity.inboundCount ?: oldEntity.inboundCount,
            newEntity.outboundCount ?: oldEntity.outboundCount,
            newEntity.isNominatedByCurrent ?: oldEntity.isNominatedByCurrent,
            newEntity.nominationsForNextStatus ?: oldEntity.nominationsForNextStatus
        )
    }

    /**
     * Uses the same lookup, then merge or insert, keyed on userId, with mergeAdditionalInfo doing
     * the merge.
     */
    open fun cacheAdditionalInfo(additionalInfoEntity: ProfileAdditionalInfoEntity) {
        val existAdditionalInfoEntity = getAdditionalInfo(additionalInfoEntity.userId)
        if (existAdditionalInfoEntity != null) {
            updateAdditionalInfo(mergeAdditionalInfo(additionalInfoEntity, existAdditionalInfoEntity))
        } else {
            insertAdditionalInfo(additionalInfoEntity)
        }
    }

    private fun mergeAdditionalInfo(newEntity: ProfileAdditionalInfoEntity,
                                    oldEntity: ProfileAdditionalInfoEntity): ProfileAdditionalInfoEntity {
        // Built with copy from the new entity, so any field not listed here comes from the new
        // entity as it is. For the Long fields, 0 means unset: an incoming batchSize of 0 with a
        // stored 10 keeps 10. The gender code falls back only when it equals Gender.UNSET.value.
        return newEntity.copy(
            userId = newEntity.userId.takeIf { it.isNotEmpty() } ?: oldEntity.userId,
            birthday = newEntity.birthday.takeIf { it.isNotEmpty() } ?: oldEntity.birthday,
            mediaAccount = newEntity.mediaAccount ?: oldEntity.mediaAccount,
            genderCode = newEntity.genderCode.takeIf { it != Gender.UNSET.value } ?: oldEntity.genderCode,
            batchSize = newEntity.batchSize.takeIf { it != 0L } ?: oldEntity.batchSize,
            emissionAt = newEntity.emissionAt.takeIf { it != 0L } ?: oldEntity.emissionAt,
            limit = newEntity.limit.takeIf { it != 0L } ?: oldEntity.limit,
            nimEmissionGenerationDuration = newEntity.nimEmissionGenerationDuration.takeIf { it != 0L }
                    ?: oldEntity.nimEmissionGenerationDuration,
            nimsPerBatch = newEntity.nimsPerBatch.takeIf { it != 0L } ?: oldEntity.nimsPerBatch,
            taxPerBatch = newEntity.taxPerBatch.takeIf { it != 0L } ?: oldEntity.taxPerBatch
        )
    }

    /**
     * Loads every post profile and filters in memory. The result keeps the source order, drops ids
     * with no match, and does not repeat an entry when userIds lists an id twice.
     */
    open fun findPostProfilesByIds(userIds: List<String>): Single<List<PostProfileEntity>> =
            getAllPostProfiles()
                    .map(PostProfileFilter(userIds))

    abstract fun getAllPostProfiles(): Single<List<PostProfileEntity>>

    abstract fun getProfilesByIds(userIds: List<String>): Single<List<ProfileEntity>>

    /**
     * Unlike cacheProfile, nothing here is null-checked. The short profile, balance and nomination
     * are each merged or inserted in turn.
     */
    open fun cachePostProfile(profile: PostProfileEntity) {
        cacheShortProfile(profile.shortProfile)
        cacheBalance(profile.balanceEntity)
        cacheNomination(profile.nominationEntity)
    }

    /**
     * The nomination is optional; a null one leaves any stored nomination unchanged.
     */
    open fun cacheShortProfileWithNomination(shortProfileEntity: ShortProfileEntity, nominationEntity: NominationEntity?) {
        cacheShortProfile(shortProfileEntity)
        if (nominationEntity != null) {
            cacheNomination(nominationEntity)
        }
    }

    open fun cacheNominationProfile(profile: NominationProfileEntity) {
        cacheShortProfileWithNomination(profile.shortProfile, profile.nominationEntity)
    }

    abstract fun updateAuthenticationEntity(entity: AuthenticationEntity)

    abstract fun updateAdditionalInfo(entity: ProfileAdditionalInfoEntity)

    abstract fun updateShortProfile(entity: ShortProfileEntity)

    abstract fun updateBalance(entity: BalanceEntity)

    abstract fun updateNomination(entity: NominationEntity)

    abstract fun updateAuthMethod(entity: AuthMethodEntity)

    abstract fun updateAuthMethods(entities: List<AuthMethodEntity>)

    abstract fun insertAuthenticationEntity(entity: AuthenticationEntity): Long

    /**
     * Inserts the authentication entity before its methods. The Long returned by
     * insertAuthenticationEntity is not used here.
     */
    open fun insertAuthenticationRelation(auth: AuthenticationRelation) {
        insertAuthenticationEntity(auth.authenticationEntity)
        insertAuthMethods(auth.authMethodEntities)
    }

    abstract fun insertAdditionalInfo(entity: ProfileAdditionalInfoEntity): Long

    abstract fun insertShortProfile(entity: ShortProfileEntity): Long

    abstract fun insertBalance(entity: BalanceEntity): Long

    abstract fun insertNomination(entity: NominationEntity)

    abstract fun insertAuthMethods(entities: List<AuthMethodEntity>)

    abstract fun insertAuthMethod(entity: AuthMethodEntity)

    abstract fun observeProfile(userId: String): Flowable<ProfileEntity>

    /**
     * Synchronous lookup that cacheShortProfile uses as its existence check, where an empty list
     * means no stored profile.
     */
    abstract fun getProfileList(userId: String): List<ProfileEntity>

    abstract fun getProfile(userId: String): Single<ProfileEntity>

    abstract fun getProfileSingle(userId: String): Single<ProfileEntity>

    abstract fun getProfileById(userId: String): Single<ProfileEntity>

    abstract fun observeProfileById(userId: String): Flowable<ProfileEntity>

    abstract fun getShortProfileWithEmail(userId: String): Single<ShortProfileWithEmailEntity>

    abstract fun getShortProfilesWithNomination(userIds: List<String>): List<ShortProfileWithNominationEntity>

    abstract fun getProfileFollow(userId: String): Maybe<ProfileFollowEntity>

    /**
     * Not open, so subclasses cannot override it. Only additional info and nomination are cached,
     * each only when non-null; the follow entity's other data is not written here.
     */
    fun cacheProfileFollow(entity: ProfileFollowEntity) {
        entity.profileAdditionalInfoEntity?.apply { cacheAdditionalInfo(this) }
        entity.nominationEntity?.apply { cacheNomination(this) }
    }

    /**
     * These nullable getters drive the insert-or-update choice in the cache methods. Null means
     * there is no stored row, so the incoming entity is inserted unmerged.
     */
    abstract fun getAdditionalInfo(userId: String): ProfileAdditionalInfoEntity?

    abstract fun getBalance(userId: String): BalanceEntity?

    abstract fun getNomination(userId: String): NominationEntity?

    abstract fun getAuthenticationRelation(userId: String): AuthenticationRelation?

    abstract fun getAuthMethod(userId: String, method: Int): AuthMethodEntity?

    abstract fun observeAuthenticationRelation(userId: String): Flowable<AuthenticationRelation>
}
