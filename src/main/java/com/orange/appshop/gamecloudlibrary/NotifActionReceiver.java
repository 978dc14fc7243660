package com.orange.appshop.gamecloudlibrary;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Handles notification clicks; an action runs only when the decoded token matches both the package
 * and the stored "tpt".
 */
public class NotifActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) return;
        try {
            Logger.getInstance(context).logWarning("GCS>NotAcRec", "NotiRecei");
            if (intent != null) {
                final String action = intent.getAction();
                if ("com.orange.appshop.gamecloudlibrary.NOTIF_CLICKED".equals(action)) {

                    String targetPackageName = intent.getStringExtra("targetPackageName");
                    String clickAction = intent.getStringExtra("clickAction");
                    int notifId = intent.getIntExtra("notifID", -1);
                    Logger.logInfo("GCS>NotAcRec", "Target packageName : " + targetPackageName);
                    Logger.logInfo("GCS>NotAcRec", "clickAction : " + clickAction);
                    Logger.logInfo("GCS>NotAcRec", "notifID : " + notifId);
                    DataStatAttribute dataStatAttribute1 = new DataStatAttribute("packageName", targetPackageName);
                    DataStatAttribute dataStatAttribute2 = new DataStatAttribute("clickAction", clickAction);
                    AnalyticsTracker.getInstance(context).recordEvent("NotifClicked", true, true, dataStatAttribute1, dataStatAttribute2);

                    if (!TextUtils.isEmpty(clickAction) && intent.hasExtra("token")) {

                        byte[] data = Base64.decode(intent.getStringExtra("token"), Base64.DEFAULT);
                        String text = new String(data, StandardCharsets.UTF_8);

                        // A decoded token must contain ';' and split as "package;token"; otherwise
                        // nothing runs.
                        if (!text.contains(";"))
                            return;

                        String[] tkTab = text.split(";");

                        final String currentToken = PrefsStore.getString(context, "tpt", "");

                        // Ends the click if the package or stored token is empty, or either part
                        // differs from the token's fields.
                        if (TextUtils.isEmpty(targetPackageName) || TextUtils.isEmpty(tkTab[0]) || !tkTab[0].equals(targetPackageName) || TextUtils.isEmpty(currentToken) || TextUtils.isEmpty(tkTab[1]) || !tkTab[1].equals(currentToken))
                            return;

                        // Clearing "tpt" makes each token single-use, so a repeated click with the
                        // same token is ignored.
                        PrefsStore.putString(context, "tpt", "");

                        assert clickAction != null;
                        // Unknown actions fall through and do nothing.
                        switch (clickAction) {
                            case "openApp":
                                NotifHelper.getInstance(context).launchApp(targetPackageName,"notif");
                                break;
                            case "installApp":
                                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                if(notificationManager!=null)
                                    notificationManager.cancel(notifId);
                                NotifHelper.getInstance(context).installApp(targetPackageName, intent);
                                break;
                            case "updateApp":
                                NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                if(notificationManager2!=null)
                                    notificationManager2.cancel(notifId);
                                NotifHelper.getInstance(context).updateApp(targetPackageName, intent);
                                break;
                            case "openURL":
                                // For "openURL" the targetPackageName extra holds the URL, and it
                                // must be https on that host or a subdomain of it.
                                if (Pattern.matches("(^https://(?:[\\w\\-_]+\\.)*storefront.example)/{1}.*", targetPackageName))
                                    NotifHelper.getInstance(context).launchURL(targetPackageName);
                                break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            Logger.logError("GCS>NotAcRec", ignored);
        }
    }
}
