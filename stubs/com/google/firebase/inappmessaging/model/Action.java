// Stand-in for the Firebase SDK.
package com.google.firebase.inappmessaging.model;

public class Action {
    public final String mActionUrl;

    public Action(String actionUrl)
    {
        mActionUrl = actionUrl;
    }
}
