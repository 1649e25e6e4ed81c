/*
 * Posts an insurance promotion notification whose tap opens a fixed web address in whatever app
 * handles ACTION_VIEW. Both custom layouts show the same drawable, and a BigPictureStyle built
 * from that drawable is set as well. The notification posts to "channel-1255", which AlarmReceiver
 * registers, and uses id 1. AlarmReceiver also uses id 1, so each receiver's notification replaces
 * the other's.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class InsuranceNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String title = intent.getStringExtra("message");

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://inr.deals/10I8Rd"));

        // CLEAR_TASK only has an effect together with NEW_TASK; the pair empties the handling
        // app's existing task before the viewing activity starts. NEW_TASK is also needed because
        // the launch comes from outside an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT means repeated broadcasts share and update a
        // single PendingIntent.
        PendingIntent p = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);



        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.insurence_notify_exp);
        // The expanded and collapsed layouts use different image view ids, so each layout is
        // filled through its own id.
        expandedView.setImageViewResource(R.id.notification_image_Exp, R.drawable.ack_ins_two_o);

        RemoteViews collapsedView =new RemoteViews(context.getPackageName(), R.layout.insurence_notify_collapse);
        collapsedView.setImageViewResource(R.id.notification_image,R.drawable.ack_ins_two_o);



        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel-1255");
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // The drawable is decoded into a full Bitmap on every broadcast to serve as the big
        // picture.
        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.ack_ins_two_o)));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setCustomContentView(collapsedView).setCustomBigContentView(expandedView);
        notificationBuilder.setContentIntent(p);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        int notificationId = 1;
        notificationManagerCompat.notify(notificationId, notificationBuilder.build());

    }

}
