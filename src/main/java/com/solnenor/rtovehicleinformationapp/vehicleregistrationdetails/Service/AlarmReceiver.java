/*
 * Shows one promotional notification each time this broadcast arrives, stepping through five fixed
 * messages in turn. A counter stored in the "MESSAGE_COUNT" preferences picks the message. The
 * same text goes into both a collapsed and an expanded custom layout. Tapping the notification
 * opens the splash screen through a task stack. After posting, the counter moves forward and wraps
 * from 4 back to 0, so the messages repeat in order.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SplashRTO;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The stored counter indexes these entries from 0 to 4. The wrap test in onReceive compares
     * against the literal 4, not the array length, so the two must change together.
     */
    String title[]=new String[]{"Get RC Information and owner details in less than a minute","Find the best value to sell/buy your car",
        "Set reminders for vehicle insurance","Search variants and features of 1000+ bikes & cars",
        "Pay challans to avoid fines"};

    @Override
    public void onReceive(Context context, Intent intent) {
        int i;
        SharedPreferences  pref=context.getSharedPreferences("MESSAGE_COUNT", Context.MODE_PRIVATE);
        // On first run the value is 0. This method only ever writes 0 to 4, which keeps title[i]
        // in bounds.
        i=pref.getInt("Message",0);

        RemoteViews notificationDesign =new RemoteViews(context.getPackageName(), R.layout.notification_collapse);
        notificationDesign.setTextViewText(R.id.n_date_day, title[i]);


        RemoteViews notificationDesignExpanded =new RemoteViews(context.getPackageName(), R.layout.notification_expand);
        notificationDesignExpanded.setTextViewText(R.id.n_date_day, title[i]);


        Intent i1 = new Intent(context, SplashRTO.class);
        Random random = new Random();



        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);



        // This channel id matches the one registered below. On Android 8.0 and later the channel
        // must exist when notify is called, not when the builder is made.
        NotificationCompat.Builder pushNotification = new NotificationCompat.Builder(context, "channel-1255")
                .setSmallIcon(R.mipmap.ic_launcher)

                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notificationDesign)
                .setCustomBigContentView(notificationDesignExpanded);


        // The splash activity is the only entry in the synthesized back stack, so a tap starts it
        // in a fresh task.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(i1);
        int id = 0;

        // Request code 0 with FLAG_UPDATE_CURRENT makes every broadcast reuse one PendingIntent
        // and update it instead of creating another. FLAG_IMMUTABLE is required when targeting
        // Android 12 or later.
        PendingIntent p = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Channels exist only from API 26. Registering the same id again on later broadcasts does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel-1255";
            String channelName = "notify local";
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        pushNotification.setContentIntent(p);
        // Because the id is fixed at 1, each new message replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, pushNotification.build());

       // Example: a stored 4 shows the fifth message, i becomes 5, and 5 is greater than 4, so 0
       // is saved and the next broadcast starts again at the first message. A stored 2 saves 3.
       i++;
       if(i>4)
       {
           pref=context.getSharedPreferences("MESSAGE_COUNT", Context.MODE_PRIVATE);
           SharedPreferences.Editor edit = pref.edit();
           edit.putInt("Message", 0);
           edit.apply();
       }
       else
       {
           pref=context.getSharedPreferences("MESSAGE_COUNT", Context.MODE_PRIVATE);
           SharedPreferences.Editor edit = pref.edit();
           edit.putInt("Message", i);
           edit.apply();
       }
    }
}
