/*
 * Assembles a ProfileDataRepository from a remote data source, a profile cache and five entity
 * mappers. The seven Provider fields are filled once at construction. get() resolves each of them
 * and passes the results to newInstance, which is the only place the repository constructor is
 * called. The static create builds the factory from providers, so a component can wire it before
 * any dependency exists.
 */
package com.velvabex.profile.data.repository;

import com.velvabex.profile.api.ProfileRemoteDataSource;
import com.velvabex.profile.cache.ProfileCache;
import com.velvabex.profile.mapper.NominationProfileEntityMapper;
import com.velvabex.profile.mapper.ProfileApiToEntityMapper;
import com.velvabex.profile.mapper.ProfileEntityMapper;
import com.velvabex.profile.mapper.CommunityProfileEntityMapper;
import com.velvabex.profile.mapper.SelfProfileEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ProfileDataRepository> {
    /**
     * Each field's type, not its name, tells what it supplies: sourceProvider yields the
     * ProfileCache, feedProvider the ProfileApiToEntityMapper and resultProvider the
     * SelfProfileEntityMapper.
     */
    private final Provider<ProfileRemoteDataSource> repositoryProvider;
    private final Provider<ProfileCache> sourceProvider;
    private final Provider<ProfileApiToEntityMapper> feedProvider;
    private final Provider<NominationProfileEntityMapper> sortProvider;
    private final Provider<CommunityProfileEntityMapper> limitProvider;
    private final Provider<ProfileEntityMapper> filterProvider;
    private final Provider<SelfProfileEntityMapper> resultProvider;

    public UseCaseFactory(Provider<ProfileRemoteDataSource> repositoryProvider, Provider<ProfileCache> sourceProvider,
                          Provider<ProfileApiToEntityMapper> feedProvider, Provider<NominationProfileEntityMapper> sortProvider,
                          Provider<CommunityProfileEntityMapper> limitProvider, Provider<ProfileEntityMapper> filterProvider,
                          Provider<SelfProfileEntityMapper> resultProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
        this.feedProvider = feedProvider;
        this.sortProvider = sortProvider;
        this.limitProvider = limitProvider;
        this.filterProvider = filterProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public ProfileDataRepository get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order;
        // if one throws, the later ones are never called and no repository is built. Nothing is
        // cached here, so each call yields a new ProfileDataRepository.
        return newInstance(repositoryProvider.get(), sourceProvider.get(), feedProvider.get(), sortProvider.get(), limitProvider.get(),
                filterProvider.get(), resultProvider.get());
    }

    /**
     * Parameters are passed straight through in the order the ProfileDataRepository constructor
     * takes them.
     */
    public static ProfileDataRepository newInstance(ProfileRemoteDataSource repositoryProvider,
                                                    ProfileCache sourceProvider,
                                                    ProfileApiToEntityMapper feedProvider,
                                                    NominationProfileEntityMapper sortProvider,
                                                    CommunityProfileEntityMapper limitProvider,
                                                    ProfileEntityMapper filterProvider,
                                                    SelfProfileEntityMapper resultProvider) {
        return new ProfileDataRepository(repositoryProvider, sourceProvider, feedProvider, sortProvider, limitProvider, filterProvider, resultProvider);
    }

    /**
     * DaggerProfileComponent.initialize calls this with its arguments by position, so its argument
     * list must follow this parameter order.
     */
    public static UseCaseFactory create(Provider<ProfileRemoteDataSource> repositoryProvider, Provider<ProfileCache> sourceProvider,
                                        Provider<ProfileApiToEntityMapper> feedProvider, Provider<NominationProfileEntityMapper> sortProvider,
                                        Provider<CommunityProfileEntityMapper> limitProvider, Provider<ProfileEntityMapper> filterProvider,
                                        Provider<SelfProfileEntityMapper> resultProvider) {
        return new UseCaseFactory(repositoryProvider, sourceProvider, feedProvider, sortProvider, limitProvider, filterProvider, resultProvider);
    }
}
