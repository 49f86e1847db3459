package com.universl.smsnotifier;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import java.util.List;

/**
 * Stand-in for the maker's SMS notifier library: shows the subscription offer with a field for
 * the phone number. The subscription is a paid operator service, so the stand-in never subscribes
 * anyone.
 */
public class APIPinManager {

    private final Context context;

    public APIPinManager(Context context, List<AppOperator> appOperators) {
        this.context = context;
    }

    public void notifyService(String title, String message) {
        EditText phone = new EditText(context);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(phone)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
