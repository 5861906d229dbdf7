// Stand-in for the Firebase SDK: a message's action.
package com.google.firebase.inappmessaging.model;

public class Action {
    public final String mActionUrl;

    public Action(String actionUrl)
    {
        mActionUrl = actionUrl;
    }
}
