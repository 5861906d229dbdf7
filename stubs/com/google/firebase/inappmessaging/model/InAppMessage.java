// Stand-in for the Firebase SDK: a shown message.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final String mCampaignName;

    public InAppMessage(String campaignName)
    {
        mCampaignName = campaignName;
    }
}
