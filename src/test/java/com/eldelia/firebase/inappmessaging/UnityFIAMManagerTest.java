/*
 * Checks that the manager from getFIAMManagerImpl sets both SDK flags, is reused, registers a
 * click listener even without manifest meta-data, passes tapped objects through, and logs instead
 * of throwing when the callback is missing or fails. Listener counts are taken as differences,
 * because the SDK singleton keeps listeners from earlier tests.
 */
package com.eldelia.firebase.inappmessaging;

import static org.junit.Assert.*;

import android.app.Activity;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityFIAMManagerTest {
    private final FirebaseInAppMessaging mFiam = FirebaseInAppMessaging.getInstance();
    private final List<FIAMDisplayMessage> mClicked = new ArrayList<>();
    private final Activity mActivity = Robolectric.setupActivity(Activity.class);

    @Before
    public void setUp()
    {
        // The statics and the SDK singleton outlive each test, so they are reset before every one.
        UnityFIAMManager.unityFIAMManager = null;
        UnityFIAMManager.fiamNotificationCallback = null;
        mFiam.setMessagesSuppressed(false);
        mFiam.setAutomaticDataCollectionEnabled(false);
    }

    /**
     * Returns how many listeners reach the recording callback for a single tap; because listeners
     * are never removed, callers compare against a count taken earlier.
     */
    private int arrivalsOfOneTap()
    {
        mClicked.clear();
        UnityFIAMManager.fiamNotificationCallback = mClicked::add;
        mFiam.tapMessage(null, null);
        return mClicked.size();
    }

    @Test
    public void appliesTheFlagsAndBuildsOneListeningManager()
    {
        int before = arrivalsOfOneTap();
        UnityFIAMManager manager = UnityFIAMManager.getFIAMManagerImpl(mActivity);
        assertTrue(mFiam.areMessagesSuppressed() && mFiam.isAutomaticDataCollectionEnabled());
        assertSame(manager, UnityFIAMManager.getFIAMManagerImpl(mActivity, mActivity));
        // For example, if earlier tests left two listeners, before is 2, and one new manager must
        // make it 3.
        assertEquals(before + 1, arrivalsOfOneTap());
    }

    @Test
    public void withNoMetaDataLogsChangesNothingAndStillListens()
    {
        // With the meta-data removed, the test expects a logged NullPointerException, flags left
        // false, and a listener registered anyway.
        Shadows.shadowOf(mActivity.getPackageManager()).getInternalMutablePackageInfo(mActivity.getPackageName()).applicationInfo.metaData = null;
        int before = arrivalsOfOneTap();
        UnityFIAMManager.getFIAMManagerImpl(mActivity);
        assertTrue(ShadowLog.getLogsForTag("UnityFIAMManager").toString().contains("NullPointer"));
        assertFalse(mFiam.areMessagesSuppressed() || mFiam.isAutomaticDataCollectionEnabled());
        assertEquals(before + 1, arrivalsOfOneTap());
    }

    @Test
    public void aTappedMessageReachesTheCallback()
    {
        UnityFIAMManager.getFIAMManagerImpl(mActivity).setMessageClickWithActionCallback(mClicked::add);
        InAppMessage message = new InAppMessage("m");
        Action action = new Action("a");
        mFiam.tapMessage(message, action);
        // assertSame requires the very objects handed to the tap, not copies.
        assertSame(message, mClicked.get(0).mInAppMessage);
        assertSame(action, mClicked.get(0).mAction);
    }

    @Test
    public void logsAMissingCallbackApartFromAFailingOne()
    {
        UnityFIAMManager.sendNotification(null);
        UnityFIAMManager.fiamNotificationCallback = m -> { throw new IllegalStateException("boom"); };
        UnityFIAMManager.sendNotification(null);
        String logs = ShadowLog.getLogsForTag("UnityFIAMManager").toString();
        // If sendNotification let the exception escape, the test would stop at the second call and
        // never reach these checks.
        assertTrue(logs.contains("not running") && logs.contains("boom"));
    }
}
