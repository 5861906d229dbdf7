/*
 * Demo run with no assertions: it builds the manager for a Robolectric activity, prints the two
 * SDK flags, installs a printing callback, then simulates one tap.
 */
package com.eldelia.firebase.inappmessaging;

import android.app.Activity;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run()
    {
        UnityFIAMManager manager = UnityFIAMManager.getFIAMManagerImpl(Robolectric.setupActivity(Activity.class));
        FirebaseInAppMessaging fiam = FirebaseInAppMessaging.getInstance();
        System.out.println("suppressed " + fiam.areMessagesSuppressed() + ", data collection " + fiam.isAutomaticDataCollectionEnabled());
        manager.setMessageClickWithActionCallback(m -> System.out.println(m.mInAppMessage.mCampaignName + " -> " + m.mAction.mActionUrl));
        fiam.tapMessage(new InAppMessage("winter_sale"), new Action("unity://shop"));
    }
}
