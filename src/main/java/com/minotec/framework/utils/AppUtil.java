/*
 * Opens the system uninstall screen for a package. It returns false for a null or empty name, and
 * otherwise true as soon as the request is sent, before the user has made any choice.
 */
package com.minotec.framework.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtil {

    public static boolean uninstallNormal(Context context, String packageName) {
        Intent intent;
        if ((packageName == null) || (packageName.length() == 0)) {
            return false;
        }
        intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

        return true;
    }
}
