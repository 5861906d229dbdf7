/*
 * Bridges Firebase click events to Unity by pairing each message with its action for the static
 * sendNotification.
 */
package com.eldelia.firebase.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.*;

/** Hands each clicked message to UnityFIAMManager.sendNotification. */
public class FIAMClickListener implements FirebaseInAppMessagingClickListener {
    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action)
    {
        // Nulls pass through inside a fresh wrapper, so the receiver still gets a non-null object.
        UnityFIAMManager.sendNotification(new FIAMDisplayMessage(inAppMessage, action));
    }
}
