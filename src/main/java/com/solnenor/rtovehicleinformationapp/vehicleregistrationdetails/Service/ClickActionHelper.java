/*
 * Starts an activity from its fully qualified class name and copies any extras onto the intent.
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a receiver or service, launch it.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ClickActionHelper {

    public static void startActivity(String activityName, Bundle extras, Context context) {
        Intent intent = null;
        // check if the activity exists
        Class mClass = null;
        try {
            mClass = Class.forName(activityName);
        } catch (ClassNotFoundException e) {
            System.out.println(e);
        }

        intent = new Intent(context, mClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Without this flag, startActivity from a context that is not an Activity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
