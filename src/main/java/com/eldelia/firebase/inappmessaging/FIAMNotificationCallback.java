package com.eldelia.firebase.inappmessaging;

/** Unity's click callback; Unity implements it through a proxy. */
public interface FIAMNotificationCallback {
    void onMessageClickedWithActionCallback(FIAMDisplayMessage fiamDisplayMessage);
}
