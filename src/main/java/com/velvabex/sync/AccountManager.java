/*
 * Keeps the user's spendable balance in memory, mirrors it to PreferenceUtils, and debits it after
 * each successful spend request made through NimApi: liking a photo, liking a post, or sending
 * nims to another user. Each request goes through HttpUtils.ioToMainTransformer and its
 * subscription joins one CompositeSubscription. On a success result the balance is debited,
 * analytics are logged for post likes and transfers, and the caller's optional callback gets the
 * response body. Every debit and refresh pushes the new balance to a PublishSubject exposed by
 * subscribeBalance. The total balance is split against the stored user's nimCells count in units
 * of 43830, and refreshBalance overwrites all of it with server values.
 */
package com.velvabex.sync;

import android.content.Context;
import android.os.Bundle;

import co.lokalise.android.sdk.core.LokaliseContextWrapper;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.SendNimsRequest;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.PostNimRequest;
import com.velvabex.models.newapi.response.AddPhotoResponse;
import com.velvabex.models.newapi.response.BalanceResponse;
import com.velvabex.models.newapi.response.CreatePostResponse;
import com.velvabex.models.newapi.response.SendNimResponse;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class AccountManager {

    /**
     * Sentinel for setBalance meaning "add one" rather than "set to this value", so a literal
     * balance of -128 can never be stored through setBalance.
     */
    public static final int INCREASE_NIM_BALANCE = -128;
    /**
     * Fixed amount debited by nimPhoto, which, unlike nimPost, does not read a cost from the
     * response.
     */
    private static final int DEFAULT_NIM_AMOUNT = 10;

    /**
     * Seeded from preferences in the constructor, then rewritten by setBalance,
     * transactionFormatBalance and refreshBalance.
     */
    private int balance;
    private NimApi mNimApi;
    private PreferenceUtils mPreferenceUtils;
    private Context mContext;
    private AnalyticUtils mAnalyticUtils;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Receives the balance after every debit and refresh; being a PublishSubject, it replays
     * nothing to subscribers that arrive later.
     */
    private final PublishSubject<Integer> subject = PublishSubject.create();

    public AccountManager(NimApi mNimApi, PreferenceUtils mPreferenceUtils, Context mContext, AnalyticUtils analyticUtils) {
        this.mNimApi = mNimApi;
        this.mPreferenceUtils = mPreferenceUtils;
        // The wrapped context, not the raw one, is what error handling and AppsFlyer later
        // receive.
        this.mContext = LokaliseContextWrapper.wrap(mContext);
        this.mAnalyticUtils = analyticUtils;
        // Preferences return the balance in a wider type, and the cast narrows it to int.
        this.balance = (int) mPreferenceUtils.getBalance();
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Touches only the in-memory value: nothing is persisted and the subject does not emit. For
     * example, with balance 50, setBalance(-128) gives 51 and setBalance(40) gives 40.
     */
    public void setBalance(int balance) {
        if (balance == INCREASE_NIM_BALANCE) {
            this.balance++;
        } else {
            this.balance = (balance);
        }
    }

    /**
     * Writes only the stored preference and leaves the in-memory balance as it is.
     */
    public void setBalancePref(int balance) {
        mPreferenceUtils.setBalance(balance);
    }

    public int getVisibleBalance() {
        // Reads the user from preferences on each call, so a new cell count from setNimCells takes
        // effect at once; with balance 100000 and 2 cells this returns 100000 - 87660 = 12340.
        return balance - (mPreferenceUtils.getUser().getNimCells() * 43830);
    }

    public void nimPhoto(String photo, Action1<AddPhotoResponse> onSuccessAction) {
        subscriptions.add(mNimApi.nimPhoto(ScaleFactor.scale49(photo)).compose(HttpUtils.ioToMainTransformer())
            .subscribe(answer -> {
                    // Success is judged on the whole answer here, while the other spend methods
                    // check only the response code; on failure nothing beyond ErrorMsgUtils' own
                    // handling happens.
                    if (handleApiAnswerWithContext(answer, mContext)) {
                        // The debit and its subject emission happen before the callback, so the
                        // callback already sees the new balance.
                        transactionFormatBalance(DEFAULT_NIM_AMOUNT);
                        if (onSuccessAction != null) {
                            onSuccessAction.call(answer.getBody());
                        }
                    }
                },
                Throwable::printStackTrace)
        );
    }

    /**
     * The debit amount is read from the response body, not passed by the caller. Network errors
     * are logged, as in the other spending methods.
     */
    public void nimPost(String postId, Action1<CreatePostResponse> onSuccessAction) {
        subscriptions.add(mNimApi.nimPost(ScaleFactor.scale31(postId), new PostNimRequest(postId)).compose(HttpUtils.ioToMainTransformer())
            .subscribe(answer -> {
                    if (handleErrorCode(answer.code(), mContext)) {
                        // The cost comes from the post in the response body.
                        int amount = answer.getBody().post.getNimCost();
                        transactionFormatBalance(amount);
                        analyticLike(amount);
                        if (onSuccessAction != null) {
                            onSuccessAction.call(answer.getBody());
                        }
                    }
                },
                Throwable::printStackTrace)
        );
    }

    public void nimUser(String userId, int amount, Action1<SendNimResponse> onSuccessAction) {
        // The caller's amount is both sent to the server and debited locally on success.
        subscriptions.add(mNimApi.sendNims(ScaleFactor.scale23(), new SendNimsRequest(userId, amount)).compose(HttpUtils.ioToMainTransformer())
            .subscribe(answer -> {
                    if (handleErrorCode(answer.code(), mContext)) {
                        transactionFormatBalance(amount);
                        analyticSendNim(amount);
                        if (onSuccessAction != null) {
                            onSuccessAction.call(answer.getBody());
                        }
                    }
                },
                Throwable::printStackTrace)
        );
    }

    /**
     * When diff fits in the visible part, only balance drops by diff. Otherwise what remains after
     * the debit is re-split into whole units of 43830 (new cell count) and the remainder (new
     * balance). Example: balance 100000 with 2 cells (visible 12340) and diff 20000 gives 80000,
     * which splits into 1 cell and balance 36170.
     */
    public void transactionFormatBalance(int diff) {
        int newVisibleBalance;
        if (diff > getVisibleBalance()) {
            int nimCells = (balance - diff) / 43830;
            newVisibleBalance = (balance - diff) % 43830;
            setNimCells(nimCells);
        } else {
            // This branch leaves the nim cell count unchanged.
            newVisibleBalance = balance - diff;
        }
        // Persisted before the in-memory update, so observers never see a value that is not yet
        // stored.
        mPreferenceUtils.setBalance(newVisibleBalance);
        this.balance = newVisibleBalance;
        subject.onNext(balance);
    }

    private void analyticSendNim(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        mAnalyticUtils.logFirebaseEvent("transaction_sendInProfile", bundle);
        mAnalyticUtils.sendGoogleEvent("transaction", "sendInProfile", null, value, null, null);

        //appsFlyer
        Map<String, Object> eventValue = new HashMap<>();
        // The event value is the same amount that was debited.
        eventValue.put("af_content_type=profileaf_price", value);
        AppsFlyerLib.getInstance().trackEvent(mContext.getApplicationContext(), "af_purchase", eventValue);
    }

    private void analyticLike(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        mAnalyticUtils.logFirebaseEvent("transaction_like", bundle);
        mAnalyticUtils.sendGoogleEvent("transaction", "like", null, value, null, null);

        //appsFlyer
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type=likeaf_price", value);
        AppsFlyerLib.getInstance().trackEvent(mContext.getApplicationContext(), "af_purchase", eventValue);
    }

    /**
     * Read-modify-write of the stored user, which the next getVisibleBalance call reads.
     */
    private void setNimCells(int nimCells) {
        User user = mPreferenceUtils.getUser();
        user.setNimCells(nimCells);
        mPreferenceUtils.setUser(user);
    }

    /**
     * Replaces balance, hold and cell count with server values and then emits; unlike the spend
     * methods, it logs no analytics and takes no callback.
     */
    public void refreshBalance() {
        subscriptions.add(mNimApi.getBalance(ScaleFactor.scale4())
            .compose(HttpUtils.ioToMainTransformer())
            .subscribe(answer -> {
                    if (handleErrorCode(answer.code(), mContext)) {
                        BalanceResponse response = answer.getBody();
                        // Narrowed to int in memory, while the preference keeps the response's own
                        // value.
                        this.balance = (int) response.balance;
                        mPreferenceUtils.setBalance(response.balance);
                        mPreferenceUtils.setBalanceHold(response.hold);
                        setNimCells(response.nimCells);
                        subject.onNext(balance);
                    }
                },
                Throwable::printStackTrace)
        );
    }

    public Observable<Integer> subscribeBalance() {
        // Each call builds a new cached wrapper: values emitted before its first subscriber are
        // lost, and later subscribers to that same wrapper get every value it has cached replayed.
        return subject.asObservable().cacheWithInitialCapacity(1);
    }

    private static boolean handleApiAnswerWithContext(com.velvabex.models.newapi.response.ApiAnswer answer, Context context) {
        return ErrorMsgUtils.handleApiAnswerWithContext(answer, context);
    }

    /**
     * Callers go on only when this returns true.
     */
    private static boolean handleErrorCode(int code, Context context) {
        return ErrorMsgUtils.handleErrorCode(code, context);
    }
}
