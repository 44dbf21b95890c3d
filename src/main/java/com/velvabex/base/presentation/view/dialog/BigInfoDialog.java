/*
 * A titleless, full-width dialog that shows one of several fixed info screens chosen by an int
 * mode. updateState stores the mode and fills icon, title, description and button from resources,
 * and for mode 10 swaps the icon for a built block of progress dots. Clicking the main button runs
 * btnClick, which uses the stored mode to decide whether to notify the optional ActionListener,
 * log an analytics event and close. Views are bound in the constructor, so updateState may run any
 * time after it.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.ScreenUtils;
import com.velvabex.base.util3.LinkTextHelper;

import kotlin.Unit;

public class BigInfoDialog extends Dialog {

    public interface ActionListener {
        void onAction();
    }

    @BindView(2131427888)
    ImageView depositIcon;
    @BindView(2131427889)
    AppCompatTextView title;
    @BindView(2131427886)
    AppCompatTextView description;
    @BindView(2131427885)
    AppCompatTextView depositBtn;
    @BindView(2131427887)
    AppCompatTextView textHint;
    @BindView(2131427904)
    RelativeLayout container;
    @BindView(2131427636)
    ImageView leftArrow;
    @BindView(2131427637)
    ImageView rightArrow;
    private ActionListener listener;
    /**
     * Last mode passed to updateState and read by btnClick; it is 0 until then, which falls to the
     * default branch and only closes.
     */
    private int mode;
    /**
     * Checked for null before logging in btnClick; modes 5 and 10 skip the event while it is
     * unset.
     */
    private AnalyticsKit analytics;

    public BigInfoDialog(Context context) {
        super(context);
        setupWindow(context);
    }

    /**
     * The feature request precedes setContentView and binding follows it, so the bound fields
     * exist afterwards. Height is the screen height minus the top offset dimension: a 1920 px
     * screen with a 200 px offset gives a 1720 px window. Width is the full screen width.
     */
    private void setupWindow(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131624097);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ScreenUtils.getScreenHeight(context) - (int) context.getResources().getDimension(R.dimen.big_info_dialog_top_offset);
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
    }

    @OnClick(2131427884)
    void back() {
        dismiss();
    }

    @OnClick(2131427885)
    void btnClick() {
        // Modes 5 and 10 notify, log the event when analytics is set, and close; 8, 12 and 13
        // notify and close; 14 notifies but leaves the dialog open; every other mode only closes.
        switch (mode) {
            case 5:
            case 10:
                notifyAction();
                if (analytics != null) {
                    analytics.logEvent("rgst_verif_popups", new AnalyticsKit.Provider[0]);
                }
                back();
                break;
            case 8:
            case 12:
            case 13:
                notifyAction();
                back();
                break;
            case 14:
                notifyAction();
                break;
            default:
                back();
                break;
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the mode before any view change so a later click follows the screen shown. progress
     * is read only by mode 10. An unknown mode is stored but changes no views, so btnClick then
     * just closes.
     */
    public void updateState(int mode, int progress) {
        this.mode = mode;
        switch (mode) {
            case -1:
                depositIcon.setImageResource(2131231282);
                title.setText(2131952813);
                description.setText(2131952812);
                depositBtn.setText(2131952810);
                // Modes -1 to 10 set textHint visibility, hiding it except in mode 7; modes 11 to
                // 17 leave it as an earlier call set it.
                textHint.setVisibility(View.GONE);
                break;
            case 2:
                depositIcon.setImageResource(2131231284);
                title.setText(2131952819);
                description.setText(2131952818);
                depositBtn.setText(2131952810);
                textHint.setVisibility(View.GONE);
                break;
            case 3:
                depositIcon.setImageResource(2131231283);
                title.setText(2131952816);
                description.setText(2131952815);
                depositBtn.setText(2131952810);
                textHint.setVisibility(View.GONE);
                break;
            case 5:
                depositIcon.setImageResource(2131231472);
                title.setText(2131953817);
                // Html.fromHtml turns the markup in these strings into styled text; modes 5, 7, 8
                // and 9 use it.
                description.setText(Html.fromHtml(getContext().getString(2131953816)));
                depositBtn.setText(2131953815);
                textHint.setVisibility(View.GONE);
                break;
            case 6:
                depositIcon.setImageResource(2131231617);
                title.setText(2131953819);
                description.setText(2131953818);
                depositBtn.setText(2131952480);
                textHint.setVisibility(View.GONE);
                break;
            case 7:
                depositIcon.setImageResource(2131231617);
                title.setText(2131953827);
                description.setText(Html.fromHtml(getContext().getString(2131953825)));
                depositBtn.setText(2131952480);
                // Mode 7 fills textHint with a hint rather than text and shows it.
                textHint.setHint(2131953826);
                textHint.setVisibility(View.VISIBLE);
                break;
            case 8:
                depositIcon.setImageResource(2131231472);
                title.setText(2131953824);
                description.setText(Html.fromHtml(getContext().getString(2131953823)));
                depositBtn.setText(2131953822);
                textHint.setVisibility(View.GONE);
                break;
            case 9:
                depositIcon.setImageResource(2131231617);
                title.setText(2131953821);
                description.setText(Html.fromHtml(getContext().getString(2131953820)));
                depositBtn.setText(2131952480);
                textHint.setVisibility(View.GONE);
                break;
            case 10:
                // Swaps the icon for the dots block with progress as the count of filled dots;
                // each further mode 10 call replaces the previous block.
                showProgress(progress);
                title.setText(2131953814);
                description.setText("");
                depositBtn.setText(2131953815);
                textHint.setVisibility(View.GONE);
                break;
            case 11:
                depositIcon.setImageResource(2131231488);
                title.setText(2131952482);
                description.setText(2131952481);
                depositBtn.setText(2131952480);
                break;
            case 12:
                depositIcon.setImageResource(2131231397);
                title.setText(2131953838);
                description.setText(2131953837);
                depositBtn.setText(2131953836);
                break;
            case 13:
                depositIcon.setImageResource(2131231397);
                title.setText(2131951874);
                description.setText(2131951873);
                depositBtn.setText(2131951872);
                break;
            case 14:
                depositIcon.setImageResource(2131231634);
                title.setText(2131953905);
                // Hands the description string and the openTerms key to LinkTextHelper with a
                // handler. The handler opens the URL string resource through ACTION_VIEW only when
                // URLUtil.isValidUrl accepts it, so a malformed value does nothing; it returns
                // Unit.INSTANCE because the helper takes a Kotlin function.
                LinkTextHelper.INSTANCE.setLinkActions(description, getContext().getString(2131953904), true, 2131100410, (link -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = getContext().getString(2131953083);
                    if (URLUtil.isValidUrl(url)) {
                        intent.setData(Uri.parse(url));
                        getContext().startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }), new String[]{"openTerms"});
                depositBtn.setText(2131953903);
                break;
            case 15:
                depositIcon.setImageResource(2131231639);
                title.setText(2131953919);
                description.setText(2131953918);
                depositBtn.setText(2131953917);
                break;
            case 16:
                depositIcon.setImageResource(2131231635);
                title.setText(2131953908);
                description.setText(2131953907);
                depositBtn.setText(2131953906);
                break;
            case 17: {
                // Only mode 17 pads the icon, title and button, shows both arrows and resizes the
                // title; no other mode undoes these, so they stay if the dialog is later reused
                // with another mode.
                int iconPadding = (int) getContext().getResources().getDimension(R.dimen.big_info_icon_padding);
                depositIcon.setImageResource(2131231285);
                depositIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                leftArrow.setVisibility(View.VISIBLE);
                rightArrow.setVisibility(View.VISIBLE);
                title.setText(2131952579);
                title.setPadding(iconPadding, 0, iconPadding, iconPadding);
                // The dimension comes in pixels while setTextSize(float) expects sp, hence pxToSp.
                title.setTextSize(ScreenUtils.pxToSp(getContext(), getContext().getResources().getDimension(R.dimen.big_info_title_text_size)));
                description.setText(2131953319);
                depositBtn.setText(2131953917);
                int btnHorizontalPadding = (int) getContext().getResources().getDimension(R.dimen.big_info_button_horizontal_padding);
                int btnVerticalPadding = (int) getContext().getResources().getDimension(R.dimen.big_info_button_vertical_padding);
                depositBtn.setPadding(btnHorizontalPadding, btnVerticalPadding, btnHorizontalPadding, btnVerticalPadding);
            }
            break;
            default:
                break;
        }
    }

    // Replaces the icon with a caption and a row of six dots, the first "progress" of them filled
    private void showProgress(int progress) {
        // One twelfth of the screen width per dot: a 1080 px screen gives 90 px dots, so six dots
        // take 540 px before their side padding.
        int dotSize = ScreenUtils.getScreenWidth(getContext()) / 12;
        LinearLayout iconContainer = new LinearLayout(getContext());
        // The fixed id lets a later call find and remove this block, and lets the title be placed
        // below it.
        iconContainer.setId(8344072);
        // Reusing the icon's layout params puts the block where the icon sat in the
        // RelativeLayout.
        iconContainer.setLayoutParams(depositIcon.getLayoutParams());
        iconContainer.setGravity(Gravity.CENTER);
        iconContainer.setOrientation(LinearLayout.VERTICAL);
        iconContainer.setPadding(0, (int) getContext().getResources().getDimension(2131165437), 0, (int) getContext().getResources().getDimension(2131165437));
        LinearLayout progressContainer = new LinearLayout(getContext());
        int progressPadding = ScreenUtils.dpToPx(getContext(), 20f);
        progressContainer.setPadding(0, progressPadding, 0, progressPadding);
        // Dot indexes below progress are filled: progress 2 fills dots 0 and 1 and outlines 2 to
        // 5; 0 or less fills none and 6 or more fills all.
        for (int current = 0; current < 6; current++) {
            ImageView dot = createDot(current < progress, dotSize);
            progressContainer.addView(dot);
        }
        TextView progressText = new AppCompatTextView(getContext());
        progressText.setTextSize(13f);
        progressText.setTextColor(Color.BLACK);
        progressText.setAllCaps(true);
        progressText.setGravity(Gravity.CENTER);
        progressText.setPadding(ScreenUtils.dpToPx(getContext(), 8f), 0, 0, 0);
        progressText.setText(getContext().getString(2131954056, progress, 6));
        progressText.setTypeface(ResourcesCompat.getFont(getContext(), 2131296258));
        progressText.setIncludeFontPadding(false);
        // The caption is added first, so the vertical block shows it above the dots.
        iconContainer.addView(progressText);
        iconContainer.addView(progressContainer);
        // On the first call the icon is still a child and gives the slot. On a later call it has
        // been removed, indexOfChild returns -1, and the slot of the previous block, found by its
        // id, is used instead after that block is removed.
        int position = container.indexOfChild(depositIcon);
        if (position < 0) {
            View oldBlock = container.findViewById(8344072);
            position = container.indexOfChild(oldBlock);
            container.removeView(oldBlock);
        }
        // A no-op when an earlier call already removed the icon.
        container.removeView(depositIcon);
        container.addView(iconContainer, position);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.addRule(RelativeLayout.BELOW, 8344072);
        title.setLayoutParams(titleParams);
    }

    private ImageView createDot(boolean isSelected, int curSize) {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);

        int size = curSize;
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        if (isSelected) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStrokeWidth(10f);
            paint.setStyle(Paint.Style.STROKE);
        }

        // A stroke straddles its path, so the outline radius drops by half the 10 px stroke to
        // stay inside the bitmap: for 90 px the fill uses radius 45 and the outline is drawn at
        // 40, spanning 35 to 45.
        int radius = Math.min(canvas.getWidth() / 2, canvas.getHeight() / 2);
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, isSelected ? radius : radius - 5, paint);

        imageView.setImageBitmap(result);
        // 8 dp on each side spaces the dots apart; the WRAP_CONTENT params size each view to its
        // bitmap plus this padding.
        imageView.setPadding(ScreenUtils.dpToPx(getContext(), 8f), 0, ScreenUtils.dpToPx(getContext(), 8f), 0);
        return imageView;
    }

    private void notifyAction() {
        if (listener != null) {
            listener.onAction();
        }
    }
}
