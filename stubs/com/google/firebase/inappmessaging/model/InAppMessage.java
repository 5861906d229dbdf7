// Stand-in for the Firebase SDK.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final String mCampaignName;

    public InAppMessage(String campaignName)
    {
        mCampaignName = campaignName;
    }
}
