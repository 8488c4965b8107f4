// Stand-in for the payment SDK, a billing service that is not rebuilt here: every charge
// is answered unpaid, "more games" is only logged, and the exit step finishes the game.
package com.joymeng.PaymentSdkV2;

import android.app.Activity;
import android.util.Log;

public class PaymentJoy {
    static final String TAG = "PaymentJoy";
    private final PaymentCb cb;

    private PaymentJoy(PaymentCb cb) {
        this.cb = cb;
    }

    public static void onCreate(Activity activity) {
    }

    public static PaymentJoy getInstance(PaymentCb cb) {
        return new PaymentJoy(cb);
    }

    public void startCharge(PaymentParam param) {
        Log.d(TAG, "startCharge " + param.chargePoint);
        // 0: not paid; 1 would be paid
        cb.PaymentResult(0, new String[] {String.valueOf(param.chargePoint)});
    }

    public void preEntryMenu(Activity activity) {
        Log.d(TAG, "preEntryMenu");
    }

    public void preExitGame(Activity activity) {
        activity.finish();
    }
}
