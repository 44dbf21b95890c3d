/*
 * Finds which of the device's contacts are registered with the service and stores them in Realm.
 * sync checks the read-contacts permission, asking for it or opening app settings. It then runs
 * readContacts on a separate thread, which collects one Human per distinct phone number. The
 * numbers are normalized to E.164 and sent in batches of up to 99. Each response's registered
 * humans are matched back to local contacts, which take their request id and keep any existing
 * verification flag. The matches are then saved and reported to the listener; stop cancels pending
 * requests.
 */
package com.velvabex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.CheckContactsRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.Human;
import com.velvabex.models.newapi.response.HumanResponse;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ContactUtils {

    /**
     * Registered humans from every batch response, appended in arrival order; each response scans
     * only the part it added.
     */
    private ArrayList<Human> registeredHumans;
    private Activity activity;
    private NimApi api;
    private PreferenceUtils preferences;
    private List<Human> localContacts;
    private OnContactChangeListener listener;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * A single Thread object per instance; a Thread can be started only once, so the contact read
     * runs at most once per instance.
     */
    private Thread contactsThread = new Thread(this::readContacts);
    /**
     * Local contacts matched so far; the list grows across batches and is saved whole after each
     * matching response.
     */
    private ArrayList<Human> verifiedContacts;

    public ContactUtils(Activity activity, NimApi api, PreferenceUtils preferences) {
        this.activity = activity;
        this.api = api;
        this.preferences = preferences;
    }

    public void sync() {
        checkPermissionAndSync();
    }


    private void checkPermissionAndSync() {
        // From API 23, permission is asked for at runtime with code 1993, which
        // onRequestPermissionsResult checks; on older versions only the settings screen is
        // offered.
        if (Build.VERSION.SDK_INT >= 23) {
            if (hasContactsPermission())
                contactsThread.start();
            else
                requestAccountsPermission(1993);
        } else {
            if (hasContactsPermission())
                contactsThread.start();
            else openAppSettings();
        }
    }

    final void readContacts() {
        // Returns without uploading anything when there is no activity or the contacts permission
        // is not held.
        if (activity == null
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            return;
        List<String> phoneNumbers = new ArrayList<>();
        localContacts = new ArrayList<>();
        ContentResolver cr = activity.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (cur != null && cur.moveToFirst()) {
            do {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String avatar = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                // HAS_PHONE_NUMBER is read as text and parsed, and only contacts with a positive
                // value get a phone query.
                if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    if (pCur != null && pCur.moveToFirst()) {
                        do {
                            String phoneNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                // Spaces are stripped before de-duplication, so "12 34" and "1234"
                                // count as one number; the first contact seen keeps it, and later
                                // contacts with the same number get no Human.
                                String str = phoneNumber.replace(" ", "");
                                if (!phoneNumbers.contains(str)) {
                                    Human human = new Human();
                                    human.setDisplayName(name);
                                    human.setAvatarUrl(avatar);
                                    human.setLocalPhoneId(id);
                                    human.setPhone(str);
                                    phoneNumbers.add(str);
                                    localContacts.add(human);
                                }
                            }
                        } while (pCur.moveToNext());
                    }
                    if (pCur != null) pCur.close();
                }
            } while (cur.moveToNext());
        }
        if (cur != null) cur.close();
        // The upload starts from this thread once all contacts are read, even if no numbers were
        // found.
        uploadContacts(phoneNumbers);
    }

    public void setOnContactChangeListener(OnContactChangeListener listener) {
        this.listener = listener;
    }

    private void uploadContacts(List<String> numbers) {
        registeredHumans = new ArrayList<>();
        verifiedContacts = new ArrayList<>();
        // plus is the exclusive end of the current batch. For 250 numbers the batches are 0-99,
        // 99-198 and 198-250, and the last is clipped once plus (297) passes the size. Lists of 99
        // or fewer numbers go as a single request.
        int plus = 99;
        if (numbers.size() > 99) {
            for (int i = 0; i < numbers.size(); i += 99) {
                List<String> newNums = new ArrayList<>();
                if (plus > numbers.size())
                    newNums.addAll(numbers.subList(i, numbers.size()));
                else newNums.addAll(numbers.subList(i, plus));
                List<String> currentNums = normalizePhones(newNums);
                requestContactCheck(currentNums);
                plus += 99;
            }
        } else {
            List<String> currentNums = normalizePhones(numbers);
            requestContactCheck(currentNums);
        }
    }

    private List<String> normalizePhones(List<String> numbers) {
        List<String> list = new ArrayList<>();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The network country ISO, uppercased, is the default region for numbers written without a
        // country code.
        String countryCode = tm.getNetworkCountryIso().toUpperCase();
        for (int i = 0; i < numbers.size(); i++) {
            try {
                Phonenumber.PhoneNumber phoneNumber;
                phoneNumber = phoneUtil.parse(numbers.get(i), countryCode);
                String formatted = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                list.add(formatted);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private void requestContactCheck(List<String> numbers) {
        subscriptions.add(api.checkContacts(ScaleFactor.scale84(), new CheckContactsRequest(numbers))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::handleCheckResponse, Throwable::printStackTrace));
    }

    private void handleCheckResponse(ApiAnswer answer) {
        // When ErrorMsgUtils.handleApiAnswer returns false, the response is ignored and no
        // timestamp is recorded.
        if (!ErrorMsgUtils.handleApiAnswer(answer)) return;
        preferences.setLastUpdateContactPhone(System.currentTimeMillis());
        // start marks where this batch's humans begin, so only they are matched below.
        int start = registeredHumans.size();
        registeredHumans.addAll(((HumanResponse) answer.getBody()).getHumans());
        // The listener is notified only when there are local contacts and this response has at
        // least one registered human.
        if (localContacts.size() > 0 && registeredHumans.size() > start) {
            for (int i = 0; i < localContacts.size(); i++) {
                // Local contacts hold the space-stripped raw number, so each is normalized the
                // same way as the uploaded numbers before the comparison.
                List<String> localPhone = normalizePhones(Collections.singletonList(localContacts.get(i).getPhone()));
                for (int j = start; j < registeredHumans.size(); j++) {
                    if (localPhone.contains(registeredHumans.get(j).getPhone())) {
                        // A matched contact takes the registered human's request id; a contact
                        // that matches several humans is added once per match.
                        localContacts.get(i).setRequestId(registeredHumans.get(j).getRequestId());
                        verifiedContacts.add(localContacts.get(i));
                    }
                }
            }
            Realm realm = Realm.getDefaultInstance();
            // Contacts already flagged as verification requested in Realm pass that flag to
            // verified contacts with the same phone, so saving keeps it set.
            RealmResults<Human> humans = realm.where(Human.class)
                    .equalTo("verificationRequested", true).findAll();
            for (Human h : humans) {
                for (Human humanV : verifiedContacts) {
                    if (humanV.getPhone().equals(h.getPhone())) humanV.setVerificationRequested(true);
                }
            }
            // verifiedContacts holds matches from all batches so far, so earlier matches are
            // written again in each later transaction.
            realm.executeTransaction(this::saveVerified);
            realm.close();
            listener.onContactsChanged();
        }
    }

    private void saveVerified(Realm realm) {
        realm.copyToRealmOrUpdate(verifiedContacts);
    }

    private boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestAccountsPermission(int requestId) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, requestId);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for request 1993 starts the read; a denial, an empty result or any other
        // request code opens the app settings screen.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && requestCode == 1993)
            contactsThread.start();
        else openAppSettings();
    }

    public void stop() {
        // Unsubscribing cancels batch checks still in flight, while the contact thread is only
        // interrupted.
        subscriptions.unsubscribe();
        contactsThread.interrupt();
    }

    private void openAppSettings() {
        // Shows a toast from a string resource, then opens this app's details page in the system
        // settings.
        Toast.makeText(activity, 2131296495, Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public interface OnContactChangeListener {
        void onContactsChanged();
    }

}
