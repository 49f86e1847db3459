package com.universl.smsnotifier;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the maker's SMS notifier library: reads the SIM's network operator.
 */
public class SMSNotifireUtils {

    public static String getServiceProvider(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }
}
