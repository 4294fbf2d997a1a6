// Stand-in for Apptentive's Android SDK (in-app feedback and message center), which is not served
// on Maven Central. It keeps the person data it is given and an empty message center in memory.
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;

public class Apptentive {
    public static Application application;
    public static String personName;
    public static String personEmail;
    public static int unreadMessageCount;

    public static void register(Application app) {
        application = app;
    }

    public static int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public static void setPersonName(String name) {
        personName = name;
    }

    public static void setPersonEmail(String email) {
        personEmail = email;
    }

    /** Opening the message center reads every message. Returns false before register. */
    public static boolean showMessageCenter(Context context) {
        if (application == null) {
            return false;
        }
        // No screen opens here, unlike the Apptentive SDK's message center; only the unread count
        // is reset.
        unreadMessageCount = 0;
        return true;
    }
}
