package com.velvabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.velvabex.R;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.start.AppStart;
import com.velvabex.ui.support.RequestZendeskView;
import com.velvabex.ui.trotuar.constructor.ConstructorFinishDialog;
import com.velvabex.ui.trotuar.constructor.TrotuarConfirmActivity;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.ui.widget.ChooserDialog;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.CurrencyDialog;
import com.velvabex.ui.widget.DatePickerDialog;
import com.velvabex.ui.widget.DeleteDialog;
import com.velvabex.ui.widget.DialogPlaces;
import com.velvabex.ui.widget.EnterNamesDialog;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.ui.widget.MarketReportDialog;
import com.velvabex.ui.widget.ReportDialog;
import com.velvabex.ui.widget.TaxesDialog;
import com.velvabex.utils.AddImageUtils;
import com.velvabex.utils.UiUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ly.img.android.ui.activities.CameraPreviewActivity;

/**
 * The legacy generation: its screens joined in the manifest, and its dialogs as their callers build them, on
 * top of the app as its launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private Activity screen;

    @Before
    public void start() throws ReflectiveOperationException {
        // ButterKnife's click debouncing is a process-wide flag that a click re-enables on the next frame; a fresh
        // process starts with it on, but a test that ended between the two leaves it off for this sandbox.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        screen = AppStart.launch().get();
    }

    /** Shows the dialog and lets its window attach, as ButterKnife's click listeners need. */
    private static void show(Dialog dialog) {
        dialog.show();
        AppStart.idle();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppStart.idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void everyScreenTheLegacyCodeStartsResolvesInTheManifest() throws ClassNotFoundException {
        String[] screens = {"AuthActivity", "CheckContactsActivity", "InviteActivity", "MainActivity",
                "MyProfileActivity", "NatureOfVelvabexActivity", "PhotoEdActivity", "PhotoPagerActivity", "PostActivity",
                "PreRegisterActivity", "PreRegisterStatusActivity", "ProfileEditActivity", "PromoActivity",
                "PurchasersListActivity", "RelationsActivity", "RequestVerificationActivity", "SettingFilterActivity",
                "SettingNotificationActivity", "SettingsActivity", "SystemProfileActivity", "UserGalleryActivity",
                "UserInfoFirstActivity", "UserListActivity", "ZendeskSupport", "base.WebViewActivity",
                "comments.CommentsActivity", "conversation.ConversationActivity", "market.FakeMarketActivity",
                "market.MarketActivity", "market.MerchantActivity", "market.OfferActivity", "market.ReceiptActivity",
                "profile.ProfileActivity", "support.CreateArticleActivity", "trotuar.TrotuarTagActivity",
                "trotuar.constructor.TrotuarConfirmActivity", "trotuar.constructor.TrotuarConstructorActivity",
                "trotuar.constructor.TrotuarEditActivity", "trotuar.constructor.video.CreateVideoActivity",
                "tutorial.FakeMainActivity"};
        for (String name : screens) {
            Intent intent = new Intent(app, Class.forName("com.velvabex.ui." + name));
            assertNotNull(name, app.getPackageManager().resolveActivity(intent, 0));
        }
    }

    @Test
    public void photoEditorTakesAPictureAndHandsTheSourceToTheConfirmStep() {
        PostLocationInfo place = new PostLocationInfo();
        PhotoEdActivity.start(screen, place);
        Intent started = shadowOf(screen).getNextStartedActivity();
        PhotoEdActivity editor = Robolectric.buildActivity(PhotoEdActivity.class, started).setup().get();
        Intent camera = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CameraPreviewActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(100, camera.getIntExtra("PostCost", 0));

        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("SOURCE_IMAGE_PATH", "/tmp/camera_1.jpg"));
        Intent confirm = shadowOf(editor).getNextStartedActivity();
        assertEquals(TrotuarConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void photoEditorHandsTheEditedPictureToTheConfirmStep() {
        PhotoEdActivity.start(screen, new PostLocationInfo());
        PhotoEdActivity editor = Robolectric.buildActivity(PhotoEdActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        Intent camera = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra("SOURCE_IMAGE_PATH", "/tmp/camera_1.jpg").putExtra("RESULT_IMAGE_PATH", "/tmp/result_1.jpg"));
        assertEquals("/tmp/result_1.jpg", shadowOf(editor).getNextStartedActivity().getStringExtra("filepath"));
    }

    @Test
    public void helpCentreFallsBackToARequestFormThatChecksItsFieldsAndOpensItsLinks() {
        ZendeskSupport support = Robolectric.buildActivity(ZendeskSupport.class).setup().get();
        AppStart.idle();
        LinearLayout content = support.findViewById(R.id.zendeskContainer);
        assertEquals(support.findViewById(R.id.categoryView), content.getChildAt(1));
        ((TextView) support.findViewById(R.id.searchZendesk)).setText("refund");
        AppStart.idle();
        assertTrue(content.getChildAt(1) instanceof RequestZendeskView);
        View form = content.getChildAt(1);
        form.findViewById(R.id.button_send).performClick();
        AppStart.idle();
        assertEquals(support.getString(R.string.zendesk_invalid_name), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_name)).setText("Ann");
        ((TextView) form.findViewById(R.id.et_email)).setText("ann@example.com");
        ((TextView) form.findViewById(R.id.et_question)).setText("Where is my refund?");
        form.findViewById(R.id.button_send).performClick();
        AppStart.idle();
        assertEquals(support.getString(R.string.zendesk_invalid_subject), ShadowToast.getTextOfLatestToast());

        support.findViewById(R.id.about_us).performClick();
        assertEquals(support.getString(R.string.url_about_us), shadowOf(support).getNextStartedActivity().getDataString());
    }

    @Test
    public void datePickerReportsTheChosenDateAndKeepsUsersTwelveOrOlder() {
        DatePickerDialog born1970 = new DatePickerDialog(screen, 1970, 1, 1, listener("date"));
        show(born1970);
        click(born1970, R.id.dialog_date_ok);
        Calendar now = Calendar.getInstance();
        DatePickerDialog today = new DatePickerDialog(screen, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH), listener("date"));
        show(today);
        now.add(Calendar.YEAR, -12);
        long latest = ((DatePicker) today.findViewById(R.id.dialog_date_picker)).getMaxDate();
        assertTrue(Math.abs(latest - now.getTimeInMillis()) < 60_000);
        click(today, R.id.dialog_date_cancel);
        assertEquals("[date.onDateSelected[1970, 1, 1], date.onCancel]", calls.toString());
        assertFalse(born1970.isShowing() || today.isShowing());
    }

    @Test
    public void deleteDialogDeletesOnlyOnItsButton() {
        DeleteDialog dialog = new DeleteDialog(screen, "post", null, listener("delete"));
        show(dialog);
        assertEquals(screen.getString(R.string.dialog_delete_title, "post"), text(dialog, R.id.dialog_delete_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_delete_description).getVisibility());
        click(dialog, R.id.dialog_delete_cancel);
        assertTrue(calls.isEmpty());
        show(dialog);
        click(dialog, R.id.dialog_delete_ok);
        assertEquals("[delete.onDelete]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoDialogTellsItsListenerOnEveryClose() {
        UiUtils.showInfoDialog(screen, "Blocked", "This user is blocked", listener("info"));
        AppStart.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This user is blocked", text(dialog, R.id.dialog_simple_info_description));
        click(dialog, R.id.dialog_simple_info_close);
        assertEquals("[info.onBlock]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reportDialogsPassOnTheReasonsAndTheComment() {
        ReportDialog report = new ReportDialog(screen, "Report user");
        report.setOnActionListener(listener("report"));
        show(report);
        ((CheckBox) report.findViewById(R.id.suspicious_activity)).setChecked(true);
        ((TextView) report.findViewById(R.id.report_comment)).setText("spam");
        click(report, R.id.ok_dialog);

        MarketReportDialog market = new MarketReportDialog(screen, "Report offer");
        market.setOnMarketReport(listener("market"));
        show(market);
        ((TextView) market.findViewById(R.id.report_comment)).setText("  fake goods ");
        click(market, R.id.ok_dialog);
        assertEquals("[report.onReport[false, false, true, spam], market.onReport[fake goods]]", calls.toString());
        assertFalse(report.isShowing() || market.isShowing());
    }

    @Test
    public void taxesDialogOnlyClosesOnAgreeAndOpensTheTaxTerms() {
        TaxesDialog dialog = new TaxesDialog(screen);
        dialog.setOnAgreeListener(listener("taxes"));
        show(dialog);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tax_link);
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.taxes_link_address), terms.getDataString());
        click(dialog, R.id.agree);
        assertEquals("[taxes.onAgreed]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void enterNamesDialogChecksBothNamesBeforeHandingThemOn() {
        EnterNamesDialog dialog = new EnterNamesDialog(screen);
        dialog.setOnClickBtnListener(listener("names"));
        show(dialog);
        TextView first = (TextView) dialog.findViewById(R.id.dialog_names_first);
        TextView last = (TextView) dialog.findViewById(R.id.dialog_names_last);
        click(dialog, R.id.dialog_names_button);
        assertEquals(screen.getString(R.string.enter_first_name_empty), ShadowToast.getTextOfLatestToast());
        first.setText("Bob2");
        click(dialog, R.id.dialog_names_button);
        assertEquals(screen.getString(R.string.enter_first_name_invalid), ShadowToast.getTextOfLatestToast());
        first.setText(" Anne-Marie ");
        last.setText("O'Neil");
        click(dialog, R.id.dialog_names_button);
        assertEquals(screen.getString(R.string.enter_last_name_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        last.setText("Dupont");
        click(dialog, R.id.dialog_names_button);
        assertEquals("[names.onNamesEntered[Anne-Marie, Dupont]]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void placesDialogShowsThePostCostAndTheNearbyPlaces() {
        PostLocationInfo place = new PostLocationInfo();
        DialogPlaces dialog = new DialogPlaces(screen, place);
        assertTrue(text(dialog, R.id.subtitle).startsWith(screen.getString(R.string.dialog_places_subtitle)));
        Place cafe = (Place) Proxy.newProxyInstance(Place.class.getClassLoader(), new Class<?>[]{Place.class},
                (p, m, a) -> m.getName().equals("getLatLng") ? new LatLng(55.75, 37.61)
                        : m.getReturnType() == float.class ? (Object) 0f : m.getReturnType() == int.class ? (Object) 0 : m.getName().equals("getPlaceTypes") ? new ArrayList<>() : m.getName().equals("getLocale")
                        ? Locale.US : m.getReturnType() == CharSequence.class || m.getReturnType() == String.class
                        ? "Cafe" : null);
        dialog.showPlaces(Collections.singletonList(new NearbyPlace(cafe)));
        AppStart.idle();
        assertTrue(dialog.isShowing());
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.places_list);
        assertEquals(1, list.getAdapter().getItemCount());
        click(dialog, R.id.back);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void constructorFinishPostsTheSecondAmountUnlessAnotherIsPicked() throws Exception {
        PostLocationInfo place = new PostLocationInfo();
        ConstructorFinishDialog picker = new ConstructorFinishDialog(screen, place.getNimCosts(), place.getPostCost());
        Class<?> type = Class.forName("com.velvabex.ui.trotuar.constructor.ConstructorFinishDialog$PostListener");
        ConstructorFinishDialog.class.getMethod("setPostListener", type)
                .invoke(picker, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                    calls.add(m.getName() + a[0]);
                    return null;
                }));
        show(picker);
        assertEquals("Β 50", text(picker, R.id.constructor_amount_3));
        click(picker, R.id.constructor_post);
        show(picker);
        click(picker, R.id.constructor_amount_3);
        click(picker, R.id.constructor_post);
        assertEquals("[onAmountPicked20, onAmountPicked50]", calls.toString());
    }

    @Test
    public void bigInfoDialogButtonLeadsWhereItsTypeSays() {
        BigInfoDialog invite = new BigInfoDialog(screen);
        invite.showInfo(0, 1000);
        show(invite);
        click(invite, R.id.dialog_info_deposit_btn);
        assertEquals(InviteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(invite.isShowing());

        BigInfoDialog terms = new BigInfoDialog(screen);
        terms.setClickListener(listener("info"));
        terms.showInfo(14, 0);
        show(terms);
        click(terms, R.id.dialog_info_deposit_btn);
        assertEquals("[info.onAction]", calls.toString());
        assertTrue(terms.isShowing());
    }

    @Test
    public void confirmationDialogAnswersConfirmOrCancel() {
        ConfirmationDialog dialog = new ConfirmationDialog(screen, "Location", "Permission denied", "Settings",
                listener("confirm"));
        show(dialog);
        assertEquals("Settings", text(dialog, R.id.confirmation_dialog_positive_btn));
        click(dialog, R.id.confirmation_dialog_positive_btn);
        show(dialog);
        click(dialog, R.id.confirmation_dialog_negative_btn);
        assertEquals("[confirm.onConfirm, confirm.onCancel]", calls.toString());
    }

    @Test
    public void chooserOpensTheGalleryOnceThePermissionsAreThere() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddImageUtils images = new AddImageUtils();
        images.setActivity(screen);
        images.pickImage(null);
        AppStart.idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof ChooserDialog);
        click(chooser, R.id.dialog_btn_gallery);
        assertFalse(chooser.isShowing());
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void currencyDialogShowsItsTextAndClosesOnBack() {
        CurrencyDialog dialog = new CurrencyDialog(screen);
        dialog.applyMargins();
        dialog.setContent("Price", "What a nim costs");
        show(dialog);
        assertEquals("Price", text(dialog, R.id.bottom_info_title));
        click(dialog, R.id.bottom_info_back);
        assertFalse(dialog.isShowing());
    }

    /** A listener of any of the dialogs' interfaces that records each call as prefix.method[arguments]. */
    @SuppressWarnings("unchecked")
    private <T> T listener(String prefix) {
        Class<?>[] types = {DatePickerDialog.OnActionListener.class, DeleteDialog.DeleteListener.class,
                InfoDialog.OnIsBlockListener.class, ReportDialog.OnActionListener.class,
                MarketReportDialog.OnMarketReport.class, TaxesDialog.OnAgreeListener.class,
                EnterNamesDialog.OnClickBtnListener.class, BigInfoDialog.OnClickBtnListener.class,
                ConfirmationDialog.OnActionListener.class};
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? (Object) (proxy == args[0]) : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : prefix;
            }
            calls.add(prefix + "." + method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
            return null;
        });
    }
}
