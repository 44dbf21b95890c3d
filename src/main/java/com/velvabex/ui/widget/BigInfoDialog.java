/*
 * Shows one of several full-width info cards chosen by an integer code, and routes its single
 * action button by that same code. The constructor inflates the layout, binds the views through
 * ButterKnife and sizes the window. showInfo fills the icon, title, description, button label and
 * hint for the code and stores the code in infoType, which btnClick later reads to start an
 * activity, call the OnClickBtnListener, dismiss, or do several of these. Code 10 swaps the icon
 * for a progress block built by showProgress and createCircleIcon, and code 14 links the
 * description to the terms page through openUrl.
 */
package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.CheckContactsActivity;
import com.velvabex.ui.InviteActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimLinkUtils;
import com.velvabex.utils.UiUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class BigInfoDialog extends Dialog {

    /**
     * Receives onAction for codes -2, 8, 12, 13 and 14. It must be set through setClickListener
     * before the button is pressed for those codes, because btnClick calls it without a null
     * check.
     */
    private OnClickBtnListener clickListener;
    /**
     * Holds the code last passed to showInfo, and btnClick switches on it. It starts at 0, so a
     * press before any showInfo call behaves as code 0.
     */
    private int infoType;

    @BindView(R.id.dialog_info_icon)
    ImageView depositIcon;
    @BindView(R.id.dialog_info_title)
    NimTextView title;
    @BindView(R.id.dialog_info_description)
    NimTextView description;
    @BindView(R.id.dialog_info_deposit_btn)
    NimTextView depositBtn;
    @BindView(R.id.dialog_info_helper)
    NimTextView textHint;
    /**
     * Parent of the icon and the title. showProgress swaps children inside it and sets a
     * RelativeLayout rule on the title.
     */
    @BindView(R.id.dialog_info_container)
    RelativeLayout container;

    public BigInfoDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView. Binding then needs the
        // content already inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_big_info);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Height is the screen height minus global_margin_big; for example, a 1920 px screen with
        // a 48 px margin gives 1872 px. Width is the full screen width.
        windowParams.height = UiUtils.getScreenHeight(context) - (int) context.getResources().getDimension(R.dimen.global_margin_big);
        windowParams.width = UiUtils.getScreenWidth(context);
        window.setAttributes(windowParams);
    }

    public void setClickListener(OnClickBtnListener listener) {
        clickListener = listener;
    }

    /**
     * Fills the card for the given code. amount is used only by codes -2, -1 and 0 (in the title),
     * 8 (plural choice) and 10 (filled circles). A code with no case, such as 1, leaves every view
     * unchanged but is still stored for btnClick.
     */
    public void showInfo(int infoType, int amount) {
        this.infoType = infoType;
        switch (infoType) {
            case -2:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_birth);
                // The French number format groups thousands with a space-like separator, so an
                // amount of 12500 shows as 12 500 in the title.
                title.setText(getContext().getString(R.string.dialog_dep_title_mp_birth, NumberFormat.getNumberInstance(Locale.FRANCE).format(amount)));
                description.setText(R.string.dialog_dep_desc_mp_birth);
                depositBtn.setText(R.string.dialog_dep_btn_mp_withdrawal);
                textHint.setVisibility(View.GONE);
                break;
            case -1:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_death);
                title.setText(getContext().getString(R.string.dialog_dep_title_mp_death, NumberFormat.getNumberInstance(Locale.FRANCE).format(amount)));
                description.setText(R.string.dialog_dep_desc_mp_death);
                depositBtn.setText(R.string.dialog_dep_btn_replenish);
                textHint.setVisibility(View.GONE);
                break;
            case 0:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_half);
                title.setText(getContext().getString(R.string.dialog_dep_title_mp_halve, NumberFormat.getNumberInstance(Locale.FRANCE).format(amount)));
                description.setText(R.string.dialog_dep_desc_mp_halve);
                depositBtn.setText(R.string.dialog_dep_btn_replenish);
                textHint.setVisibility(View.GONE);
                break;
            case 2:
                depositIcon.setImageResource(R.drawable.ic_tootip_icon);
                title.setText(R.string.dialog_dep_title_zero_mp);
                description.setText(R.string.dialog_dep_desc_zero_mp);
                depositBtn.setText(R.string.dialog_dep_btn_get_money);
                textHint.setVisibility(View.GONE);
                break;
            case 3:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_people);
                title.setText(R.string.dialog_dep_title_invite_friend);
                description.setText(R.string.dialog_dep_desc_invite_friend);
                depositBtn.setText(R.string.dialog_dep_btn_get_money);
                textHint.setVisibility(View.GONE);
                break;
            case 4:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_check_contacts);
                title.setText(R.string.dialog_dep_title_check_contacts);
                description.setText(R.string.dialog_dep_desc_check_contacts);
                depositBtn.setText(R.string.dialog_dep_btn_get_money);
                textHint.setVisibility(View.GONE);
                break;
            case 5:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_search);
                title.setText(R.string.dialog_dep_title_find_friends);
                description.setText(R.string.dialog_dep_desc_find_friends);
                depositBtn.setText(R.string.dialog_dep_btn_check_contacts);
                textHint.setVisibility(View.GONE);
                break;
            case 6:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_increase);
                title.setText(R.string.dialog_dep_title_solo_game);
                description.setText(R.string.dialog_dep_desc_solo_game);
                depositBtn.setText(R.string.dialog_dep_btn_additional_mp);
                textHint.setVisibility(View.GONE);
                break;
            case 7:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_increase);
                title.setText(R.string.dialog_dep_title_incompatible_past);
                description.setText(R.string.dialog_dep_desc_incompatible_past);
                depositBtn.setText(R.string.dialog_dep_btn_additional_mp);
                // Code 7 is the only case that makes the helper view visible, with its content set
                // as a hint.
                textHint.setHint(R.string.dialog_dep_hint_incompatible_past);
                textHint.setVisibility(View.VISIBLE);
                break;
            case 8:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_search);
                title.setText(R.string.dialog_dep_title_contacts_checked);
                // amount only selects the plural variant of the description, following the
                // locale's plural rules.
                description.setText(getContext().getResources().getQuantityString(R.plurals.dialog_dep_desc_contacts_checked, amount));
                depositBtn.setText(R.string.dialog_dep_btn_world);
                textHint.setVisibility(View.GONE);
                break;
            case 9:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_increase);
                title.setText(R.string.dialog_dep_title_profile_filling);
                description.setText(R.string.dialog_dep_desc_profile_filling);
                depositBtn.setText(R.string.dialog_dep_btn_additional_mp);
                textHint.setVisibility(View.GONE);
                break;
            case 10:
                // Replaces the icon with circles showing amount out of six. The description is
                // emptied, so the progress block and the title carry the message.
                showProgress(amount);
                title.setText(R.string.dialog_dep_title_halved_action);
                description.setText("");
                depositBtn.setText(R.string.dialog_dep_btn_check_contacts);
                textHint.setVisibility(View.GONE);
                break;
            case 11:
                depositIcon.setImageResource(R.drawable.ic_tooltip_weekly);
                title.setText(R.string.dialog_dep_title_care_weekly);
                description.setText(R.string.dialog_dep_desc_care_weekly);
                depositBtn.setText(R.string.dialog_dep_btn_additional_mp);
                break;
            case 12:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_care);
                title.setText(R.string.dialog_dep_title_check_care);
                description.setText(R.string.dialog_dep_desc_check_care);
                depositBtn.setText(R.string.dialog_dep_btn_check_care);
                break;
            case 13:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_care);
                title.setText(R.string.dialog_dep_title_check_family);
                description.setText(R.string.dialog_dep_desc_check_family);
                depositBtn.setText(R.string.dialog_dep_btn_check_family);
                break;
            case 14:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_terms);
                title.setText(R.string.dialog_dep_title_registration_terms);
                // The terms text is styled with nim_green action links, and the action named
                // openTerms is handled by openUrl.
                NimLinkUtils.setTextWithActionLinksStyled(description, getContext().getString(R.string.dialog_prep_desc_registration_terms),
                        true, R.color.nim_green, o -> openUrl(o), "openTerms");
                depositBtn.setText(R.string.dialog_dep_btn_registration_continue);
                break;
            case 15:
                depositIcon.setImageResource(R.drawable.ic_tootip_icon_referal_reward);
                title.setText(R.string.dialog_dep_title_referal_invite_bottler_reward);
                description.setText(R.string.dialog_dep_desc_referal_invite_bottler_reward);
                depositBtn.setText(R.string.dialog_dep_btn_view_gratitude_details);
                break;
            case 16:
                depositIcon.setImageResource(R.drawable.ic_tooltip_icon_consumption);
                title.setText(R.string.dialog_dep_title_impressions_mp_consumption);
                description.setText(R.string.dialog_dep_desc_impressions_mp_consumption);
                depositBtn.setText(R.string.dialog_dep_btn_post_impression);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the terms address from string resources with an ACTION_VIEW intent. If URLUtil rejects
     * the string, nothing happens.
     */
    private void openUrl(Object o) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        String url = getContext().getString(R.string.url_terms);
        if (URLUtil.isValidUrl(url)) {
            i.setData(Uri.parse(url));
            getContext().startActivity(i);
        }
    }

    // Replaces the icon with a caption and a row of six circles, the first "value" of them filled.
    private void showProgress(int value) {
        // Each circle bitmap is one twelfth of the screen width; for example, 1080 px gives 90 px
        // circles, so six circles fill half the width before their side paddings.
        int circleSize = UiUtils.getScreenWidth(getContext()) / 12;

        LinearLayout layout = new LinearLayout(getContext());
        // The fixed id lets a later call find and replace this block, and lets the title be
        // positioned below it.
        layout.setId(8344072);
        // Reusing the icon's layout params puts the block in the icon's place inside the
        // RelativeLayout.
        layout.setLayoutParams(depositIcon.getLayoutParams());
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, (int) getContext().getResources().getDimension(R.dimen.global_margin_normal), 0, (int) getContext().getResources().getDimension(R.dimen.global_margin_normal));

        LinearLayout progress = new LinearLayout(getContext());
        int margin = UiUtils.dpToPx(getContext(), 20);
        progress.setPadding(0, margin, 0, margin);

        // Circle i is filled when i < value. A value of 2 fills two circles and outlines four; a
        // value of 0 or less fills none, and 6 or more fills all.
        for (int i = 0; i < 6; i++) {
            progress.addView(createCircleIcon(i < value, circleSize));
        }

        NimTextView tv = new NimTextView(getContext());
        tv.setTextSize(13);
        tv.setTextColor(Color.BLACK);
        tv.setAllCaps(true);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(UiUtils.dpToPx(getContext(), 8), 0, 0, 0);
        tv.setText(getContext().getString(R.string.dialog_info_progress_mp_of_halved_profile, value, 6));
        tv.setFont(NimTextView.Font.GRAPHIC_MEDIUM);
        tv.setIncludeFontPadding(false);

        layout.addView(tv);
        layout.addView(progress);

        // On the first call no block exists yet, so the icon is replaced. On later calls the
        // previous block is found by its id and replaced, so at most one block is present.
        View replaced = container.findViewById(8344072);
        if (replaced == null) {
            replaced = depositIcon;
        }
        // The old child's index is read before removal, so the new block takes the same position
        // among the container's children.
        int idx = container.indexOfChild(replaced);
        container.removeView(replaced);

        container.addView(layout, idx);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        // Anchors the title below the new block by its id, so it does not overlap the block in the
        // RelativeLayout.
        titleParams.addRule(RelativeLayout.BELOW, 8344072);
        title.setLayoutParams(titleParams);
    }

    /**
     * Draws a black circle on a white square bitmap of side size: solid when statusActive,
     * otherwise a ring with a 10 px stroke.
     */
    private ImageView createCircleIcon(boolean statusActive, int size) {
        ImageView circle = new ImageView(getContext());
        circle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        if (statusActive) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStrokeWidth(10);
            paint.setStyle(Paint.Style.STROKE);
        }

        int radius = Math.min(canvas.getWidth() / 2, canvas.getHeight() / 2);

        // Radius is half the shorter side, for example 45 for size 90. The ring uses radius minus
        // 5 because a 10 px stroke spreads 5 px on each side of the path, so for size 90 it spans
        // 35 to 45 px and stays inside the bitmap.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, statusActive ? radius : radius - 5, paint);

        circle.setImageBitmap(bitmap);
        circle.setPadding(UiUtils.dpToPx(getContext(), 8), 0, UiUtils.dpToPx(getContext(), 8), 0);
        return circle;
    }

    /**
     * Acts on the code stored by showInfo. Codes -2 and 14 only call the listener and leave the
     * dialog open, so closing is up to the caller. Codes 8, 12 and 13 call the listener and then
     * close. Codes -1 and 0 open the invite screen, and 5, 6 and 10 open the contacts check screen
     * with argument 3, each then closing. Every other code just closes.
     */
    @OnClick(R.id.dialog_info_deposit_btn)
    void btnClick() {
        switch (infoType) {
            case -2:
                clickListener.onAction();
                break;
            case -1:
            case 0:
                InviteActivity.start(getContext());
                back();
                break;
            case 2:
            case 3:
            case 4:
                back();
                break;
            case 5:
            case 6:
            case 10:
                CheckContactsActivity.start(getContext(), 3);
                back();
                break;
            case 8:
                clickListener.onAction();
                back();
                break;
            case 12:
            case 13:
                clickListener.onAction();
                back();
                break;
            case 14:
                clickListener.onAction();
                break;
            default:
                back();
                break;
        }
    }

    /**
     * Bound to the back view and also called from btnClick. It only dismisses, so no listener is
     * told.
     */
    @OnClick(R.id.dialog_info_back)
    void back() {
        dismiss();
    }

    public interface OnClickBtnListener {
        void onAction();
    }
}
