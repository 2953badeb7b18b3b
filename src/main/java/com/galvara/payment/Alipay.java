/*
 * Runs PayTask.payV2 on a new thread, off the UI thread. The callback is then posted back with
 * runOnUiThread and gets true only when the result's resultStatus is "9000".
 */
package com.galvara.payment;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Alipay {

    public static void pay(Activity activity, String orderInfo, Paysucc paysucc) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            boolean ok = result != null && "9000".equals(result.get("resultStatus"));
            activity.runOnUiThread(() -> paysucc.paysucc(ok));
        }).start();
    }

    public interface Paysucc {
        void paysucc(boolean paysucc);
    }
}
