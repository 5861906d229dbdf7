// Stand-in for the Firebase SDK; tapMessage is a person tapping a shown message.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.*;
import java.util.*;

public class FirebaseInAppMessaging {
    /**
     * Built here without FirebaseApp; the real getInstance takes it from the default FirebaseApp,
     * which must already be initialized.
     */
    private static final FirebaseInAppMessaging sInstance = new FirebaseInAppMessaging();
    private final List<FirebaseInAppMessagingClickListener> mClickListeners = new ArrayList<>();
    private boolean mMessagesSuppressed;
    private boolean mAutomaticDataCollectionEnabled;

    public static FirebaseInAppMessaging getInstance() { return sInstance; }
    public void setMessagesSuppressed(Boolean suppressed) { mMessagesSuppressed = suppressed; }
    public boolean areMessagesSuppressed() { return mMessagesSuppressed; }
    public void setAutomaticDataCollectionEnabled(boolean enabled) { mAutomaticDataCollectionEnabled = enabled; }
    public boolean isAutomaticDataCollectionEnabled() { return mAutomaticDataCollectionEnabled; }
    public void addClickListener(FirebaseInAppMessagingClickListener listener) { mClickListeners.add(listener); }

    public void tapMessage(InAppMessage inAppMessage, Action action)
    {
        mClickListeners.forEach(listener -> listener.messageClicked(inAppMessage, action));
    }
}
