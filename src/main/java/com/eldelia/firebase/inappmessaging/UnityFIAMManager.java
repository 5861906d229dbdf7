/*
 * Connects Firebase In-App Messaging message clicks to a callback set from the Unity side.
 * getFIAMManagerImpl creates and caches one manager. Its constructor registers a FIAMClickListener
 * and applies two boolean flags read from the app's manifest meta-data. sendNotification passes a
 * FIAMDisplayMessage to the static callback stored by setMessageClickWithActionCallback. If no
 * callback has been stored, the message is only logged.
 */
package com.eldelia.firebase.inappmessaging;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

public class UnityFIAMManager  {
    private static final String LOG_TAG = "UnityFIAMManager";
    /**
     * Set only on the first getFIAMManagerImpl call, so context and activity arguments passed on
     * later calls are ignored.
     */
    protected static UnityFIAMManager unityFIAMManager = null;
    /**
     * Static so that the static sendNotification can reach it without an instance; it stays null
     * until setMessageClickWithActionCallback runs.
     */
    protected static FIAMNotificationCallback fiamNotificationCallback = null;
    public Context mContext;
    protected Activity mActivity;


    public UnityFIAMManager(Context context, Activity activity)
    {
        mContext = context;
        mActivity = activity;
        // Registered before the try block, so the listener is still added when reading the
        // meta-data fails.
        FirebaseInAppMessaging.getInstance().addClickListener(new FIAMClickListener());
        try {
            PackageManager pm = activity.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // getBoolean returns false for a missing key. If the app declares no meta-data, bundle
            // is null and the NullPointerException handler below skips both settings.
            Boolean supressInAppMessagingOnAppLaunch = bundle.getBoolean("supress_inappmessaging_on_applaunch");
            Boolean allowInAppMessagingAutomaticDataCollection = bundle.getBoolean("allow_inappmessaging_data_collection");
            Log.i(LOG_TAG, "Creating the FIAMClickListener for FIAM with attributes: supressInAppMessagingOnAppLaunch " + supressInAppMessagingOnAppLaunch + " allowInAppMessagingAutomaticDataCollection "+allowInAppMessagingAutomaticDataCollection);
            // Each flag can only turn its setting on; a false flag leaves the SDK's current value
            // unchanged.
            if(supressInAppMessagingOnAppLaunch)
            {
                FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
            }
            if(allowInAppMessagingAutomaticDataCollection)
            {
                FirebaseInAppMessaging.getInstance().setAutomaticDataCollectionEnabled(true);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e(LOG_TAG,"Failed to load meta data, NameNotFound - "+e.getMessage());
        }
        catch (NullPointerException e)
        {
            Log.e(LOG_TAG,"Failed to load meta data, NullPointer - "+e.getMessage());
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG,"Failed to load meta data, Unknown Exception - "+e.getMessage());
        }
    }

    public static UnityFIAMManager getFIAMManagerImpl(Context context) {
        Log.i(LOG_TAG,"getFIAMManagerImpl");
        // The context must be an Activity; otherwise this cast throws ClassCastException.
        return getFIAMManagerImpl(context, (Activity) context);
    }

    /**
     * @return the cached UnityFIAMManager if there is one, otherwise a new one
     */
    public static UnityFIAMManager getFIAMManagerImpl(Context context, Activity activity) {
        // Example: a first call with activity A builds the manager; a later call with activity B
        // returns that same manager, which still holds A.
        if(unityFIAMManager != null)
        {
            return unityFIAMManager;
        }
        else
        {
            unityFIAMManager = new UnityFIAMManager(context,activity);
            return unityFIAMManager;
        }
    }

    public void setMessageClickWithActionCallback(final FIAMNotificationCallback notificationCallback)
    {
        Log.i(LOG_TAG,"setMessageClickWithActionCallback");
        fiamNotificationCallback = notificationCallback;
    }
    public static void sendNotification(FIAMDisplayMessage fiamDisplayMessage)
    {
        try {
            Log.i(LOG_TAG, "FIAMClickListener onMessageClickedWithActionCallback triggered");
            // A null callback throws NullPointerException here, which is logged as a warning. Any
            // other exception from the callback is logged as an error and not rethrown.
            fiamNotificationCallback.onMessageClickedWithActionCallback(fiamDisplayMessage);
        }
        catch (NullPointerException e)
        {
            // No callback to forward the click to; only log it.
            Log.w(LOG_TAG,"Cannot invoke onMessageClickedWithActionCallback event when the app is not running!");
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG,"Cannot invoke onMessageClickedWithActionCallback, Unknown Exception - "+e.getMessage());
        }
    }
}
