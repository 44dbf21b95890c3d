package com.velvabex.http;

import com.velvabex.models.SendNimsRequest;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.AuthCodeRequest;
import com.velvabex.models.newapi.request.CheckContactsRequest;
import com.velvabex.models.newapi.request.CommentRequest;
import com.velvabex.models.newapi.request.CreateChatRequest;
import com.velvabex.models.newapi.request.DeletedCommentListRequest;
import com.velvabex.models.newapi.request.FamilyRequest;
import com.velvabex.models.newapi.request.GenuineRequest;
import com.velvabex.models.newapi.request.MessageSentRequest;
import com.velvabex.models.newapi.request.MsgIdRequest;
import com.velvabex.models.newapi.request.NimCellRequest;
import com.velvabex.models.newapi.request.NumberClaimResponse;
import com.velvabex.models.newapi.request.PhoneRequest;
import com.velvabex.models.newapi.request.PhotoCommentRequest;
import com.velvabex.models.newapi.request.PhotoListRequest;
import com.velvabex.models.newapi.request.PostNimRequest;
import com.velvabex.models.newapi.request.PostRequest;
import com.velvabex.models.newapi.request.PreRegisterRequest;
import com.velvabex.models.newapi.request.PurchasesRequest;
import com.velvabex.models.newapi.request.PushTokenRequest;
import com.velvabex.models.newapi.request.ReportMerchantRequest;
import com.velvabex.models.newapi.request.ReportOfferRequest;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.request.ReportUserRequest;
import com.velvabex.models.newapi.request.TrackLocationRequest;
import com.velvabex.models.newapi.request.VerificationRequest;
import com.velvabex.models.newapi.response.AddPhotoResponse;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.AuthResponse;
import com.velvabex.models.newapi.response.BalanceResponse;
import com.velvabex.models.newapi.response.ChatListResponse;
import com.velvabex.models.newapi.response.CheckNewEventsResponse;
import com.velvabex.models.newapi.response.CheckUsernameResponse;
import com.velvabex.models.newapi.response.ClaimResponse;
import com.velvabex.models.newapi.response.CommentsListResponse;
import com.velvabex.models.newapi.response.CreateChatResponse;
import com.velvabex.models.newapi.response.CreatePostResponse;
import com.velvabex.models.newapi.response.EventsResponse;
import com.velvabex.models.newapi.response.FamilyListResonse;
import com.velvabex.models.newapi.response.FamilyTransactionResponse;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.HumanResponse;
import com.velvabex.models.newapi.response.ImageUploadUrl;
import com.velvabex.models.newapi.response.ListPurchasersResponse;
import com.velvabex.models.newapi.response.MarketAccessResponse;
import com.velvabex.models.newapi.response.MerchantResponse;
import com.velvabex.models.newapi.response.MessageListResponse;
import com.velvabex.models.newapi.response.MessageResponse;
import com.velvabex.models.newapi.response.NimedUsersResponse;
import com.velvabex.models.newapi.response.OfferCommentResponse;
import com.velvabex.models.newapi.response.OfferCommentsListResponse;
import com.velvabex.models.newapi.response.OfferResponse;
import com.velvabex.models.newapi.response.OffersListResponse;
import com.velvabex.models.newapi.response.PhotoCommentResponse;
import com.velvabex.models.newapi.response.PhotoCommentsListResponse;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.models.newapi.response.PostCommentResponse;
import com.velvabex.models.newapi.response.PostCosts;
import com.velvabex.models.newapi.response.PostsNearbyResponse;
import com.velvabex.models.newapi.response.PreRegisterStatus;
import com.velvabex.models.newapi.response.PurchaseResponse;
import com.velvabex.models.newapi.response.PurchasesListResponse;
import com.velvabex.models.newapi.response.ReferalCodeResponse;
import com.velvabex.models.newapi.response.RegistrationAllowed;
import com.velvabex.models.newapi.response.SearchUsersResponse;
import com.velvabex.models.newapi.response.SendNimResponse;
import com.velvabex.models.newapi.response.SentMessageResponse;
import com.velvabex.models.newapi.response.SessionsResponse;
import com.velvabex.models.newapi.response.SinglePostReponse;
import com.velvabex.models.newapi.response.StatsResponse;
import com.velvabex.models.newapi.response.UserList;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.models.newapi.response.VideoUploadUrl;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The legacy screens' API. Each call takes its full endpoint address first (the code reads them from
 * ScaleFactor); every answer comes in the ApiAnswer envelope.
 */
public interface NimApi {

    // Sign-in and registration

    @GET
    Observable<ApiAnswer<RegistrationAllowed>> getRegistrationAllowed(@Url String url);

    @POST
    Observable<ApiAnswer<AuthResponse>> requestSmsCode(@Url String url, @Body PhoneRequest request);

    @POST
    Observable<ApiAnswer<AuthResponse>> verifyAuthCode(@Url String url, @Body AuthCodeRequest request);

    @GET
    Observable<ApiAnswer<AuthResponse>> checkInviteCode(@Url String url, @Query("code") String code);

    @GET
    Observable<ApiAnswer<PreRegisterStatus>> getPreRegisterStatus(@Url String url, @Query("msisdn") String msisdn);

    @POST
    Observable<ApiAnswer<PreRegisterStatus>> preRegister(@Url String url, @Body PreRegisterRequest request);

    @GET
    Observable<ApiAnswer<ReferalCodeResponse>> getReferralCode(@Url String url);

    @POST
    Observable<ApiAnswer> requestVerification(@Url String url, @Body VerificationRequest request);

    @POST
    Call<ApiAnswer> sendPushToken(@Url String url, @Body PushTokenRequest request);

    @POST
    Observable<ApiAnswer> logout(@Url String url);

    @GET
    Observable<ApiAnswer<SessionsResponse>> getSessions(@Url String url);

    @DELETE
    Observable<ApiAnswer> removeSessions(@Url String url);

    @DELETE
    Observable<ApiAnswer> deleteAccount(@Url String url);

    @POST
    Observable<ApiAnswer> cancelAccountDeletion(@Url String url);

    // Profile

    @GET
    Observable<ApiAnswer<UserResponse>> getCurrentUser(@Url String url);

    @GET
    Observable<ApiAnswer<UserResponse>> getProfile(@Url String url);

    @PUT
    Observable<ApiAnswer<UserResponse>> updateProfile(@Url String url, @Body User user);

    @GET
    Observable<ApiAnswer<CheckUsernameResponse>> checkNickname(@Url String url, @Query("nickname") String nickname);

    @GET
    Observable<ApiAnswer<UserResponse>> getUser(@Url String url);

    @POST
    Observable<ApiAnswer> blockUser(@Url String url);

    @POST
    Observable<ApiAnswer> reportUser(@Url String url, @Body ReportUserRequest request);

    @POST
    Observable<ApiAnswer<UserResponse>> confirmGenuine(@Url String url, @Body GenuineRequest request);

    @POST
    Observable<ApiAnswer> sendGenuineRequest(@Url String url, @Body GenuineRequest request);

    @GET
    Observable<ApiAnswer<NumberClaimResponse>> getNewRequestsCount(@Url String url, @Query("since") String since);

    @GET
    Observable<ApiAnswer<ClaimResponse>> getClaimRequests(@Url String url, @Query("cursor") String cursor,
                                                          @Query("limit") int limit);

    @POST
    Observable<ApiAnswer> declineClaim(@Url String url);

    @GET
    Observable<ApiAnswer<StatsResponse>> getStats(@Url String url);

    @POST
    Observable<ApiAnswer> createNimCell(@Url String url, @Body NimCellRequest request);

    @GET
    Observable<ApiAnswer<BalanceResponse>> getBalance(@Url String url);

    @POST
    Observable<ApiAnswer<SendNimResponse>> sendNims(@Url String url, @Body SendNimsRequest request);

    @POST
    Observable<ApiAnswer> trackLocation(@Url String url, @Body TrackLocationRequest request);

    @POST
    Observable<ApiAnswer<HumanResponse>> checkContacts(@Url String url, @Body CheckContactsRequest request);

    // People

    @GET
    Observable<ApiAnswer<UserList>> getNearbyUsers(@Url String url, @Query("lat") double lat, @Query("lon") double lon,
                                                   @Query("offset") int offset, @Query("limit") int limit,
                                                   @Query("minAge") int minAge, @Query("maxAge") int maxAge,
                                                   @Query("gender") int gender);

    @GET
    Observable<ApiAnswer<UserList>> getNearbyUsers(@Url String url, @Query("lat") double lat, @Query("lon") double lon,
                                                   @Query("offset") int offset, @Query("limit") int limit,
                                                   @Query("minAge") int minAge, @Query("maxAge") int maxAge,
                                                   @Query("gender") int gender, @Query("verification") int verification);

    @GET
    Observable<ApiAnswer<UserList>> getTopUsers(@Url String url, @Query("lat") double lat, @Query("lon") double lon);

    @GET
    Observable<ApiAnswer<UserList>> getAngels(@Url String url, @Query("lat") double lat, @Query("lon") double lon,
                                              @Query("limit") int limit, @Query("offset") int offset);

    @GET
    Observable<ApiAnswer<SearchUsersResponse>> searchUsers(@Url String url, @Query("query") String query,
                                                           @Query("limit") int limit, @Query("offset") int offset);

    @GET
    Observable<ApiAnswer<SearchUsersResponse>> searchUsers(@Url String url, @Query("query") String query,
                                                           @Query("verification") int verification,
                                                           @Query("limit") int limit, @Query("offset") int offset);

    @GET
    Observable<ApiAnswer<FamilyListResonse>> getFamily(@Url String url, @Query("offset") int offset,
                                                       @Query("limit") int limit);

    @GET
    Observable<ApiAnswer<FamilyListResonse>> getFamilyList(@Url String url, @Query("offset") int offset,
                                                           @Query("limit") int limit, @Query("userId") String userId);

    @POST
    Observable<ApiAnswer> addToFamily(@Url String url, @Body FamilyRequest request);

    @PUT
    Observable<ApiAnswer> updateFamily(@Url String url, @Body FamilyRequest request);

    @DELETE
    Observable<ApiAnswer> removeFromFamily(@Url String url);

    @POST
    Observable<ApiAnswer> refuseFamily(@Url String url);

    @GET
    Observable<ApiAnswer<FamilyTransactionResponse>> getFamilyTransactions(@Url String url, @Query("date") String date,
                                                                           @Query("limit") int limit,
                                                                           @Query("offset") int offset);

    @GET
    Observable<ApiAnswer<EventsResponse>> getEvents(@Url String url, @Query("limit") int limit,
                                                    @Query("before") String before);

    @GET
    Observable<ApiAnswer<CheckNewEventsResponse>> checkNewEvents(@Url String url, @Query("since") String since);

    // Photos

    @GET
    Observable<ApiAnswer<GalleryResponse>> getGallery(@Url String url, @Query("limit") int limit,
                                                      @Query("offset") int offset);

    @POST
    Observable<ApiAnswer<AddPhotoResponse>> addPhoto(@Url String url, @Body PhotoItem photo);

    @DELETE
    Observable<ApiAnswer<AddPhotoResponse>> deletePhoto(@Url String url);

    @PUT
    Observable<ApiAnswer<AddPhotoResponse>> setPhotos(@Url String url, @Body PhotoListRequest request);

    @POST
    Observable<ApiAnswer<AddPhotoResponse>> nimPhoto(@Url String url);

    @GET
    Observable<ApiAnswer<NimedUsersResponse>> getPhotoNimmedUsers(@Url String url);

    @GET
    Observable<ApiAnswer<PhotoCommentsListResponse>> getPhotoComments(@Url String url, @Query("limit") int limit,
                                                                      @Query("offset") int offset);

    @POST
    Observable<ApiAnswer<PhotoCommentResponse>> sendPhotoComment(@Url String url, @Body PhotoCommentRequest request);

    @POST
    Observable<ApiAnswer> deletePhotoComments(@Url String url, @Body DeletedCommentListRequest request);

    @GET
    Observable<ApiAnswer<ImageUploadUrl>> k(@Url String url);

    @GET
    Call<ApiAnswer<ImageUploadUrl>> l(@Url String url);

    @GET
    Call<ApiAnswer<VideoUploadUrl>> m(@Url String url);

    // Posts

    @POST
    Call<ApiAnswer<CreatePostResponse>> createPost(@Url String url, @Body PostRequest request);

    @GET
    Observable<ApiAnswer<SinglePostReponse>> getPost(@Url String url);

    @DELETE
    Observable<ApiAnswer> deletePost(@Url String url);

    @POST
    Observable<ApiAnswer> reportPost(@Url String url, @Body ReportPostRequest request);

    @POST
    Observable<ApiAnswer<CreatePostResponse>> nimPost(@Url String url, @Body PostNimRequest request);

    @POST("posts/{postId}/action")
    Observable<ApiAnswer> sendPostAction(@Path("postId") String postId);

    @GET
    Observable<ApiAnswer<PostCosts>> getPostCosts(@Url String url);

    @GET
    Observable<ApiAnswer<PostsNearbyResponse>> getNearbyPosts(@Url String url, @Query("lat") double lat,
                                                              @Query("lon") double lon, @Query("limit") int limit,
                                                              @Query("cursor") String cursor, @Query("page") int page);

    @GET
    Observable<ApiAnswer<PostsNearbyResponse>> getFollowingPosts(@Url String url, @Query("limit") int limit,
                                                                 @Query("cursor") String cursor, @Query("page") int page);

    @GET
    Observable<ApiAnswer<PostsNearbyResponse>> getUserPosts(@Url String url, @Query("limit") int limit,
                                                            @Query("offset") int offset);

    @GET
    Observable<ApiAnswer<PostsNearbyResponse>> getPlacePosts(@Url String url, @Query("limit") int limit,
                                                             @Query("cursor") String cursor);

    @GET
    Observable<ApiAnswer<PostsNearbyResponse>> getTagPosts(@Url String url, @Query("tag") String tag,
                                                           @Query("limit") int limit, @Query("cursor") String cursor);

    @GET
    Observable<ApiAnswer<NimedUsersResponse>> getPostNimmedUsers(@Url String url);

    @GET
    Observable<ApiAnswer<CommentsListResponse>> getPostComments(@Url String url, @Query("limit") int limit,
                                                                @Query("offset") int offset);

    @POST
    Observable<ApiAnswer<PostCommentResponse>> sendPostComment(@Url String url, @Body CommentRequest request);

    @POST
    Observable<ApiAnswer<ApiAnswer>> deleteComments(@Url String url, @Body DeletedCommentListRequest request);

    @POST
    Observable<ApiAnswer> deletePostComments(@Url String url, @Body DeletedCommentListRequest request);

    // Chats

    @GET
    Observable<ApiAnswer<ChatListResponse>> a(@Url String url, @Query("limit") int limit, @Query("offset") int offset);

    @POST
    Observable<ApiAnswer<CreateChatResponse>> a(@Url String url, @Body CreateChatRequest request);

    @DELETE
    Observable<ApiAnswer<MessageResponse>> e(@Url String url);

    @GET
    Observable<ApiAnswer<MessageListResponse>> getMessages(@Url String url);

    @GET
    Observable<ApiAnswer<MessageListResponse>> getMessagesBefore(@Url String url, @Query("before") String before,
                                                                 @Query("limit") int limit);

    @GET
    Observable<ApiAnswer<MessageListResponse>> getSystemChatMessages(@Url String url);

    @POST
    Observable<ApiAnswer<SentMessageResponse>> sendMessage(@Url String url, @Body MessageSentRequest request);

    @POST
    Observable<ApiAnswer> markMessagesRead(@Url String url, @Body MsgIdRequest request);

    // Market

    @POST
    Observable<ApiAnswer<MarketAccessResponse>> activateMarket(@Url String url);

    @GET
    Observable<ApiAnswer<OffersListResponse>> getNearbyOffers(@Url String url, @Query("lat") double lat,
                                                              @Query("lon") double lon, @Query("cursor") String cursor,
                                                              @Query("limit") int limit);

    @GET
    Observable<ApiAnswer<PurchasesListResponse>> getPurchases(@Url String url, @Query("offset") int offset,
                                                              @Query("limit") int limit);

    @GET
    Observable<ApiAnswer<PurchaseResponse>> getPurchase(@Url String url);

    @GET
    Observable<ApiAnswer<MerchantResponse>> getMerchant(@Url String url);

    @GET
    Observable<ApiAnswer<GalleryResponse>> getMerchantGallery(@Url String url, @Query("limit") int limit,
                                                              @Query("offset") int offset);

    @GET
    Observable<ApiAnswer<OffersListResponse>> getMerchantOffers(@Url String url, @Query("limit") int limit,
                                                                @Query("offset") int offset);

    @POST
    Observable<ApiAnswer> reportMerchant(@Url String url, @Body ReportMerchantRequest request);

    @GET
    Observable<ApiAnswer<OfferResponse>> getOffer(@Url String url);

    @POST
    Observable<ApiAnswer> reportOffer(@Url String url, @Body ReportOfferRequest request);

    @GET
    Observable<ApiAnswer<ListPurchasersResponse>> getPurchasers(@Url String url, @Query("limit") int limit,
                                                                @Query("cursor") String cursor);

    @POST
    Observable<ApiAnswer<PurchaseResponse>> purchaseOffer(@Url String url, @Body PurchasesRequest request);

    @GET
    Observable<ApiAnswer<OfferCommentsListResponse>> getOfferComments(@Url String url, @Query("limit") int limit,
                                                                      @Query("offset") int offset);

    @POST
    Observable<ApiAnswer<OfferCommentResponse>> sendOfferComment(@Url String url, @Body CommentRequest request);

    @POST
    Observable<ApiAnswer> deleteOfferComments(@Url String url, @Body DeletedCommentListRequest request);
}
