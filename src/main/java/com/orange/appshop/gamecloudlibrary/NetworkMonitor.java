package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

/**
 * Singleton that registers a connectivity callback and records the connection state in preferences
 * under "ncons", "nconu" and "resbst".
 */
final class NetworkMonitor {

    private   ConnectivityManager connectivityManager;
    private boolean registered = false;
    private static NetworkMonitor instance;
    private final Context context;



    private NetworkMonitor(Context context) {

        this.context = context;
        this.registered = register();
    }



    /**
     * Uses the static instance rather than this, so it throws NullPointerException if no instance
     * exists. That exception is caught and logged.
     */
    void refresh() {

        try {
            if (!instance.isRegistered()) instance.registered = instance.register();
        }
        catch (Exception e) {
            Logger.logError("GCS>UtilNe", e);
        }

    }


    void unregister() {

        try {

            // Registration is not reset here, so getInstance will not register again after
            // unregister.
            if (connectivityManager != null) connectivityManager.unregisterNetworkCallback(networkCallback);
            PrefsStore.putString(context, "ncons", "terminated");
        }
        catch (Exception e) {
            Logger.logError("GCS>UtilNe", e);
        }

    }



    private boolean register() {
        try {

            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // From API 24 it follows the default network only. Older versions use an empty
            // request, which matches any network.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                if (connectivityManager != null) connectivityManager.registerDefaultNetworkCallback(networkCallback);

            } else {

                if (connectivityManager != null)  {
                    NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
                    connectivityManager.registerNetworkCallback(requestBuilder.build(), networkCallback);
                }

            }


            PrefsStore.putString(context, "ncons", "registered");
            return (true);

        }
        catch (Exception e) {
            Logger.logError("GCS>UtilNe", e);
            return(false);
        }
    }



    /**
     * The field initializer runs before the constructor body, so networkCallback already exists
     * when register() uses it.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(Network network) {

            super.onAvailable(network);
            // Added in N only
            int ssdk = Build.VERSION.SDK_INT;
            // The restrict-background status API exists only from API 24.
            if (ssdk >= Build.VERSION_CODES.N) {

                switch (connectivityManager.getRestrictBackgroundStatus()) {
                    case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED:
                        PrefsStore.putString(context, "resbst", "enabled");
                        Logger.logInfo("GCS>UtilNe", "RESTRICT_BACKGROUND_STATUS : enabled");
                        break;
                    case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED:
                        PrefsStore.putString(context, "resbst", "whitelisted");
                        Logger.logInfo("GCS>UtilNe", "RESTRICT_BACKGROUND_STATUS : whitelisted");
                        break;
                    case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED:
                        PrefsStore.putString(context, "resbst", "disabled");
                        Logger.logInfo("GCS>UtilNe", "RESTRICT_BACKGROUND_STATUS : disabled");
                        break;

                }}

            // Each branch writes "connected" only for a non-roaming network, so a roaming network
            // leaves the previous state unchanged.
            if (ssdk < Build.VERSION_CODES.M )
            {

                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() && !networkInfo.isRoaming()) {
                    PrefsStore.putString(context, "ncons", "connected");
                    Logger.logInfo("GCS>UtilNe", "NETWORK_CONNECTION_STATE : connected");
                }

            }
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P  )
            {


                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                Network activeNetwork = connectivityManager.getActiveNetwork();
                // With no active network yet, the previously stored state is left as is.
                if (activeNetwork == null) return;
                NetworkCapabilities  capabilities  = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkInfo != null && capabilities != null && networkInfo.isConnected() && !networkInfo.isRoaming() &&  capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)  ) {
                    PrefsStore.putString(context, "ncons", "connected");
                    Logger.logInfo("GCS>UtilNe", "NETWORK_CONNECTION_STATE : connected");
                }

            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {

                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) return;
                NetworkCapabilities  capabilities  = connectivityManager.getNetworkCapabilities(activeNetwork);
                if ( capabilities != null &&   capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&  capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)   ) {
                    PrefsStore.putString(context, "ncons", "connected");
                    Logger.logInfo("GCS>UtilNe", "NETWORK_CONNECTION_STATE : connected");
                }

            }

        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);

            Logger.logInfo("GCS>UtilNe", "losing active connection");
            // Any lost network is recorded as disconnected, even when another network is still
            // active.
            PrefsStore.putString(context, "ncons", "disconnected");
            PrefsStore.putString(context, "nconu", "disconnected");
        }

    };





    /**
     * A null context on the first call returns null. Later calls retry registration if it failed
     * before.
     */
    static NetworkMonitor getInstance(Context context) {

        if (instance == null) {
            try {
                if (context != null)  instance = new NetworkMonitor(context);
            }
            catch (Exception e) {
                Logger.logError("GCS>UtilNe", e);
            }
        }
        else
        {
            if (!instance.isRegistered()) instance.registered = instance.register();
        }

        return(instance);
    }


    /**
     * Reads the live state instead of the stored preference. Roaming counts as not connected on
     * every API level.
     */
    static boolean isConnected(Context context) {
        boolean isActive = false;
            try {


                if (context != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
                        {

                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isConnected() && !networkInfo.isRoaming()) isActive =  true;

                        }
                        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P  )
                        {


                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {


                                NetworkCapabilities  capabilities  = connectivityManager.getNetworkCapabilities(activeNetwork);
                                if (networkInfo != null && capabilities != null && networkInfo.isConnected() && !networkInfo.isRoaming() &&  capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)  ) isActive =  true;
                            }
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        {

                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {

                                NetworkCapabilities  capabilities  = connectivityManager.getNetworkCapabilities(activeNetwork);
                                if ( capabilities != null &&   capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&  capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)   ) isActive =  true;
                            }
                        }



                    }
                }
            }
            catch (Exception e) {
                Logger.logError("GCS>UtilNe", e);
            }

        return(isActive);
    }



    private boolean isRegistered() {
        return registered;
    }



    /**
     * Returns "WIFI", "CELLULAR" or "NR". Wi-Fi takes priority when a network has both transports,
     * and any other transport or any error gives "NR".
     */
    static String getBearer(Context context) {

        String result = "";
        try{
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // A null active network gives null capabilities, which falls through to
                        // "NR".
                        NetworkCapabilities  capabilities  = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (capabilities == null) {
                            Logger.logInfo("GCS>UtilNe", "NetworkCapabilities : null");
                        } else {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                result = "WIFI";
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                result = "CELLULAR";
                            }
                        }

                    } else  {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo == null) {
                            Logger.logInfo("GCS>UtilNe", "NetworkInfo : null");
                        } else {
                            switch (networkInfo.getType()) {
                                case ConnectivityManager.TYPE_WIFI:
                                    result = "WIFI";
                                    break;
                                case ConnectivityManager.TYPE_MOBILE:
                                    result = "CELLULAR";
                                    break;
                            }
                        }
                    }

                    if (result.equals("WIFI")) return "WIFI";
                    else if (result.equals("CELLULAR")) return "CELLULAR";
                    else return "NR";
                }

                else {
                    Logger.logInfo("GCS>UtilNe", "BEARER_NOTRETRIEVED : 3");
                    return "NR";
                }
            }
            else {
                Logger.logInfo("GCS>UtilNe", "BEARER_NOTRETRIEVED : 4");
                return "NR";
            }
        }
        catch (Exception e)
        {
            if (result.equals("WIFI")) return "WIFI";
            else if (result.equals("CELLULAR")) return "CELLULAR";
            else return "NR";
        }

    }

}
