/*
 * An EditText for phone numbers that reformats its text against a digit mask taken from the
 * selected country. setCountry builds the mask from the phone library's example mobile number for
 * that country, and every later text change reruns the formatting. Formatting strips a typed
 * country code, lays the digits into the mask, moves the cursor after the last digit and reports
 * whether the digit count fits the country's range. An editor action can hand the raw digits to an
 * apply listener.
 */
package com.velvabex.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.velvabex.models.Country;

public class PhoneEditText extends MenuHidingEditText {

    private Country country;
    private ApplyPhoneListener applyListener;
    private ValidPhoneChangeListener validChangeListener;
    /**
     * This flag is cleared while updateFormattedText calls setText, so the watcher does not
     * reformat again on its own edit.
     */
    private boolean autoFormat = true;
    private PhoneNumberUtil phoneUtil;
    private String phoneMask = "";

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        phoneUtil = PhoneNumberUtil.getInstance();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoFormat) {
                    updateFormattedText();
                }
            }
        });
        setOnEditorActionListener(this::handleEditorAction);
    }

    final boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        // An Enter key event applies the number whatever its length, while the IME Done action
        // applies it only when the digit count is in the country's range. Returning false lets the
        // platform's default action handling still run.
        if (applyListener != null && ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                (actionId == EditorInfo.IME_ACTION_DONE && isPhoneLengthValid()))) {
            applyListener.onApply(getRawPhoneNumber());
        }
        return false;
    }

    public boolean isPhoneLengthValid() {
        int length = getRawPhoneNumber().length();
        // The range is inclusive and counts digits only. With a minimum of 9 and a maximum of 10,
        // "123 456 789" is valid, and any length is invalid when no country is set.
        return country != null && (length <= country.getMaxChar() && length >= country.getMinChar());
    }

    protected void setPhoneMask(String phoneMask) {
        this.phoneMask = phoneMask;
        updateFormattedText();
    }

    private void updateFormattedText() {
        if (country != null) {
            // setText below fires afterTextChanged again, and this flag stops the watcher from
            // reentering this method.
            autoFormat = false;
            // A country code typed or pasted into the field is removed first, so its digits are
            // not counted as part of the local number.
            if (getText().toString().contains(country.getCodePhoneNumber())) {
                setText(getText().toString().replace(country.getCodePhoneNumber(), ""));
            }
            setText(getFormattedPhoneNumber());
            // The cursor goes after the last digit, not at the end of the text, so any unfilled
            // '-' placeholders stay to its right.
            setSelection(getLastDigitIndex());
            if (validChangeListener != null) {
                validChangeListener.onValidChanged(isPhoneLengthValid());
            }
            autoFormat = true;
        }
    }

    /**
     * The method returns the index just past the last digit. For "123 45- ----" the last digit is
     * at index 5, so the cursor goes to 6. Text with no digits gives 1, or 0 when the text is
     * empty.
     */
    private int getLastDigitIndex() {
        char[] chs = getText().toString().toCharArray();
        int lastDigitPos = 0;
        for (int i = 0; i < chs.length; i++) {
            if (Character.isDigit(chs[i])) {
                lastDigitPos = i;
            }
        }
        lastDigitPos += 1;
        int length = getText().length();
        if (lastDigitPos >= 0 && lastDigitPos <= length) {
            return lastDigitPos;
        } else if (length > 0) {
            return length - 1;
        } else {
            return 0;
        }
    }

    private String applyMask(String value, String pattern) {
        String result = value;
        // A mask is only applied when the digit count fits the mask's non-space characters. Longer
        // input comes back unchanged, and so does any input against an empty mask.
        if (value.length() <= pattern.replaceAll("\\s+", "").length()) {
            result = pattern;
            // each '-' placeholder in the mask takes the next digit
            for (char ch : value.toCharArray()) {
                // For mask "--- ----" and digits "12345", the result is "123 45--". Leftover
                // dashes are not digits, so getRawPhoneNumber ignores them.
                result = result.replaceFirst("-", new String(new char[]{ch}));
            }
        }
        return result;
    }

    public String getRawPhoneNumber() {
        String phone = getText().toString();
        // Every non-digit is dropped, including mask dashes, spaces and a leading '+'.
        return phone.replaceAll("[^\\d]", "");
    }

    public String getFormattedPhoneNumber() {
        return applyMask(getRawPhoneNumber(), phoneMask);
    }

    public String getFullFormattedPhoneNumber() {
        if (country == null) {
            return null;
        }
        String phone = getRawPhoneNumber();
        phone = applyMask(phone, phoneMask);
        return country.getCodePhoneNumber() + " " + phone;
    }

    public String getFullRawPhoneNumber() {
        if (country == null) {
            return null;
        }
        // The code is trimmed before being joined to the digits, so the result has no separator.
        return country.getCodePhoneNumber().trim() + getRawPhoneNumber();
    }

    public void setOnApplyListener(ApplyPhoneListener listener) {
        this.applyListener = listener;
    }

    public void setOnValidChangeListener(ValidPhoneChangeListener listener) {
        this.validChangeListener = listener;
    }

    private String getPhoneMask() {
        if (country == null) {
            return null;
        }

        PhoneNumberUtil.PhoneNumberType ptype = PhoneNumberUtil.PhoneNumberType.MOBILE;
        // The country's ISO code is upper-cased before being passed to the phone library's
        // example-number lookup.
        Phonenumber.PhoneNumber phoneNumber = phoneUtil.getExampleNumberForType(country.getCountryISO().toUpperCase(), ptype);
        // The example's international form has the country code removed, then every other
        // non-digit becomes a space and every digit a '-'. An example printed as "+44 7400 123456"
        // with code "+44" gives the mask " ---- ------".
        return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                .replace(country.getCodePhoneNumber(), "")
                .replaceAll("[^\\d]", " ")
                .replaceAll("[\\d]", "-");
    }

    public void setCountry(Country country) {
        this.country = country;
        // Setting the country rebuilds the mask and reformats the current text at once.
        setPhoneMask(getPhoneMask());
    }

    public interface ApplyPhoneListener {
        void onApply(String phone);
    }

    public interface ValidPhoneChangeListener {
        void onValidChanged(boolean isValid);
    }
}
