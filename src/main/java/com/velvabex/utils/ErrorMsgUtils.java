/*
 * Turns a numeric API result code into user feedback and a success flag. Code 0 is the only
 * success. Every other code returns false after a toast, a dialog, a screen, an init call or
 * nothing at all. All three public entry points end in handleErrorCodeWithFlag. handleApiAnswer
 * passes no context, and each toast, dialog and screen branch checks for a null context, so on
 * that path none of them appear.
 */
package com.velvabex.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.base.presentation.view.screens.ServiceMaintenanceActivity;

public class ErrorMsgUtils {

    public static boolean handleApiAnswer(ApiAnswer answer) {
        return handleApiAnswerWithContext(answer, null);
    }

    public static boolean handleApiAnswerWithContext(ApiAnswer answer, Context context) {
        // A null answer returns false without being handled, because && stops before code() is
        // read.
        return answer != null && handleErrorCodeWithFlag(answer.code(), context, false);
    }

    public static boolean handleErrorCode(int errorCode, Context context) {
        // Passes false for isPaymentError, so code 236 can still show the retry dialog.
        return handleErrorCodeWithFlag(errorCode, context, false);
    }

    // returns true only for the code that means no error
    public static boolean handleErrorCodeWithFlag(int errorCode, Context context, boolean isPaymentError) {
        switch (errorCode) {
            case 0:
                return true;
            case 1:
                // This is the one branch that uses context without a null check. It returns false
                // directly after init.
                UtilsWithModules utils = new UtilsWithModules(context);
                utils.init();
                return false;
            case 3:
                // Resource ids are given as raw numbers. Codes 3 and 217 share one id, as do 215
                // and 255.
                showToastResource(context, 2131296463);
                break;
            case 6:
                if (context != null) {
                    ServiceMaintenanceActivity.Companion.start(context);
                }
                break;
            case 7:
                showToastResource(context, 2131296557);
                break;
            case 100:
                showToastResource(context, 2131296673);
                break;
            case 101:
                showToastResource(context, 2131296986);
                break;
            case 202:
                showToastResource(context, 2131296558);
                break;
            case 203:
                showToastResource(context, 2131296886);
                break;
            case 205:
                showToastResource(context, 2131296556);
                break;
            case 215:
                showToastResource(context, 2131296733);
                break;
            case 216:
                showToastResource(context, 2131296687);
                break;
            case 217:
                showToastResource(context, 2131296463);
                break;
            case 223:
                showToastResource(context, 2131296721);
                break;
            case 224:
                showToastResource(context, 2131296720);
                break;
            case 225:
                showToastResource(context, 2131296744);
                break;
            case 227:
                showToastResource(context, 2131296769);
                break;
            case 228:
                if (context != null) {
                    UiUtils.showLoginRequiredDialog(context);
                }
                break;
            case 230:
                showToastResource(context, 2131296569);
                break;
            case 231:
                showToastResource(context, 2131296592);
                break;
            case 232:
                showToastResource(context, 2131296816);
                break;
            case 233:
                showToastResource(context, 2131296570);
                break;
            case 234:
                showToastResource(context, 2131296554);
                break;
            case 235:
                showToastResource(context, 2131296555);
                break;
            case 236:
                // isPaymentError only suppresses this dialog; every other code behaves the same
                // whatever the flag is.
                if (!isPaymentError && context != null) {
                    new UiUtils().showRetryDialog(context);
                }
                break;
            case 237:
                // This branch reads preferences and strings from context directly, so it does
                // nothing when context is null.
                if (context != null) {
                    int hold = new PreferenceUtils(context, new Gson()).getBalanceHold();
                    // hold is passed twice, once to choose the plural form and once as its format
                    // argument, and the resulting phrase is inserted into error_payment_no_money.
                    // Example: hold 2 picks the plural form for 2 with 2 written into it.
                    String error = context.getString(R.string.error_payment_no_money, context.getResources().getQuantityString(R.plurals.error_balance_hold_hours, hold, hold));
                    showToast(context, error);
                }
                break;
            case 255:
                showToastResource(context, 2131296733);
                break;
            case 301:
                showToastResource(context, 2131296560);
                break;
            case 302:
                showToastResource(context, 2131296562);
                break;
            case 303:
                showToastResource(context, 2131296567);
                break;
            case 304:
                showToastResource(context, 2131296817);
                break;
            case 305:
                showToastResource(context, 2131296818);
                break;
            case 306:
                showToastResource(context, 2131296571);
                break;
            case 307:
                showToastResource(context, 2131296563);
                break;
            case 310:
                showToastResource(context, 2131296572);
                break;
            case 311:
                showToastResource(context, 2131296573);
                break;
            // This code is recognised but shows nothing, and still returns false like the other
            // handled codes.
            case 312:
                break;
            case 313:
                showToastResource(context, 2131296574);
                break;

            // Unknown codes return false with no feedback, the same result as handled errors.
            default:
                return false;
        }

        return false;
    }

    public static void showToastResource(final Context context, final int text) {
        // A null context makes the call a no-op, which lets the switch call it without checking
        // first; the toast uses Toast.LENGTH_SHORT.
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(final Context context, final String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

}
