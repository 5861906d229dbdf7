// Stand-in for the Firebase SDK.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.*;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage inAppMessage, Action action);
}
