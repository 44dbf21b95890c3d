/*
 * Lists the phone's contacts, stored as Human objects in Realm, and lets the user ask for a
 * contact to be verified. onCreate sets up the list. It shows Realm contacts if the stored last
 * contact update is under a day old, and otherwise starts ContactUtils.sync. Each change
 * ContactUtils reports runs reloadFromRealm. Verification goes from the adapter's button through a
 * confirm dialog to NimApi, and a zero answer code flags the matching Human in a Realm write.
 * onDestroy stops ContactUtils and closes Realm.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.VerificationRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.Human;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.decoration.DividerItemDecoration;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.utils.ContactUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Action1;

public class CheckContactsActivity extends BaseActivity implements MyContactsAdapter.OnInteractionListener {

    NimApi api;
    PreferenceUtils preferenceUtils;
    ChatManager chatManager;

    /**
     * Opened in onCreate and closed in onDestroy; every Human read and write here goes through it.
     */
    private Realm realm;
    private ContactUtils contactUtils;

    @BindView(R.id.my_contacts)
    RecyclerView myContactsList;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(2131820791)
    View emptyView;

    private MyContactsAdapter contactsAdapter;

    /**
     * One day in milliseconds, 86,400,000: how old the last contact update may be before onCreate
     * syncs again.
     */
    private static final long CACHE_DURATION_MS = TimeUnit.DAYS.toMillis(1);

    public static void start(final Context context) {
        // Opens the screen with type 2.
        start(context, 2);
    }

    public static void start(final Context context, int typeOfScreen) {
        Intent intent = new Intent(context, CheckContactsActivity.class);
        // The screen type travels as an int extra under this key.
        intent.putExtra("contacts_Actvity_TYPE_OF_SCREEN", typeOfScreen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contacts);

        // Injection must come before ContactUtils is built, since it takes api and
        // preferenceUtils.
        getComponent().inject(this);

        contactUtils = new ContactUtils(this, api, preferenceUtils);
        contactsAdapter = new MyContactsAdapter(Glide.with(this));
        myContactsList.setLayoutManager(new LinearLayoutManager(this));
        myContactsList.setAdapter(contactsAdapter);
        myContactsList.addItemDecoration(new DividerItemDecoration(this, R.drawable.ic_separator, 0));
        contactsAdapter.setOnInteractionListener(this);

        // tint the indeterminate progressbar black on pre-Lollipop devices
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progress.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }

        NimTextView title = ButterKnife.findById(this, com.velvabex.R.id.title);
        title.setText(R.string.contacts_sync_title);

        contactsAdapter.setShowVerifyButton(true);

        // Opened before the change listener is set and the first query runs, because both read
        // through realm.
        realm = Realm.getDefaultInstance();
        contactUtils.setOnContactChangeListener(new ContactUtils.OnContactChangeListener() {
            @Override
            public void onContactsChanged() {
                reloadFromRealm();
            }
        });

        // Realm is used only if an update time is stored and is at most a day old: an update 23
        // hours ago shows contacts at once, while one 25 hours ago, or none (0), starts a sync.
        // setEmptyState is the only place here that hides the progress bar.
        if (preferenceUtils.getLastUpdateContactPhone() != 0 && preferenceUtils.getLastUpdateContactPhone() >= System.currentTimeMillis() - CACHE_DURATION_MS) {
            RealmResults<Human> contacts = realm.where(Human.class).findAll();
            contactsAdapter.setHumans(contacts);
            setEmptyState(contactsAdapter.isEmpty());
        } else {
            contactUtils.sync();
        }
    }

    final void reloadFromRealm() {
        // Reads every Human again, so the list mirrors the whole table.
        RealmResults<Human> contacts = realm.where(Human.class).findAll();
        contactsAdapter.setHumans(contacts);
        setEmptyState(contactsAdapter.isEmpty());
    }

    public void setEmptyState(boolean isEmpty) {
        // Hides the progress bar and shows either the empty view or the list, never both.
        progress.setVisibility(View.GONE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        myContactsList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // ContactUtils is stopped before realm is closed, since reloadFromRealm reads realm.
        contactUtils.stop();
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are passed on only once onCreate has built contactUtils.
        if (contactUtils != null) {
            contactUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.backButton)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onVerificationRequested(final String requestId, final String phone) {
        // The request is sent only after the user confirms.
        UiUtils.showConfirmDialog(this, new Action0() {
            @Override
            public void call() {
                requestVerification(requestId, phone);
            }
        });
    }

    /**
     * The local flag is set once the server accepts the request. A failed call is logged and its
     * message shown.
     */
    final void requestVerification(final String requestId, final String phone) {
        final VerificationRequest request = new VerificationRequest(requestId);
        subscriptions.add(api
                .requestVerification(ScaleFactor.scale83(), request)
                .compose(applySchedulers())
                .subscribe(new Action1<ApiAnswer>() {
                    @Override
                    public void call(final ApiAnswer apiAnswer) {
                        // The result dialog is handled for every answer, before the code check.
                        showVerificationResult(phone, apiAnswer);
                        // A non-zero code ends here and the Human is not flagged.
                        if (apiAnswer.code() != 0) {
                            return;
                        }

                        // Realm's executeTransaction throws if a transaction is already open, so
                        // any open one is cancelled first and its changes dropped.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        // The contact is found by requestId before the write and changed inside
                        // the transaction.
                        final Human human = realm.where(Human.class).equalTo("requestId", requestId).findFirst();

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(final Realm realm) {
                                markVerificationRequested(human, realm);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    private void showVerificationResult(final String phone, final ApiAnswer apiAnswer) {
        // The success dialog appears only when ErrorMsgUtils.handleErrorCode returns true for the
        // code.
        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), this)) {
            UiUtils.showInfoDialog(this,
                    getString(R.string.title_info_dialog),
                    getString(R.string.verification_contact_success_msg, phone),
                    new InfoDialog.OnIsBlockListener() {
                        @Override
                        public void onBlock() {
                            // nothing to do
                        }
                    });
        }
    }

    private void markVerificationRequested(final Human human, final Realm realm) {
        // Runs inside executeTransaction, so setting the flag and insertOrUpdate commit together;
        // the adapter is then told about this Human.
        human.setVerificationRequested(true);
        realm.insertOrUpdate(human);

        contactsAdapter.notifyHumanChanged(human);
    }

}
