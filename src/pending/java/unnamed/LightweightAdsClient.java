/*
 * Stands in for an ad manager that can never serve an ad. loadAd logs an error, posts a PostedTask
 * holding this client to the main-thread handler and reports false. Every other override does
 * nothing or returns null, false or an empty Bundle. The only state is the listener kept by
 * setAdListener, which callers reach through the public field, because getAdListener returns null.
 * Since nothing ever loads, isLoading and isReady stay false for the life of the object.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdsClient extends AdManagerBase
{
    /**
     * Holds the last value passed to setAdListener and is null until then; nothing in this class
     * reads it back.
     */
    public AdListenerBinder eventListener;
    
    @Override
    public final String getAdUnitId() {
        return null;
    }
    
    /**
     * Every call fails the same way, without looking at adRequest: the error is logged, a task
     * holding this client is queued on the main-thread handler instead of running inside this
     * call, and false is returned.
     */
    @Override
    public final boolean loadAd(final AdRequestParcel adRequest) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        MainThread.handler.post(new PostedTask(17, this));
        return false;
    }
    
    @Override
    public final void release() {
    }
    
    @Override
    public final void setAdListener(final AdListenerBinder eventListener) {
        this.eventListener = eventListener;
    }
    
    @Override
    public final AdListenerBinder getAdListener() {
        return null;
    }
    
    @Override
    public final void refresh() {
    }
    
    @Override
    public final void onUserInteraction() {
    }
    
    @Override
    public final AdSizeParcel getAdSize() {
        return null;
    }
    
    @Override
    public final void recordManualImpression() {
    }
    
    @Override
    public final void reset() {
    }
    
    @Override
    public final void setRewardListener(final RewardListenerBinder rewardListener) {
    }
    
    @Override
    public final void setViewWrapper(final ViewWrapper viewWrapper) {
    }
    
    @Override
    public final ViewWrapper getViewWrapper() {
        return null;
    }
    
    @Override
    public final void stopLoading() {
    }
    
    @Override
    public final void setAdSize(final AdSizeParcel adSize) {
    }
    
    @Override
    public final boolean isLoading() {
        return false;
    }
    
    @Override
    public final void setImpressionListener(final ImpressionListenerBinder impressionListener) {
    }
    
    @Override
    public final void onForeground() {
    }
    
    @Override
    public final AppEventListenerBinder getAppEventListener() {
        return null;
    }
    
    @Override
    public final void setInAppPurchaseListener(final InAppPurchaseListenerBinder purchaseListener) {
    }
    
    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }
    
    @Override
    public final ResponseInfoBinder getResponseInfo() {
        return null;
    }
    
    @Override
    public final void setManualImpressionsEnabled(final boolean b) {
    }
    
    @Override
    public final VideoControllerBinder getVideoController() {
        return null;
    }
    
    @Override
    public final void pause() {
    }
    
    /**
     * False here and in isLoading, since loadAd never starts a load.
     */
    @Override
    public final boolean isReady() {
        return false;
    }
    
    @Override
    public final void setAdClickListener(final AdClickListenerBinder clickListener) {
    }
    
    @Override
    public final void resume() {
    }
    
    @Override
    public final void showAd() {
    }
    
    @Override
    public final void destroy() {
    }
    
    @Override
    public final void setCustomRenderedListener(final CustomRenderedListenerBinder renderedListener) {
    }
    
    @Override
    public final void setAppEventListener(final AppEventListenerBinder appEventListener) {
    }
    
    @Override
    public final void setImmersiveMode(final boolean b) {
    }
    
    @Override
    public final void setVideoSettings(final VideoSettings videoSettings) {
    }
    
    @Override
    public final void setPaidEventListener(final PaidEventListenerBinder paidEventListener) {
    }
    
    /**
     * Neither argument is used, so the load callback is never invoked from here.
     */
    @Override
    public final void loadAdWithCallback(final AdRequestParcel adRequest, final LoadCallbackBinder loadCallback) {
    }
    
    @Override
    public final void setPublisherConfig(final PublisherConfig publisherConfig) {
    }
    
    @Override
    public final void setAdMetadataListener(final AdMetadataListenerBinder metadataListener) {
    }
    
    @Override
    public final String getResponseId() {
        return null;
    }
    
    /**
     * Returns a fresh empty Bundle on each call instead of null, so callers can read keys from it
     * without a null check.
     */
    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }
}
