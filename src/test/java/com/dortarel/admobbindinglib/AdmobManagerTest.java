/*
 * Runs AdmobManager under Robolectric against the stub Google Mobile Ads classes, whose loads
 * finish inside the call that starts them, so each test can read result codes and loaded flags
 * right after a request, show or update. setUp gives every test a manager already initialised with
 * both ad unit ids. The tests then drive it through its public calls, its two listener classes and
 * the device's connectivity, and check the numeric results it reports. Log output read through
 * ShadowLog shows which requests carry a test device and which listener events get logged.
 */
package com.dortarel.admobbindinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.reward.RewardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobManagerTest {

    private Context context;
    private AdmobManager manager;

    @Before
    public void setUp() {
        // The Robolectric application is also the context whose connectivity service the network
        // test switches off.
        context = RuntimeEnvironment.getApplication();
        manager = new AdmobManager();
        manager.init( context, "app", "video-unit", "interstitial-unit" );
    }

    /**
     * Counts log lines of any tag whose message contains text; the stub AdRequest writes its test
     * devices into such a line whenever it holds any.
     */
    private long logsContaining( String text ) {
        return ShadowLog.getLogs().stream().filter( log -> log.msg.contains( text ) ).count();
    }

    @Test
    public void initLeavesBothResultsNone() {
        assertEquals( 8, manager.lastVideoAdResult() );
        assertEquals( 8, manager.lastInterstitialResult() );
    }

    @Test
    public void rewardedVideoLoadsShowsAndReloads() {
        // Nothing has been requested yet, so the test expects this false check to start a load
        // itself; the stub video fills at once while online, which is why the result already reads
        // 0 and the next check is true.
        assertFalse( manager.isRewardedVideoLoaded() );
        assertEquals( 0, manager.lastVideoAdResult() );
        assertTrue( manager.isRewardedVideoLoaded() );

        // The stub show calls opened, started, rewarded and closed in that order, and a video
        // watched that way is expected to end as 3.
        manager.showRewardedVideo();
        assertEquals( 3, manager.lastVideoAdResult() );

        // Nothing is loaded after the first show, so this second show is expected to request a new
        // video rather than play one.
        manager.showRewardedVideo();
        assertEquals( 0, manager.lastVideoAdResult() );
        assertTrue( manager.isRewardedVideoLoaded() );
    }

    @Test
    public void interstitialLoadsShowsAndReloads() {
        manager.requestNewInterstitial();
        assertEquals( 0, manager.lastInterstitialResult() );
        assertTrue( manager.isInterstitialLoaded() );

        // The stub interstitial opens and closes at once on show, which the manager is expected to
        // report as 3.
        manager.showInterstitial();
        assertEquals( 3, manager.lastInterstitialResult() );

        // As with the video, the false check is expected to start a new load, so the very next
        // check finds one.
        assertFalse( manager.isInterstitialLoaded() );
        assertTrue( manager.isInterstitialLoaded() );
    }

    @Test
    public void failedLoadsMapTheErrorAndLetTheNextRequestLoad() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
        // Kept so the second half of the test can restore the connection after removing it.
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = Shadows.shadowOf( connectivityManager );
        // With no active network the stub AdRequest fails each load with ERROR_CODE_NETWORK_ERROR
        // (2), which both listeners are expected to report as 6.
        connectivity.setActiveNetworkInfo( null );
        manager.requestNewRewardedVideo();
        manager.requestNewInterstitial();
        assertEquals( 6, manager.lastVideoAdResult() );
        assertEquals( 6, manager.lastInterstitialResult() );

        // Once the network is back the same requests fill, so the failure is expected to leave
        // nothing that blocks the next request.
        connectivity.setActiveNetworkInfo( network );
        manager.requestNewRewardedVideo();
        manager.requestNewInterstitial();
        assertEquals( 0, manager.lastVideoAdResult() );
        assertEquals( 0, manager.lastInterstitialResult() );

        AdmobManager noUnits = new AdmobManager();
        // An empty video unit id and a null interstitial id both make the stub fail with
        // ERROR_CODE_INVALID_REQUEST (1), reported as 5.
        noUnits.init( context, "app", "", null );
        noUnits.requestNewRewardedVideo();
        noUnits.requestNewInterstitial();
        assertEquals( 5, noUnits.lastVideoAdResult() );
        assertEquals( 5, noUnits.lastInterstitialResult() );
    }

    @Test
    public void internalErrorAndNoFillGiveVideosDepletedAndOtherCodesKeepTheResult() {
        AdmobRewardedVideoAdListener video = new AdmobRewardedVideoAdListener( manager );
        AdmobInterstitialListener interstitial = new AdmobInterstitialListener( manager );
        // Codes 0 and 3 are ERROR_CODE_INTERNAL_ERROR and ERROR_CODE_NO_FILL, which the stub never
        // produces, so the listeners are called directly; each round resets both results first, so
        // a 5 can only come from the failure just reported.
        for( int code : new int[] { 0, 3 } ) {
            manager.setLastVideoAdResult( AdmobManager.AdvertResult.None );
            manager.setLastInterstitialResult( AdmobManager.AdvertResult.None );
            video.onRewardedVideoAdFailedToLoad( code );
            interstitial.onAdFailedToLoad( code );
            assertEquals( 5, manager.lastVideoAdResult() );
            assertEquals( 5, manager.lastInterstitialResult() );
        }

        // A load in flight fails with a code outside the four.
        manager._isLoadingRewardedVideo = true;
        // The flags are set by hand because the stub never leaves a load pending; the requests at
        // the end then load, so the unknown code is expected to end the load even though it keeps
        // the result.
        manager._isLoadingInterstitial = true;
        video.onRewardedVideoAdFailedToLoad( 42 );
        interstitial.onAdFailedToLoad( 42 );
        // Still 5 from the last round of the loop: code 42 is expected to leave the result as it
        // was.
        assertEquals( 5, manager.lastVideoAdResult() );
        assertEquals( 5, manager.lastInterstitialResult() );

        manager.requestNewRewardedVideo();
        manager.requestNewInterstitial();
        assertEquals( 0, manager.lastVideoAdResult() );
        assertEquals( 0, manager.lastInterstitialResult() );
    }

    @Test
    public void rewardedVideoClosedWithoutItsOwnRewardIsCancelled() {
        AdmobRewardedVideoAdListener video = new AdmobRewardedVideoAdListener( manager );
        // A RewardItem received before the video opens or starts is not expected to count as its
        // reward, unlike the stub show, which rewards after the start and gives 3.
        RewardItem earlier = new RewardItem() {};
        video.onRewarded( earlier );
        video.onRewardedVideoAdOpened();
        video.onRewardedVideoAdClosed();
        assertEquals( 2, manager.lastVideoAdResult() );

        video.onRewarded( earlier );
        video.onRewardedVideoStarted();
        // Start alone is expected to report 1, and closing still gives 2 because the reward came
        // before the start.
        assertEquals( 1, manager.lastVideoAdResult() );
        video.onRewardedVideoAdClosed();
        assertEquals( 2, manager.lastVideoAdResult() );
    }

    @Test
    public void testDeviceGoesOnInterstitialRequestsUntilStopTesting() {
        // The stub AdRequest logs the device list only when it holds a test device, so counting
        // lines with the id shows which requests carried it: the interstitial request does, the
        // video request does not.
        manager.initTestDevice( "DEVICE-7" );
        manager.requestNewRewardedVideo();
        assertEquals( 0, logsContaining( "DEVICE-7" ) );
        manager.requestNewInterstitial();
        assertEquals( 1, logsContaining( "DEVICE-7" ) );

        manager.stopTesting();
        // Showing the earlier interstitial first empties it, so the loaded check after the request
        // shows a new load took place, and that load logged no test device.
        manager.showInterstitial();
        manager.requestNewInterstitial();
        assertTrue( manager.isInterstitialLoaded() );
        assertEquals( 1, logsContaining( "DEVICE-7" ) );
    }

    @Test
    public void loggingLogsEachListenerEventUnderItsTagOnlyWhenEnabled() {
        // With logging off, this load's onAdLoaded leaves no line under the interstitial tag.
        manager.requestNewInterstitial();
        assertTrue( ShadowLog.getLogsForTag( "InterstitialAdListener" ).isEmpty() );

        manager.enableLogging( true );
        // Opened and closed give the two interstitial lines; the false video check then loads a
        // video, whose onRewardedVideoAdLoaded is the first line under the video tag.
        manager.showInterstitial();
        manager.isRewardedVideoLoaded();
        assertEquals( 2, ShadowLog.getLogsForTag( "InterstitialAdListener" ).size() );
        assertEquals( "onRewardedVideoAdLoaded", ShadowLog.getLogsForTag( "RewardedVideoAdListener" ).get( 0 ).msg );

        manager.enableLogging( false );
        // The four events of this show log nothing once logging is off, so the video tag keeps its
        // one line.
        manager.showRewardedVideo();
        assertEquals( 1, ShadowLog.getLogsForTag( "RewardedVideoAdListener" ).size() );
    }

    @Test
    public void autoFetchRequestsBothWhenTheTimeAddsUpWhileOneIsNotLoaded() {
        manager.enableAutoFetch( true );
        // Time is summed across update calls: 2 is below the timer of 3, so nothing is requested
        // and the result still reads 8; the next 1 brings the sum to 3 and requests both.
        manager.setAutoFetchTimer( 3f );
        manager.update( 2f );
        assertEquals( 8, manager.lastVideoAdResult() );
        manager.update( 1f );
        assertEquals( 0, manager.lastVideoAdResult() );
        assertEquals( 0, manager.lastInterstitialResult() );

        // Both are loaded: no time adds up. Then the timer starts again from zero.
        manager.update( 2f );
        manager.showInterstitial();
        // Had the earlier 2 counted, this 2 would bring the sum to 4 and reload at once; the
        // result staying 3 shows only time after the show counts, and the next 1 reaches 3.
        manager.update( 2f );
        assertEquals( 3, manager.lastInterstitialResult() );
        manager.update( 1f );
        assertEquals( 0, manager.lastInterstitialResult() );

        manager.enableAutoFetch( false );
        manager.showInterstitial();
        // With auto fetch off, even 10 triggers no request, so the shown interstitial stays at 3.
        manager.update( 10f );
        assertEquals( 3, manager.lastInterstitialResult() );
    }

    @Test
    public void lifecycleGoesOnToTheVideoAndIsSafeBeforeInit() {
        // These calls come before init and are expected not to throw.
        AdmobManager notInitialised = new AdmobManager();
        notInitialised.onResume();
        notInitialised.onPause();
        notInitialised.onDestroy();

        manager.requestNewRewardedVideo();
        // Pause and resume do nothing in the stub video, so the loaded video survives them.
        manager.onPause();
        manager.onResume();
        assertTrue( manager.isRewardedVideoLoaded() );
        // The stub destroy clears its loaded flag, so the check after it reads false.
        manager.onDestroy();
        assertFalse( manager.isRewardedVideoLoaded() );
    }
}
