/*
 * Turns JSON push payloads into system notifications and carries out the actions those
 * notifications lead to: opening an installed app, installing or updating a package while a
 * progress service runs, or opening a URL. autoUpdate and sendNotification parse the message.
 * sendNotification resolves a click action, builds a NotificationCompat notification on one
 * channel and attaches a broadcast PendingIntent that carries the target package, the action and a
 * Base64 token. installApp, updateApp, launchApp and launchURL are the follow-up entry points that
 * start ProgressService, hand off to Core.installApp, start an activity or send a launch postback
 * through LaunchPostbackTask. State is shared through one lazily created instance and its Context,
 * several PrefsStore keys, and two fields that pass launch details from the postback task's
 * background step to its result step.
 */
package com.orange.appshop.gamecloudlibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

class NotifHelper {
    /**
     * Passed as the tag to every Logger call in this class.
     */
    private final static String TAG = "";

    /**
     * The single shared instance, created by getInstance. It stays null until a call arrives with
     * a non-null context.
     */
    private static NotifHelper instance;

    /**
     * Used for preferences, package checks, system services and starting activities and services.
     * It is the context given to the first successful getInstance call.
     */
    private final Context context;

    /**
     * Written by LaunchPostbackTask.doInBackground only when both inputs are non-empty, and read
     * and reset to an empty string in onPostExecute. Together with appLaunchType, this is how the
     * analytics event learns what was launched.
     */
    private String launchPackageName;
    private String appLaunchType;

    /**
     * Private, so instances come only from getInstance.
     */
    private NotifHelper(Context context) {
        this.context = context;
    }

    /**
     * Fetches and decodes an image synchronously on the caller's thread. It returns null on a
     * non-2xx status, a missing body, an undecodable stream or any exception, so callers only need
     * a null check.
     */
    static Bitmap downloadIcon(final String url) {
        InputStream input = null;
        try {
            Logger.logInfo(TAG, "icon from url:" + url);

            // A new client is built for each call. One download can wait up to 10 s to connect and
            // up to 60 s between reads, and it follows redirects, including switches between http
            // and https.
            OkHttpClient client = new OkHttpClient()
                    .newBuilder()
                    .retryOnConnectionFailure(true)
                    .followSslRedirects(true)
                    .followRedirects(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();

            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            // Both the response and the body are closed when this block exits. decodeStream has
            // already consumed the stream by then. A non-2xx status or a null body falls through
            // to the final return null.
            try (Response response = client.newCall(request).execute();
                 ResponseBody body = response.body()) {
                if (response.isSuccessful()) {
                    if (body != null) {
                        input = body.byteStream();
                        // decodeStream returns null when the bytes are not a recognisable image.
                        return BitmapFactory.decodeStream(input);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed URLs rejected by Request.Builder, network errors and timeouts all end here
            // and are only logged.
            Logger.logError(TAG, e);
        } finally {
            // input is set only on the success path, so this close matters only when a stream was
            // actually obtained.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Logger.logError(TAG, e);
                }
            }
        }
        return null;
    }

    /**
     * Creates the instance on the first call that has a non-null context and returns that same
     * instance afterwards, ignoring later contexts. Called with null before any instance exists,
     * it returns null.
     */
    static NotifHelper getInstance(Context context) {
        if ((instance == null) && (context != null)) {
            try {
                instance = new NotifHelper(context);
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
        return instance;
    }

    /**
     * Handles an auto-update push aimed at this app. Only payloads whose dataAction is
     * autoUpdateOJ do anything; any other value is ignored silently.
     */
    void autoUpdate(String message, String autoUpdateStartOsGroup) {
        try {
            JSONObject jsonObject = new JSONObject(message);

            String dataAction = jsonObject.optString("dataAction");

            // Defaults to "0" when the key is absent. A non-numeric value makes parseInt throw in
            // the openApp branch, and the payload is then dropped after logging.
            String newVersionCode = jsonObject.optString("newVersionCode", "0");
            String clickAction = jsonObject.optString("clickAction");

            String targetPackageName = jsonObject.optString("targetPackageName");

            if (dataAction.equals("autoUpdateOJ")) {
                // The notification path needs both clickAction and targetPackageName, and the
                // target must be this app's own package. Otherwise the else branch updates
                // silently, with no notification.
                if (!TextUtils.isEmpty(clickAction) && !TextUtils.isEmpty(targetPackageName) && (targetPackageName.equals(context.getPackageName()))) {
                    if (clickAction.equals("openApp")) {
                        // For openApp, a notification is posted only when the pushed version
                        // equals the installed one. For example, newVersionCode "42" with
                        // installed version 42 notifies; with 41 it does not.
                        if (Integer.parseInt(newVersionCode) == PackageHelper.getInstance(context).getAppVersionCode()) {
                            sendNotification(message, autoUpdateStartOsGroup);
                        }
                    } else if (clickAction.equals("updateApp")) {
                        sendNotification(message, autoUpdateStartOsGroup);
                    }
                } else {
                    // Silent path. It sets the same ls=6 and auinsl=true flags that updateApp sets
                    // for this app, records an AutoUpdate-Push event with the old and new version
                    // codes, then calls Core.installApp.
                    PrefsStore.putInt(context, "ls", 6);
                    PrefsStore.putBoolean(context, "auinsl", true);

                    DataStatAttribute attr1 = new DataStatAttribute("packageName", context.getApplicationInfo().packageName);
                    DataStatAttribute attr2 = new DataStatAttribute("prevVersionCode", String.valueOf(PackageHelper.getInstance(context).getAppVersionCode()));
                    DataStatAttribute attr3 = new DataStatAttribute("newVersionCode", newVersionCode);
                    DataStatAttribute attr4 = new DataStatAttribute("dataAction", dataAction);
                    AnalyticsTracker.getInstance(context).recordEvent("AutoUpdate-Push", true, true, attr1, attr2, attr3, attr4);

                    Core.getInstance(context).installApp();
                }
            }
        } catch (Exception ex) {
            Logger.logError(TAG, ex);
        }
    }

    /**
     * Registers the channel whose id sendNotification passes to its builder. Re-creating an
     * existing channel id only refreshes its name and description, so calling this before each
     * notification keeps the user's settings.
     */
    void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "Acme Games notification AppCloud";
            String description = "Notification de recommandation de jeux";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Importance is fixed when the channel is first created. Later calls with another
            // importance do not change an existing channel.
            NotificationChannel channel = new NotificationChannel("orange_game_push_appcloud", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Entry point for the install action. It does nothing when the package is already installed.
     */
    void installApp(String targetPackageName, Intent intent) {
        if (context != null) {
            try {
                if (!PackageHelper.isPackageInstalled(context, targetPackageName)) {
                    // Only the progress extras present on the incoming intent are copied to
                    // ProgressService. The getIntExtra fallbacks (30000, 15000) apply only when
                    // the key exists but does not hold an int.
                    Intent service_intent = new Intent(context, ProgressService.class);
                    if (intent.hasExtra("progressTitle"))
                        service_intent.putExtra("progressTitle", intent.getStringExtra("progressTitle"));
                    if (intent.hasExtra("progressText"))
                        service_intent.putExtra("progressText", intent.getStringExtra("progressText"));
                    if (intent.hasExtra("largeIconUrl"))
                        service_intent.putExtra("largeIconUrl", intent.getStringExtra("largeIconUrl"));
                    if (intent.hasExtra("targetPackageName"))
                        service_intent.putExtra("targetPackageName", intent.getStringExtra("targetPackageName"));
                    if (intent.hasExtra("progressMaxDelay"))
                        service_intent.putExtra("progressMaxDelay", intent.getIntExtra("progressMaxDelay", 30000));
                    if (intent.hasExtra("appLaunchDelay"))
                        service_intent.putExtra("appLaunchDelay", intent.getIntExtra("appLaunchDelay", 15000));

                    context.startService(service_intent);

                    // The package is recorded under nins before Core.installApp is called, the
                    // same order updateApp uses for packages other than this app.
                    PrefsStore.putString(context, "nins", targetPackageName);
                    Core.getInstance(context).installApp();
                }

            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }

    /**
     * Starts the package's launcher activity and reports the launch. type selects the postback
     * action: notif, native, or any other string passed through verbatim.
     */
    void launchApp(final String packageName, final String type) {
        if (context != null) {
            try {
                // Null when the package is not installed or has no launcher activity. In that case
                // neither the postback nor the launch happens.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

                if (launchIntent != null) {
                    try {
                        // The postback runs on the AsyncTask executor, so its network result never
                        // delays or blocks the launch below. AsyncTask.execute must be called from
                        // the main thread.
                        new LaunchPostbackTask().execute(type, packageName);
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }

                    // NEW_TASK is needed to start an activity from a non-Activity context.
                    // MULTIPLE_TASK together with it allows a separate task to be created.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    context.startActivity(launchIntent);
                }
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }

    void launchURL(final String url) {
        if (context != null) {
            try {
                // On Android 11 and later, the URL is tried three times with looser flags: first
                // only a default non-browser handler, then any non-browser handler, then any
                // handler including a browser. Each step runs only when the previous one throws
                // ActivityNotFoundException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);

                        // REQUIRE_DEFAULT makes the start fail rather than show a chooser when no
                        // default non-browser handler exists. REQUIRE_NON_BROWSER makes it fail
                        // when only browsers match.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER |
                                Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logInfo(TAG, "Direct Browser or Dialog Error");
                        Logger.logError(TAG, e);

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);

                            // Drops REQUIRE_DEFAULT, so the user may be shown a chooser among
                            // non-browser apps.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e1) {
                            Logger.logInfo(TAG, "Direct Browser Error");
                            Logger.logError(TAG, e1);

                            try {
                                // Last attempt with no handler restriction, so a browser can open
                                // the URL.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e2) {
                                Logger.logInfo(TAG, "Not able to launch URL");
                                Logger.logError(TAG, e2);
                            }
                        }
                    }
                } else {
                    // The REQUIRE_* flags exist only from Android 11, so older versions make just
                    // the plain attempt.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Logger.logInfo(TAG, "Not able to launch URL");
                        Logger.logError(TAG, e2);
                    }
                }

            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }

    /**
     * Builds and posts at most one notification from the JSON payload. Image downloads happen
     * synchronously inside this call, up to two per payload. An invalid JSON string or a
     * non-numeric number field aborts the whole method without posting.
     */
    void sendNotification(final String message, String autoUpdateStartOsGroup) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }

            // The channel id must match the one registered in createNotificationChannel. On API 26
            // and later, a notification on an unknown channel is not shown.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "orange_game_push_appcloud");

            // Icon codes "1" to "19" select a drawable. A missing key counts as "6", and an
            // unknown code falls to the same games icon. An explicitly empty value leaves no small
            // icon set.
            String smallIconRessourceName = jsonObject.optString("smallIconRessourceName", "6");
            if (!TextUtils.isEmpty(smallIconRessourceName)) {
                switch (smallIconRessourceName) {
                    case "1":
                        mBuilder.setSmallIcon(R.drawable.ic_adventure);
                        break;
                    case "2":
                        mBuilder.setSmallIcon(R.drawable.ic_children_channel);
                        break;
                    case "3":
                        mBuilder.setSmallIcon(R.drawable.ic_football);
                        break;
                    case "4":
                        mBuilder.setSmallIcon(R.drawable.ic_football_match);
                        break;
                    case "5":
                        mBuilder.setSmallIcon(R.drawable.ic_funny);
                        break;
                    case "6":
                        mBuilder.setSmallIcon(R.drawable.ic_games);
                        break;
                    case "7":
                        mBuilder.setSmallIcon(R.drawable.ic_medal);
                        break;
                    case "8":
                        mBuilder.setSmallIcon(R.drawable.ic_military);
                        break;
                    case "9":
                        mBuilder.setSmallIcon(R.drawable.ic_modular);
                        break;
                    case "10":
                        mBuilder.setSmallIcon(R.drawable.ic_orange_experts_class_training);
                        break;
                    case "11":
                        mBuilder.setSmallIcon(R.drawable.ic_orange_experts_insurance);
                        break;
                    case "12":
                        mBuilder.setSmallIcon(R.drawable.ic_orange_vr_experience);
                        break;
                    case "13":
                        mBuilder.setSmallIcon(R.drawable.ic_parrasol);
                        break;
                    case "14":
                        mBuilder.setSmallIcon(R.drawable.ic_phone_advisor);
                        break;
                    case "15":
                        mBuilder.setSmallIcon(R.drawable.ic_play);
                        break;
                    case "16":
                        mBuilder.setSmallIcon(R.drawable.ic_play_and_win);
                        break;
                    case "17":
                        mBuilder.setSmallIcon(R.drawable.ic_relationship);
                        break;
                    case "18":
                        mBuilder.setSmallIcon(R.drawable.ic_rewards);
                        break;
                    case "19":
                        mBuilder.setSmallIcon(R.drawable.ic_running);
                        break;
                    default:
                        mBuilder.setSmallIcon(R.drawable.ic_games);
                        break;
                }
            }

            // Notifications with the same group key are bundled together by the system.
            if (!TextUtils.isEmpty(autoUpdateStartOsGroup))
                mBuilder.setGroup(autoUpdateStartOsGroup);

            // Each setDefaults call overwrites the flags. With sound "true", DEFAULT_SOUND takes
            // the place of DEFAULT_LIGHTS instead of adding to it.
            mBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);

            String soundRequired = jsonObject.optString("sound", "false");
            if (!TextUtils.isEmpty(soundRequired) && soundRequired.equals("true"))
                mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND);

            String customLayout = jsonObject.optString("customLayout", "false");
            // Custom layout mode uses the custom views only when both images download
            // successfully. Title, text and info are read only in the standard branch below, not
            // in this one.
            if (!TextUtils.isEmpty(customLayout) && customLayout.equals("true")) {
                Bitmap bigPicture = null;
                String customBigPictureUrl = jsonObject.optString("customBigPictureUrl");
                if (!TextUtils.isEmpty(customBigPictureUrl)) {
                    try {
                        bigPicture = downloadIcon(customBigPictureUrl);
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }
                }

                Bitmap smallPicture = null;
                String customSmallPictureUrl = jsonObject.optString("customSmallPictureUrl");
                if (!TextUtils.isEmpty(customSmallPictureUrl)) {
                    try {
                        smallPicture = downloadIcon(customSmallPictureUrl);
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }
                }

                if ((bigPicture != null) && (smallPicture != null)) {
                    RemoteViews remoteViewsSmall = new RemoteViews(context.getPackageName(), R.layout.notification_small);
                    remoteViewsSmall.setImageViewBitmap(R.id.notification_background_small, smallPicture);

                    RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_large);
                    remoteViewsBig.setImageViewBitmap(R.id.notification_background_big, bigPicture);


                    // On Android 12 and later, DecoratedCustomViewStyle wraps the custom views in
                    // the system header and frame.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        mBuilder.setCustomContentView(remoteViewsSmall)
                                .setCustomBigContentView(remoteViewsBig)
                                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                    } else {
                        mBuilder.setCustomContentView(remoteViewsSmall)
                                .setCustomBigContentView(remoteViewsBig);
                    }
                }
            } else {
                // Standard mode. Every field is optional, and a failed or empty download just
                // leaves that part of the notification unset.
                String largeIconUrl = jsonObject.optString("largeIconUrl");
                if (!TextUtils.isEmpty(largeIconUrl))
                    try {
                        Bitmap largeIcon = downloadIcon(largeIconUrl);
                        if (largeIcon != null) {
                            mBuilder.setLargeIcon(largeIcon);
                        }
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }

                String bigPictureUrl = jsonObject.optString("bigPictureUrl");
                if (!TextUtils.isEmpty(bigPictureUrl))
                    try {
                        Bitmap bigPicture = downloadIcon(bigPictureUrl);

                        if (bigPicture != null) {
                            // bigLargeIcon(null) hides the large icon in the expanded state, so it
                            // is not repeated beside the big picture. The collapsed state still
                            // shows it.
                            NotificationCompat.BigPictureStyle bps = new NotificationCompat.BigPictureStyle()
                                    .bigPicture(bigPicture)
                                    /* Override the former large icon from notification builder in expanded state */
                                    .bigLargeIcon((Bitmap) null);

                            mBuilder.setStyle(bps);
                        }
                    } catch (Exception e) {
                        Logger.logError(TAG, e);
                    }

                String contentTitle = jsonObject.optString("contentTitle");
                if (!TextUtils.isEmpty(contentTitle))
                    mBuilder.setContentTitle(contentTitle);

                String contentText = jsonObject.optString("contentText");
                if (!TextUtils.isEmpty(contentText))
                    mBuilder.setContentText(contentText);

                String contentInfo = jsonObject.optString("contentInfo");
                if (!TextUtils.isEmpty(contentInfo))
                    mBuilder.setContentInfo(contentInfo);
            }

            // Defaults to high. "max", "high" and "min" map directly, and any other non-empty
            // value gets PRIORITY_DEFAULT. On API 26 and later, the channel importance governs
            // instead.
            String notifPriority = jsonObject.optString("notifPriority", "high");
            if (!TextUtils.isEmpty(notifPriority))
                switch (notifPriority) {
                    case "max":
                        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                        break;
                    case "high":
                        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                        break;
                    case "":
                        mBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
                        break;
                    case "min":
                        mBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
                        break;
                    default:
                        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                        break;
                }

            // Defaults to event. Unknown values also become CATEGORY_EVENT.
            String notifCategory = jsonObject.optString("notifCategory", "event");
            if (!TextUtils.isEmpty(notifCategory))
                switch (notifCategory) {
                    case "call":
                        mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
                        break;
                    case "email":
                        mBuilder.setCategory(NotificationCompat.CATEGORY_EMAIL);
                        break;
                    case "event":
                        mBuilder.setCategory(NotificationCompat.CATEGORY_EVENT);
                        break;
                    case "message":
                        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
                        break;
                    case "promo":
                        mBuilder.setCategory(NotificationCompat.CATEGORY_PROMO);
                        break;
                    default:
                        mBuilder.setCategory(NotificationCompat.CATEGORY_EVENT);
                        break;
                }

            // A missing key means true. Any value other than exactly "true" turns auto-cancel off.
            String notifAutoCancel = jsonObject.optString("notifAutoCancel", "true");
            if (!TextUtils.isEmpty(notifAutoCancel))
                mBuilder.setAutoCancel(notifAutoCancel.equals("true"));

            // "private" hides the content on the lock screen, and any other non-empty value makes
            // it public. Without the key, the builder's default applies.
            String notifVisibility = jsonObject.optString("notifVisibility");
            if (!TextUtils.isEmpty(notifVisibility)) {
                if (notifVisibility.equals("private"))
                    mBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                else mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }

            // nextInt(12222) gives 0 to 12221, so the id falls in 123 to 12344. A notify call with
            // an id already showing replaces that notification.
            int notifID = new Random().nextInt(12222) + 123;

            String intentCallBackPackageName = jsonObject.optString("intentCallBackPackageName");
            String intentCallBackAction = jsonObject.optString("intentCallBackAction");
            String targetPackageName = jsonObject.optString("targetPackageName");
            // A missing clickAction means openApp. The two checks below can rewrite it before it
            // is used.
            String clickAction = jsonObject.optString("clickAction", "openApp");

            // For example, openOrInstallApp for an installed package becomes openApp, and for a
            // missing one it becomes installApp.
            if ((clickAction.equals("openOrInstallApp")) && !TextUtils.isEmpty(targetPackageName))
                if (!PackageHelper.isPackageInstalled(context, targetPackageName))
                    clickAction = "installApp";
                else clickAction = "openApp";

            // The update action survives only when the package is installed and the pushed version
            // is higher. For example, newVersionCode "12" over installed 11 keeps updateApp. A
            // value of 11 or lower, or a missing package, clears the action, and then nothing is
            // posted.
            if ((clickAction.equals("updateApp")) && !TextUtils.isEmpty(targetPackageName)) {
                if (PackageHelper.isPackageInstalled(context, targetPackageName)) {
                    int distantVersionCode = Integer.parseInt(jsonObject.optString("newVersionCode", "0"));
                    int localVersionCode = PackageHelper.getVersionCode(context, targetPackageName);

                    if (distantVersionCode > localVersionCode)
                        clickAction = "updateApp";
                    else clickAction = "";
                } else clickAction = "";
            }

            // Click handling is attached only when all four values are non-empty. Otherwise the
            // notification is still posted, but tapping it does nothing beyond auto-cancel.
            if (!TextUtils.isEmpty(intentCallBackAction) && !TextUtils.isEmpty(intentCallBackPackageName) && !TextUtils.isEmpty(targetPackageName) && !TextUtils.isEmpty(clickAction)) {

                Intent intent = new Intent(intentCallBackAction);
                intent.setPackage(intentCallBackPackageName);
                intent.putExtra("targetPackageName", targetPackageName);
                intent.putExtra("clickAction", clickAction);

                // The token is the Base64 of "package;uuid", and only the uuid is stored under
                // tpt. Base64.DEFAULT output ends with a line break.
                String randomUUID = UUID.randomUUID().toString();
                String content = targetPackageName + ";" + randomUUID;

                String token = Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

                PrefsStore.putString(context, "tpt", randomUUID);

                intent.putExtra("token", token);

                // Progress details travel only with install and update actions, together with
                // notifID, on the broadcast.
                if (clickAction.equals("installApp") || clickAction.equals("updateApp")) {

                    String progressTitle = jsonObject.optString("progressTitle");
                    String progressText = jsonObject.optString("progressText");
                    String largeIconUrl = jsonObject.optString("largeIconUrl");

                    // Defaults are 30000 and 20000, and a non-numeric value throws and drops the
                    // notification. The extras are added only when a title exists and the max
                    // delay is positive. A launch delay of zero is left out.
                    int progressMaxDelay = Integer.parseInt(jsonObject.optString("progressMaxDelay", "30000"));
                    int appLaunchDelay = Integer.parseInt(jsonObject.optString("appLaunchDelay", "20000"));

                    if (!TextUtils.isEmpty(progressTitle) && progressMaxDelay > 0) {
                        intent.putExtra("progressTitle", progressTitle);
                        intent.putExtra("progressMaxDelay", progressMaxDelay);
                        intent.putExtra("notifID", notifID);

                        if (!TextUtils.isEmpty(progressText))
                            intent.putExtra("progressText", progressText);
                        if (!TextUtils.isEmpty(largeIconUrl))
                            intent.putExtra("largeIconUrl", largeIconUrl);
                        if (appLaunchDelay != 0)
                            intent.putExtra("appLaunchDelay", appLaunchDelay);
                    }
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                // A separate random request code in 123 to 12344 keeps PendingIntents for
                // different notifications apart. Intents with the same action and package would
                // otherwise match regardless of their extras.
                int broadcastID = new Random().nextInt(12222) + 123;
                Logger.logInfo(TAG, "broadcastID : " + broadcastID + " pkg : " + targetPackageName);

                PendingIntent pendingIntent;

                // FLAG_IMMUTABLE exists only from API 23, and it keeps the receiver from altering
                // the extras. Older versions instead cancel any matching earlier PendingIntent and
                // create a fresh one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getBroadcast(context, broadcastID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(context, broadcastID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                }

                // Install and update notifications also get an action button that fires the same
                // PendingIntent. Its icon follows the small-icon codes, except that unknown codes
                // use the play icon. An empty icon code or button text means no button.
                if (clickAction.equals("installApp") || clickAction.equals("updateApp")) {
                    String actionButtonText = jsonObject.optString("actionButtonText");
                    if (!TextUtils.isEmpty(actionButtonText) && !TextUtils.isEmpty(smallIconRessourceName))
                        switch (smallIconRessourceName) {
                            case "1":
                                mBuilder.addAction(R.drawable.ic_adventure, actionButtonText, pendingIntent);
                                break;
                            case "2":
                                mBuilder.addAction(R.drawable.ic_children_channel, actionButtonText, pendingIntent);
                                break;
                            case "3":
                                mBuilder.addAction(R.drawable.ic_football, actionButtonText, pendingIntent);
                                break;
                            case "4":
                                mBuilder.addAction(R.drawable.ic_football_match, actionButtonText, pendingIntent);
                                break;
                            case "5":
                                mBuilder.addAction(R.drawable.ic_funny, actionButtonText, pendingIntent);
                                break;
                            case "6":
                                mBuilder.addAction(R.drawable.ic_games, actionButtonText, pendingIntent);
                                break;
                            case "7":
                                mBuilder.addAction(R.drawable.ic_medal, actionButtonText, pendingIntent);
                                break;
                            case "8":
                                mBuilder.addAction(R.drawable.ic_military, actionButtonText, pendingIntent);
                                break;
                            case "9":
                                mBuilder.addAction(R.drawable.ic_modular, actionButtonText, pendingIntent);
                                break;
                            case "10":
                                mBuilder.addAction(R.drawable.ic_orange_experts_class_training, actionButtonText, pendingIntent);
                                break;
                            case "11":
                                mBuilder.addAction(R.drawable.ic_orange_experts_insurance, actionButtonText, pendingIntent);
                                break;
                            case "12":
                                mBuilder.addAction(R.drawable.ic_orange_vr_experience, actionButtonText, pendingIntent);
                                break;
                            case "13":
                                mBuilder.addAction(R.drawable.ic_parrasol, actionButtonText, pendingIntent);
                                break;
                            case "14":
                                mBuilder.addAction(R.drawable.ic_phone_advisor, actionButtonText, pendingIntent);
                                break;
                            case "15":
                                mBuilder.addAction(R.drawable.ic_play, actionButtonText, pendingIntent);
                                break;
                            case "16":
                                mBuilder.addAction(R.drawable.ic_play_and_win, actionButtonText, pendingIntent);
                                break;
                            case "17":
                                mBuilder.addAction(R.drawable.ic_relationship, actionButtonText, pendingIntent);
                                break;
                            case "18":
                                mBuilder.addAction(R.drawable.ic_rewards, actionButtonText, pendingIntent);
                                break;
                            case "19":
                                mBuilder.addAction(R.drawable.ic_running, actionButtonText, pendingIntent);
                                break;
                            default:
                                mBuilder.addAction(R.drawable.ic_play, actionButtonText, pendingIntent);
                                break;
                        }
                }

                mBuilder.setContentIntent(pendingIntent);
            }

            // Install state is checked again right before posting. installApp posts only if the
            // package is still missing, updateApp and openApp only if it is present, and openURL
            // only when targetPackageName is an https URL matching the host pattern. An empty or
            // unrecognised action posts nothing.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                switch (clickAction) {
                    case "installApp":
                        if (!PackageHelper.isPackageInstalled(context, targetPackageName))
                            notificationManager.notify(notifID, mBuilder.build());
                        break;
                    case "updateApp":
                        if (PackageHelper.isPackageInstalled(context, targetPackageName))
                            notificationManager.notify(notifID, mBuilder.build());
                        break;
                    case "openApp":
                        if (PackageHelper.isPackageInstalled(context, targetPackageName))
                            notificationManager.notify(notifID, mBuilder.build());
                        break;
                    case "openURL":
                        if (Pattern.matches("(^https://(?:[\\w\\-_]+\\.)*storefront.example)/{1}.*", targetPackageName)) {
                            notificationManager.notify(notifID, mBuilder.build());
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            Logger.logError(TAG, ex);
        }
    }

    /**
     * Counterpart of installApp for packages that are already installed. It does nothing when the
     * package is missing.
     */
    void updateApp(String targetPackageName, Intent intent) {
        if (context != null) {
            try {
                // As in installApp, extras are forwarded only if present. The appLaunchDelay
                // fallback here is 20000.
                if (PackageHelper.isPackageInstalled(context, targetPackageName)) {
                    Intent service_intent = new Intent(context, ProgressService.class);
                    if (intent.hasExtra("progressTitle"))
                        service_intent.putExtra("progressTitle", intent.getStringExtra("progressTitle"));
                    if (intent.hasExtra("progressText"))
                        service_intent.putExtra("progressText", intent.getStringExtra("progressText"));
                    if (intent.hasExtra("largeIconUrl"))
                        service_intent.putExtra("largeIconUrl", intent.getStringExtra("largeIconUrl"));
                    if (intent.hasExtra("targetPackageName"))
                        service_intent.putExtra("targetPackageName", intent.getStringExtra("targetPackageName"));
                    if (intent.hasExtra("progressMaxDelay"))
                        service_intent.putExtra("progressMaxDelay", intent.getIntExtra("progressMaxDelay", 30000));
                    if (intent.hasExtra("appLaunchDelay"))
                        service_intent.putExtra("appLaunchDelay", intent.getIntExtra("appLaunchDelay", 20000));

                    context.startService(service_intent);

                    // For another package, the target is saved under nins. For this app, the same
                    // ls and auinsl flags as autoUpdate's silent path are set instead. Both
                    // branches then call Core.installApp.
                    if (!targetPackageName.equals(context.getPackageName())) {
                        PrefsStore.putString(context, "nins", targetPackageName);
                        Core.getInstance(context).installApp();
                    } else {
                        PrefsStore.putInt(context, "ls", 6);
                        PrefsStore.putBoolean(context, "auinsl", true);

                        Core.getInstance(context).installApp();
                    }
                }

            } catch (Exception ex) {
                Logger.logError(TAG, ex);
            }
        }
    }

    /**
     * Sends the launch postback off the main thread, then records the outcome as an AppLaunch
     * analytics event on the main thread. It expects params in the order type, packageName.
     */
    private class LaunchPostbackTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                // With fewer than two params, the array access throws and the outer catch reports
                // fail.
                String type = params[0];
                String packageName = params[1];

                // Returns before touching the shared fields, so onPostExecute then reports
                // whatever values those fields already held.
                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(packageName)) {
                    return "fail";
                }

                // Stored on the outer instance, because onPostExecute builds its analytics
                // attributes from these fields rather than from params.
                launchPackageName = packageName;
                appLaunchType = type;

                Logger.logInfo(TAG, "launchApp type : " + type);
                Logger.logInfo(TAG, "launchApp packageName : " + packageName);

                // If the resolved value is not a valid host name, HttpUrl.Builder.host throws, and
                // the outer catch turns that into fail.
                String oweb_host = HostResolver.decryptString("");

                HttpUrl url;

                // notif maps to open_notif and native to open_native; other types are sent
                // verbatim as the action. The advertising id comes from preference key a and is
                // empty if unset.
                if (type.equals("notif")) {
                    url = (new HttpUrl.Builder())
                            .scheme("https")
                            .host(oweb_host)
                            .addPathSegments("v2/postback")
                            .addQueryParameter("action", "open_notif")
                            .addQueryParameter("advertising_id", PrefsStore.getString(context, "a", ""))
                            .addQueryParameter("package_name", packageName)
                            .build();
                } else if (type.equals("native")) {
                    url = (new HttpUrl.Builder())
                            .scheme("https")
                            .host(oweb_host)
                            .addPathSegments("v2/postback")
                            .addQueryParameter("action", "open_native")
                            .addQueryParameter("advertising_id", PrefsStore.getString(context, "a", ""))
                            .addQueryParameter("package_name", packageName)
                            .build();
                } else {
                    url = (new HttpUrl.Builder())
                            .scheme("https")
                            .host(oweb_host)
                            .addPathSegments("v2/postback")
                            .addQueryParameter("action", type)
                            .addQueryParameter("advertising_id", PrefsStore.getString(context, "a", ""))
                            .addQueryParameter("package_name", packageName)
                            .build();
                }

                // Redirects are not followed, so a 3xx response counts as fail. Connect and read
                // timeouts are 10 s each.
                OkHttpClient client = new OkHttpClient()
                        .newBuilder()
                        .followSslRedirects(false)
                        .followRedirects(false)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Cache-Control", "no-cache")
                        .get()
                        .build();

                // Only a 2xx status yields success, and the body is never read. The finally block
                // closes the response on every path.
                Response response = client.newCall(request).execute();
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        return "success";
                    }
                } catch (Exception e) {
                    Logger.logError(TAG, e);
                    return "fail";
                } finally {
                    response.close();
                }
            } catch (Exception e) {
                // Any exception, including DNS errors and timeouts, is reported as fail without
                // logging.
                return "fail";
            }

            return "fail";
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                DataStatAttribute attr1 = new DataStatAttribute("packageName", launchPackageName);
                DataStatAttribute attr2 = new DataStatAttribute("openType", appLaunchType);

                launchPackageName = "";
                appLaunchType = "";

                // Both branches record the same AppLaunch event and differ only in the result
                // attribute.
                if (!TextUtils.isEmpty(result) && result.equals("success")) {
                    DataStatAttribute attr3 = new DataStatAttribute("result", "success");
                    AnalyticsTracker.getInstance(context).recordEvent("AppLaunch", true, true, attr1, attr2, attr3);
                } else {
                    DataStatAttribute attr3 = new DataStatAttribute("result", "fail");
                    AnalyticsTracker.getInstance(context).recordEvent("AppLaunch", true, true, attr1, attr2, attr3);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, ex);
            }
        }
    }
}
