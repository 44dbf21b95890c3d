/*
 * Shows an animated screen with the user's balance, a cell count and a deposit button, and lets
 * the user create one more cell through the API. The constructor inflates the layout, injects
 * dependencies, starts the animations and subscribes to balance changes. Each change re-reads the
 * balance and the stored cell count and redraws the text. Dialog clicks come back through
 * onAction, which requests nimCells + 1 cells and, on success, saves the new count in the stored
 * user. The requestPending flag keeps at most one creation request in flight, and a saved flag
 * decides whether the tutorial overlay appears.
 */
package com.velvabex.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.NimCellRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.ui.widget.CurrencyDialog;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class NatureOfVelvabexView extends BaseView implements BigInfoDialog.OnClickBtnListener {

    /**
     * Last value of accountManager.getVisibleBalance(), read in updateBalance. Both the deposit
     * button's alpha and the dialog mode in onDepositClicked compare it to 43830.
     */
    private long visibleBalance;
    /**
     * Copied from the stored user in updateBalance, and incremented locally after a successful
     * creation request.
     */
    private int nimCells;

    @Inject AccountManager accountManager;
    @Inject NimApi nimApi;
    @Inject PreferenceUtils preferenceUtils;

    @BindView(R.id.bottom) ImageView bottom;
    @BindView(R.id.background) ImageView background;
    @BindView(R.id.top_circle) ViewNatureNim topCircle;
    @BindView(R.id.bottom_circle) ViewNatureNim bottomCircle;
    @BindView(R.id.nim_currency_situation) NimTextView currency;
    @BindView(R.id.balance_state) NimTextView balanceView;
    @BindView(R.id.deposit_btn_situation) NimTextView depositBtn;
    @BindView(R.id.nimcells_count) NimTextView depositCount;
    @BindView(R.id.deposit_icon) ImageView depositIcon;
    @BindView(R.id.tutorial_back2) View tutorialBack;
    @BindView(R.id.tutorial_texts2) View tutorialTexts;

    BaseActivity activity;
    private BigInfoDialog infoDialog;
    /**
     * Set when a creation request starts and cleared on success or on error, so repeated onAction
     * calls before the answer send nothing.
     */
    private boolean requestPending;
    /**
     * Kept so the infinite scale animation can be cancelled on detach and restarted on reattach.
     */
    private ObjectAnimator bottomAnimator;

    public NatureOfVelvabexView(Context context) {
        this(context, null);
    }

    public NatureOfVelvabexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NatureOfVelvabexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Comes first because every later step uses views from this layout.
        inflateLayout(R.layout.view_nature);
        // The hosting context must be a BaseActivity; any other Context fails this cast with
        // ClassCastException.
        activity = (BaseActivity) context;
        // Fills the @Inject fields; without it accountManager and preferenceUtils below would
        // still be null.
        NimApp.getAppComponent().inject(this);
        initAnimations();

        currency.setText(getResources().getString(R.string.page_nature_currency_text, 0.001F, 0.000925F, 0.000801F, 0.000111F));
        infoDialog = new BigInfoDialog(getContext());
        infoDialog.setClickListener(this);
        observeBalance();
        // The overlay stays hidden once onFinishTutorial has stored the seen flag.
        if (!preferenceUtils.isSeenNonTutorial()) {
            tutorialBack.setVisibility(VISIBLE);
            tutorialTexts.setVisibility(VISIBLE);
        }
        // Called after observeBalance has subscribed, so the view is already listening when the
        // refresh is requested.
        accountManager.refreshBalance();
    }

    private void observeBalance() {
        // Giving the stream an error handler keeps a failure from surfacing as RxJava's
        // missing-handler error. The subscription is kept in subscriptions with the others.
        subscriptions.add(accountManager.subscribeBalance()
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::onBalanceChanged, NatureOfVelvabexView::printError));
    }

    /**
     * The emitted value is ignored; updateBalance re-reads both balances and the cell count
     * itself.
     */
    private void onBalanceChanged(Integer balance) {
        updateBalance();
    }

    static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }


    private void initAnimations() {
        // The opposite signs make the two circles turn in opposite directions.
        topCircle.startRotation(-360.0F);
        bottomCircle.startRotation(360.0F);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_nim_backgound_nature);
        background.setAnimation(animation);
        background.startAnimation(animation);

        // The target scale is 1 with REVERSE repeat, so the bottom image animates from its current
        // scale to 1 and back, 1000 ms each way, forever.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(bottom, pvhX, pvhY);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(1000);
        animator.start();
        bottomAnimator = animator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started the animator, so the first attach skips this. It only
        // restarts after onDetachedFromWindow has cancelled it.
        if (bottomAnimator != null && !bottomAnimator.isStarted()) {
            bottomAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the infinite animator from running while the view is off screen.
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.img_back)
    void back() {
        activity.onBackPressed();
    }

    public void updateBalance() {
        nimCells = preferenceUtils.getUser().getNimCells();
        visibleBalance = accountManager.getVisibleBalance();
        // Shown beside the grouped figure; for example, a getBalance() of 2500 gives 2.5.
        float fVisibleBalance = accountManager.getBalance() * 0.001F;
        // Locale.CHINA groups with commas, so 1234567 becomes "1,234,567".
        String sVisibleBalance = NumberFormat.getNumberInstance(Locale.CHINA).format(visibleBalance);

        String stringBalance;
        // A positive cell count prefixes "+ ", which is coloured below.
        if (nimCells > 0) {
            stringBalance = "+ " + getResources().getString(R.string.page_nature_nim_balance_template, sVisibleBalance, fVisibleBalance);
        } else {
            stringBalance = getResources().getString(R.string.page_nature_nim_balance_template, sVisibleBalance, fVisibleBalance);
        }
        // Highlight the '=' sign and, when cells exist, the leading '+'
        Spannable stateText = new SpannableString(stringBalance);
        // indexOf finds the first '=' in the formatted text, and the span covers exactly that one
        // character.
        stateText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), stringBalance.indexOf('='), stringBalance.indexOf('=') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (nimCells > 0) {
            // The prefix puts '+' at index 0, so this span colours the first character.
            stateText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), stringBalance.indexOf('+'), stringBalance.indexOf('+') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // The count text and the icon appear together only when at least one cell exists. With
        // zero or a negative count, both are GONE.
        depositCount.setVisibility(nimCells > 0 ? VISIBLE : GONE);
        depositIcon.setVisibility(nimCells > 0 ? VISIBLE : GONE);
        balanceView.setText(stateText);
        depositCount.setText(getResources().getString(R.string.page_nature_deposit_count_text, nimCells));
        // Below 43830 the button stays clickable but is dimmed: a balance of 40000 gives alpha
        // 0.3, and 43830 gives 1.
        depositBtn.setAlpha(visibleBalance < 43830L ? 0.3f : 1);
        currency.setSelected(true);
    }

    @OnClick({R.id.price, R.id.top_circle, R.id.bottom_circle, R.id.info})
    void showDialogCurrency(View view) {
        // A new CurrencyDialog is built on each click, separate from the infoDialog field used for
        // deposits.
        CurrencyDialog infoDialog = new CurrencyDialog(getContext());
        // A fontScale of exactly 1 gets normal margins, above 1 gets wide margins, and below 1
        // gets neither.
        if (getResources().getConfiguration().fontScale == 1)
            infoDialog.applyMargins();
        else if (getResources().getConfiguration().fontScale > 1)
            infoDialog.applyWideMargins();
        // Both circles share one text, while price and info each have their own title and body.
        switch (view.getId()) {
            case R.id.price:
                infoDialog.setContent(getResources().getString(R.string.dialog_text_nature_about_price), getResources().getString(R.string.dialog_title_nature_about_price));
                break;
            case R.id.top_circle:
            case R.id.bottom_circle:
                infoDialog.setContent(getResources().getString(R.string.dialog_text_nature), getResources().getString(R.string.dialog_title_nature));
                break;
            case R.id.info:
                infoDialog.setContent(getResources().getString(R.string.dialog_text_deposit_count), getResources().getString(R.string.dialog_title_deposit_count));
                break;
        }
        infoDialog.show();
    }

    @OnClick(R.id.deposit_btn_situation)
    public void onDepositClicked() {
        // Uses the same 43830 threshold as the dimmed button. A balance under it opens the dialog
        // with mode 0, otherwise with -2, and both pass 43830 as the amount.
        if (visibleBalance < 43830L)
            infoDialog.showInfo(0, 43830);
        else
            infoDialog.showInfo(-2, 43830);
        infoDialog.show();
    }

    @OnClick(R.id.deposit_icon)
    void depositAccount() {
        // The amount scales with the cell count in int arithmetic; for example, 3 cells give
        // 131490.
        infoDialog.showInfo(-1, nimCells * 43830);
        infoDialog.show();
    }

    @Override
    public void onAction() {
        // The guard drops a second tap while the first request is pending.
        if (!requestPending) {
            requestPending = true;
            // Asks for one cell more than the current count; nimCells itself only changes once the
            // answer arrives.
            subscriptions.add(nimApi.createNimCell(ScaleFactor.scale50(), new NimCellRequest(nimCells + 1))
                    .compose(applySchedulers())
                    .subscribe(this::onCellCreated, this::onCellError));
        }
    }

    private void onCellCreated(ApiAnswer apiAnswer) {
        // The stored user must be updated before updateBalance runs, because updateBalance reads
        // the cell count back from preferences.
        nimCells += 1;
        User user = preferenceUtils.getUser();
        user.setNimCells(nimCells);
        preferenceUtils.setUser(user);
        updateBalance();
        requestPending = false;
        infoDialog.dismiss();
    }

    private void onCellError(Throwable throwable) {
        // Clearing the flag lets the user retry, and the stored cell count stays unchanged.
        requestPending = false;
        infoDialog.dismiss();
        throwable.printStackTrace();
    }

    @OnClick(R.id.tutorial_back_btn2)
    public void onFinishTutorial() {
        // Stored so the constructor skips the overlay the next time this view is built.
        preferenceUtils.setSeenNonTutorial(true);
        tutorialBack.setVisibility(GONE);
        tutorialTexts.setVisibility(GONE);
    }
}
