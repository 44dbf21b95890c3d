/*
 * Shows one purchase receipt, either from a Purchase passed in the launching Intent or fetched by
 * id from the API, and offers actions on it. showPurchase stores the purchase in a field that the
 * click handlers read later. It switches the layout between digital offers (purchase info,
 * website, copy button) and others (verification code, distance, street address, expiry line).
 * While the activity is started it listens to chat updates and opens a conversation for each chat
 * item received. Saving renders the receipt view to an image file, asking for storage permission
 * first and retrying after it is granted.
 */
package com.velvabex.ui.market;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Merchant;
import com.velvabex.models.Offer;
import com.velvabex.models.Purchase;
import com.velvabex.models.PurchaseStatus;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.request.CreateChatRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.models.newapi.response.PurchaseResponse;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.ImageStoreUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.grantland.widget.AutofitHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiptActivity extends BaseActivity {

    /**
     * Saved file names are built from day, month and four-digit year, then a literal underscore,
     * then the 24-hour time to the second with no separators; Locale.US keeps the digits ASCII
     * whatever the device locale.
     */
    static private final SimpleDateFormat receiptFileDateFormat = new SimpleDateFormat("ddMMyyyy'_'HHmmss", Locale.US);
    /**
     * Display form for purchase and expiry dates: day.month.year, then a literal comma and space,
     * then hours and minutes.
     */
    static private final SimpleDateFormat receiptDisplayDateFormat = new SimpleDateFormat("dd.MM.yyyy', 'HH:mm", Locale.US);

    @BindView(R.id.purchase_name)
    NimTextView purchaseName;
    @BindView(R.id.purchase_date)
    NimTextView purchaseDate;
    @BindView(R.id.verification_code)
    NimTextView verificationCode;
    @BindView(R.id.receipt_view)
    LinearLayout receiptView;
    @BindView(R.id.date_expiry)
    NimTextView dateExpiry;
    @BindView(R.id.history)
    NimTextView history;
    @BindView(R.id.copy_code_btn)
    View copyCodeBtn;
    @BindView(R.id.merchant_distance)
    NimTextView merchantDistance;
    @BindView(R.id.merchant_name)
    NimTextView merchantName;
    @BindView(R.id.merchant_address)
    NimTextView merchantAddress;
    /**
     * Label beside the code; showPurchase picks its text by whether the offer is digital.
     */
    @BindView(R.id.verification_code_description)
    NimTextView erificationCodeDescription;
    /**
     * These four are filled by ReceiptActivity_MembersInjector when onCreate calls inject, so they
     * are unusable before that call.
     */
    NimApi nimApi;
    PreferenceUtils preferenceUtils;
    AnalyticUtils analyticUtils;
    ChatManager chatManager;
    /**
     * Set only by showPurchase and read by the click handlers; when the screen is opened by id it
     * stays null until the API response arrives.
     */
    private Purchase purchase;

    /**
     * Opens the receipt with a full Purchase and makes no network call; the object must be
     * Parcelable, because onCreate reads it back with getParcelableExtra.
     */
    public static void startWithPurchase(Context context, Purchase purchase) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra("PURCHASE_KEY", purchase);
        context.startActivity(intent);
    }

    /**
     * Opens the receipt with only an id; onCreate then fetches the purchase through loadPurchase.
     */
    public static void startWithPurchaseId(Context context, String id) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra("PURCHASE_ID_KEY", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before showPurchase runs, since showPurchase writes into the bound
        // views.
        setContentView(2130968626);
        // Injection must come before showPurchase and loadPurchase, which use preferenceUtils and
        // nimApi.
        NimApp.getAppComponent().inject(this);
        Intent intent = getIntent();
        // Both extras are checked independently: with both present the parcelled purchase is shown
        // at once and later replaced by the loaded one; with neither present the views stay
        // unfilled.
        if (intent.hasExtra("PURCHASE_KEY")) {
            showPurchase((Purchase) intent.getParcelableExtra("PURCHASE_KEY"));
        }
        if (intent.hasExtra("PURCHASE_ID_KEY")) {
            loadPurchase(intent.getStringExtra("PURCHASE_ID_KEY"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed in onStart and cleared in onStop, so chat items open a conversation only
        // while the screen is started; the subscription is made again on each start.
        subscriptions.add(chatManager.observeChatUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::openConversation, ReceiptActivity::logChatError));
    }

    /**
     * Receives each item from chatManager's update stream and ignores a null one. Title and avatar
     * are resolved against the current user id, and the merchant id comes from the shown purchase.
     */
    private void openConversation(ChatItem chatError) {
        if (chatError != null) {
            ConversationActivity.start(this, chatError.getId(), chatError.getTitle(preferenceUtils.getUserId()),
                    chatError.getAvatarUrl(preferenceUtils.getUserId()), purchase.getMerchant().getMerchantId(),
                    false);
        }
    }

    /**
     * After an error the Rx stream ends, so chat items stop arriving until the next onStart
     * subscribes again.
     */
    private static void logChatError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribes the chat stream and any pending purchase load together, since loadPurchase
        // adds to the same collection; a response that arrives after this is dropped.
        subscriptions.clear();
    }

    /**
     * Every step below branches on offer.isDigital(). Digital offers get purchase info, a copy
     * button and the merchant website in place of distance and address. Others get the
     * verification code, distance with an icon, the street address and the expiry line.
     */
    private void showPurchase(Purchase purchase) {
        this.purchase = purchase;
        // OR-ing in the underline flag keeps the view's existing paint flags; assigning the flag
        // alone would clear the rest.
        purchaseName.setPaintFlags(purchaseName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        purchaseName.setText(purchase.getOffer().getDisplayName());
        purchaseDate.setText(getString(2131296397,
                receiptDisplayDateFormat.format(purchase.getCreatedAt())));
        showPurchaseStatus(purchase.getStatus());
        String historyText = getString(2131296396);
        history.setText(historyText);
        NearbyRequest userLocation = preferenceUtils.getLocation();
        Offer offer = purchase.getOffer();
        Merchant merchant = offer.getMerchant();
        // Distance is stored on the merchant from the user location kept in preferences, then read
        // back through getDistance below; it is computed for digital offers too, even though only
        // others display it.
        merchant.calculateDistance(userLocation.getLat(), userLocation.getLon());
        boolean isDigital = offer.isDigital();
        erificationCodeDescription.setText(isDigital ?
                2131296387 : 2131296399);
        if (isDigital) {
            // AutofitHelper lets the text shrink to fit the view's width.
            AutofitHelper.create(verificationCode);
            verificationCode.setText(purchase.getPurchaseInfo());
        } else {
            verificationCode.setText(purchase.getVerificationCode());
        }
        merchantDistance.setText(isDigital ? getString(2131296703).toUpperCase() :
                Utils.formatDistance(merchant.getDistance(), 1.0f));
        // A resource id of 0 removes the drawable, so digital offers show no icon beside the
        // distance text.
        merchantDistance.setCompoundDrawablesWithIntrinsicBounds(isDigital ? 0 : 2130837771, 0, 0, 0);
        merchantDistance.setCompoundDrawablePadding(isDigital ? 0 :
                (int) getResources().getDimension(2131492945));
        merchantName.setCompoundDrawablesWithIntrinsicBounds(isDigital ? 2130837740 : 2130837769,
                0, 0, 0);
        merchantName.setText(merchant.getDisplayName());
        // The copy button and the expiry line never show together: digital receipts get the
        // button, all others get the expiry line.
        copyCodeBtn.setVisibility(isDigital ? View.VISIBLE : View.GONE);
        dateExpiry.setVisibility(isDigital ? View.GONE : View.VISIBLE);

        if (isDigital) {
            String webSite = merchant.getWebSite();
            // URLUtil.isValidUrl returns false for null and for strings without a recognised
            // scheme. In that case the address is hidden and the distance view is dimmed and
            // disabled, so its click handler, showOfferDirection, can no longer be triggered.
            if (URLUtil.isValidUrl(webSite)) {
                merchantAddress.setText(webSite);
            } else {
                merchantAddress.setVisibility(View.GONE);
                merchantDistance.setEnabled(false);
                merchantDistance.setAlpha(0.4f);
            }
        } else {
            merchantAddress.setText(merchant.getAddress());
        }

    }

    /**
     * Four statuses replace the expiry line with a fixed string, and any other status falls to
     * default, which formats purchase.getExpireAt(). The default branch reads the field, which is
     * why showPurchase assigns this.purchase before calling here.
     */
    private void showPurchaseStatus(PurchaseStatus status) {
        switch (status) {
            case CANCELED:
                dateExpiry.setText(2131296765);
                break;
            case USED:
                dateExpiry.setText(2131296768);
                break;
            case RETURN:
                dateExpiry.setText(2131296767);
                break;
            case EXPIRED:
                dateExpiry.setText(2131296766);
                break;
            default:
                dateExpiry.setText(getString(2131296395,
                        receiptDisplayDateFormat.format(purchase.getExpireAt())));
                break;
        }
    }

    /**
     * Bound to the on-screen back view as well as the system back key, so both leave the screen
     * the same way.
     */
    @Override
    @OnClick(R.id.back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each tap is tracked even when permission is missing. Without permission it asks with request
     * code 17, and on a grant onRequestPermissionsResult calls this method again, which tracks the
     * event a second time.
     */
    @OnClick(R.id.save_check_btn)
    void saveReceipt() {
        analyticUtils.trackEvent(this, "save_check");
        if (hasStoragePermission()) {
            // The name uses the current time to the second, so two saves within the same second
            // get the same name.
            String filename = receiptFileDateFormat.format(new Date());
            File file = ImageStoreUtils.saveViewToFile(this, receiptView, filename,
                    ImageStoreUtils.StoreType.EXTERNAL_MARKET);
            // A null return and a file that does not exist both count as failure.
            if (file != null && file.exists()) {
                Toast.makeText(this, 2131296393, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, 2131296394, Toast.LENGTH_SHORT).show();
            }
        } else {
            requestStoragePermission(17);
        }
    }

    @OnClick(R.id.purchase_name)
    void openOffer() {
        analyticUtils.trackEvent(this, "goto_mrchntcheck");
        // Expects a purchase to be shown already; only the offer is checked for null.
        Offer offer = this.purchase.getOffer();
        if (offer != null) {
            OfferActivity.openOffer(this, offer);
        }
    }

    @OnClick(R.id.copy_code_btn)
    void copyDigitCode() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The button is visible only for digital offers, but the other branch still copies the
        // verification code, matching what showPurchase displays for those offers.
        ClipData clip = ClipData.newPlainText("digital_code", purchase.getOffer().isDigital() ?
                purchase.getPurchaseInfo() : purchase.getVerificationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, 2131296390, Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound by a raw id number rather than an R constant; ReceiptActivity_ViewBinding looks up the
     * same number.
     */
    @OnClick(2131820947)
    void openMerchant() {
        MerchantActivity.openWithMerchantId(this, purchase.getOffer().getMerchant().getMerchantId());
    }

    /**
     * Only requests the chat; anything chatManager then emits reaches openConversation through the
     * stream subscribed in onStart. Nothing happens while the purchase is still unset.
     */
    @OnClick(R.id.merchant_chat)
    void openMerchantChat() {
        if (purchase != null) {
            Merchant merchant = purchase.getOffer().getMerchant();
            chatManager.createChat(
                    new CreateChatRequest(
                            merchant.getMerchantId(),
                            merchant.getDisplayName()));

        }
    }

    @OnClick(R.id.merchant_distance)
    void showOfferDirection() {
        Offer offer = purchase.getOffer();
        analyticUtils.trackEvent(this, "open_maps");

        // Digital offers open the merchant website in whatever app handles it, and nothing opens
        // for an invalid URL. Others open a geo URI that queries the offer's coordinates, e.g.
        // latitude 52.5 and longitude 13.4 give "geo:0,0?q=52.5,13.4".
        if (offer.isDigital()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String webSite = offer.getMerchant().getWebSite();
            if (URLUtil.isValidUrl(webSite)) {
                intent.setData(Uri.parse(webSite));
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + offer.getLat() + "," + offer.getLon())));
        }
    }

    private boolean hasStoragePermission() {
        // Checks only WRITE_EXTERNAL_STORAGE.
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission(int requestCode) {
        ActivityCompat.requestPermissions(
                this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grant results are empty when the permission request was interrupted
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 17) {
            // Code 17 is the one saveReceipt requests with; the retry checks the permission again,
            // and that check now passes.
            saveReceipt();
        } else {
            // A denial, an interrupted request with empty results, or any other request code all
            // lead to the app settings page.
            openAppSettings();
        }
    }

    private void openAppSettings() {
        // A long toast comes first, then the system details page for this package, where
        // permissions can be changed by hand.
        Toast.makeText(this, 2131296392, Toast.LENGTH_LONG).show();
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
    }

    public void loadPurchase(String purchaseId) {
        // The id passes through ScaleFactor.scale75 before the request. The subscription joins the
        // collection that onStop clears, so a late response is dropped; transport errors are only
        // printed and leave the views unfilled.
        subscriptions.add(nimApi.getPurchase(ScaleFactor.scale75(purchaseId))
                .compose(HttpUtils.<ApiAnswer>ioToMainTransformer())
                .subscribe(this::onPurchaseResponse, ReceiptActivity::logApiError));
    }

    private void onPurchaseResponse(ApiAnswer response) {
        // handleApiAnswerWithContext decides whether the answer is usable, and only then is the
        // body read; a usable body must be a PurchaseResponse.
        if (ErrorMsgUtils.handleApiAnswerWithContext(response, this)) {
            PurchaseResponse purchaseResponse = (PurchaseResponse) response.getBody();
            showPurchase(purchaseResponse.purchase);
        }
    }

    private static void logApiError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
