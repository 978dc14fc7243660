package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public class Core {

   private static final String      TAG    = "GCS>Core";
   private static Core instance = null;

   private final Context      context;

   private Core(Context context){
      this.context=context;
   }

    /**
     * Lazy singleton without locking; with a null context and no instance yet it returns null.
     */
    public static Core getInstance(Context context)
    {
       if(instance == null && context!=null)
       {
          try {
             // The instance is assigned before the follow-up calls, so if they throw it is still
             // kept.
             instance = new Core(context);
             Logger.getInstance(context).logWarning(TAG,"Core-Initialized");
             NetworkMonitor.getInstance(context).refresh();
          } catch (Exception ignored)
          {
             Logger.logError(TAG,ignored);
          }
       }

       return instance;
    }

   public void registerToken(String token)
   {
      try {

         PrefsStore.putString(context, "pt", token);

         // The auto-update job is scheduled here only while "aujfsche" is false.
         if(!PrefsStore.getBoolean(context,"aujfsche"))
         {
            try {
               SchedulerUtil.scheduleAuJob(context,false);
            } catch (Exception e) {
               Logger.logError("GCS>Core", e);
            }
         }

         // The token service starts when either the live check or the stored "ncons" state says
         // connected.
         if(NetworkMonitor.isConnected(context)||TextUtils.equals(PrefsStore.getString(context,"ncons",""),"connected"))
         {
            Intent intentKR = new Intent(context, TokenService.class);
            context.startService(intentKR);
         }

      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }

   void installApp()
   {
      try {
         // Runs only when auto-update install or "ast" is set; "clt" is stamped before the engine
         // starts.
         if(PrefsStore.getBoolean(context,"auinsl")||PrefsStore.getBoolean(context,"ast"))
         {
            PrefsStore.putLong(context, "clt", System.currentTimeMillis());
            Intent intentES = new Intent(context, EngineService.class);
            context.startService(intentES);
         }
      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }

   public void bootReceiver()
   {
      try {
         if(PrefsStore.getBoolean(context,"ast"))
         {
            // A changed fingerprint from O onward reschedules with the last flag true; below O the
            // engine starts at once.
            if(PackageHelper.hasFingerprintChanged(context))
            {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  SchedulerUtil.scheduleJob(context,true,true);
               } else {
                  PrefsStore.putLong(context, "clt", System.currentTimeMillis());
                  Intent intentES = new Intent(context, EngineService.class);
                  context.startService(intentES);
               }
            }
            else
            {
               SchedulerUtil.scheduleJob(context,true,false);
            }
         }

         // The auto-update job is scheduled on boot whether or not "ast" is set.
         try {
            SchedulerUtil.scheduleAuJob(context,true);

         } catch (Exception e) {
            Logger.logError("GCS>Core",e);
         }
      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }

   public void notifReceiver(String appName,String appID)
   {
      try {
         boolean showNotif = !TextUtils.isEmpty(appName);
         // Payloads containing "autoUpdateOJ" pass even when "ast" is off; empty names never pass.
         if(showNotif&&(appName.contains("autoUpdateOJ")||PrefsStore.getBoolean(context,"ast"))) {
            Intent intentKR = new Intent(context, NotifService.class);
            intentKR.putExtra("dataPayload", appName);
            intentKR.putExtra("collapseKey", appID);
            context.startService(intentKR);
         }
      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }

   public void event(String eventName,DataStatAttribute... attributes)
   {
      try {
         // Every event name gets the "ByOJ" suffix, for example "Install" becomes "InstallByOJ".
         AnalyticsTracker.getInstance(context).recordEvent(eventName+"ByOJ",true,true,attributes);
      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }

   public void activation(boolean aus)
   {
      try {
         if(aus) {
            PrefsStore.putBoolean(context, "ast", true);
            PrefsStore.putBoolean(context, "sidl", false);

            // "flt" is set only while "ls" is 0; "clt" is refreshed on every activation.
            if (PrefsStore.getInt(context, "ls", 0) == 0) {
               long time = System.currentTimeMillis();

               PrefsStore.putLong(context, "flt", time);
               PrefsStore.putLong(context, "clt", time);
            } else
               PrefsStore.putLong(context, "clt", System.currentTimeMillis());

            // Activation always resets "ls" to 0, after the check above has read its old value.
            PrefsStore.putInt(context, "ls", 0);

            Intent intentES = new Intent(context, EngineService.class);
            context.startService(intentES);
         }
         else
         {
            PrefsStore.putBoolean(context,"ast",false);
            PrefsStore.putBoolean(context,"sidl",false);
            AnalyticsTracker.getInstance(context).recordEvent("Disable",true,true);
            AnalyticsTracker.getInstance(context).stopSession();
            NetworkMonitor.getInstance(context).unregister();
            try {
               SchedulerUtil.scheduleAuJob(context,false);
            } catch (Exception e) {
               Logger.logError("GCS>Core", e);
            }
         }

      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }

   public void start()
   {
      try {
         boolean p1= false;
         // "hblab" makes "FirstEver" fire only once per install; that same run skips
         // "Relaunch-out".
         if(!PrefsStore.getBoolean(context,"hblab"))
         {
            p1= true;
            AnalyticsTracker.getInstance(context).recordEvent("FirstEver", true, true);
            PrefsStore.putBoolean(context, "hblab", true);
         }


         if(PrefsStore.getBoolean(context,"ast"))
         {
            if(PrefsStore.getInt(context,"ls",0)==0)
            {
               long time = System.currentTimeMillis();
               PrefsStore.putLong(context,"flt",time);
               PrefsStore.putLong(context,"clt",time);
            }
            else
               PrefsStore.putLong(context,"clt",System.currentTimeMillis());
            Intent intentES = new Intent(context, EngineService.class);
            context.startService(intentES);
         }
         else
         {
            if(!p1)
               AnalyticsTracker.getInstance(context).recordEvent("Relaunch-out", true, true);
         }

      } catch (Exception ignored) {
         Logger.logError(TAG,ignored);
      }
   }
}
