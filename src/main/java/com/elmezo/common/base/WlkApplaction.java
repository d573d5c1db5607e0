/*
 * Keeps the application context in a static field, which stays null until onCreate runs.
 */
package com.elmezo.common.base;

import android.app.Application;
import android.content.Context;

public class WlkApplaction extends Application
{
    public static Context appcontext;

    @Override
    public void onCreate()
    {
        super.onCreate();
        appcontext = getApplicationContext();
    }
}
