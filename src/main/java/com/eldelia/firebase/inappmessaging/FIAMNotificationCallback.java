package com.eldelia.firebase.inappmessaging;

/** Unity's click callback, implemented through a proxy. */
public interface FIAMNotificationCallback {
    void onMessageClickedWithActionCallback(FIAMDisplayMessage fiamDisplayMessage);
}
