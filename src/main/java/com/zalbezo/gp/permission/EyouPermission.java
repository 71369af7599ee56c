/*
 * A shared, stateless singleton that shows a dialog which cannot be cancelled, so its two buttons
 * are the only way out: OK calls onSuccess and Cancel calls onFail. The caller supplies the
 * activity and decides what each answer leads to.
 */
package com.zalbezo.gp.permission;

import android.app.Activity;
import android.app.AlertDialog;

import com.zalbezo.gp.R;
import com.zalbezo.gp.listener.OnPermissionListener;

/**
 * Asks the player to allow the permissions the game uses before it starts.
 */
public class EyouPermission {
    private static final EyouPermission INSTANCE = new EyouPermission();

    public static EyouPermission init() {
        return INSTANCE;
    }

    public void showPermissionDialog(Activity activity, final OnPermissionListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onSuccess())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onFail())
                .show();
    }
}
