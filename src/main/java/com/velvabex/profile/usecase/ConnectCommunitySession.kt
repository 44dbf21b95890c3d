/*
 * Makes a community account the active self session, then clears referral info and syncs self. It
 * reads the user id, loads the community's stored sessions, and either reuses the first one or
 * creates and stores a new session. Each step is chained with flatMap or andThen, so an error at
 * any point skips all later steps.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.domain.model.Session
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

class ConnectCommunitySession(private val profileRepository: ProfileRepository,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread)
    : UseCase<ConnectCommunitySession.CommunityParams>(threadExecutor, postExecutionThread) {

    /**
     * Fetches a session id for the community and saves it as a Session. Only after that save
     * completes is it stored as the self session, so a failed save leaves self unchanged.
     */
    private fun linkCommunitySession(params: CommunityParams): Completable {
        return profileRepository.getCommunitySessionId(params.communityId)
                .flatMapCompletable { sessionId ->
                    profileRepository.saveSession(Session(sessionId, params.communityId, 1))
                            .andThen(profileRepository.saveSelfSession(params.communityId, sessionId)) }
    }

    /**
     * If self id equals communityId, Single.never stops the chain from ever ending. clearReferralInfo
     * and syncSelf then never run.
     */
    override fun buildUseCaseObservable(params: CommunityParams): Completable {
        return profileRepository.getUserId()
                .flatMap {
                    if (it == params.communityId) Single.never<List<Session>>()
                    else profileRepository.getSessions(params.communityId) }
                .flatMapCompletable {
                    // With several stored sessions only the first is used. Its own userId, not
                    // communityId, is passed to saveSelfSession.
                    if (it.isEmpty()) linkCommunitySession(params)
                    else it.first().run { profileRepository.saveSelfSession(userId, sessionId) }
                }
                .andThen(profileRepository.clearReferralInfo())
                .andThen(profileRepository.syncSelf())
    }

    /**
     * communityId is compared with the self id and used for every session lookup and save.
     */
    class CommunityParams(val communityId: String)
}
