package com.eldelia.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.*;

/** A clicked message and its action, for Unity's callback. */
public class FIAMDisplayMessage {
    public InAppMessage mInAppMessage;
    public Action mAction;

    public FIAMDisplayMessage(InAppMessage inAppMessage, Action action)
    {
        mInAppMessage = inAppMessage;
        mAction = action;
    }
}
