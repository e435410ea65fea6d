/*
 * Checks the Java peers of the AppLovin listener interfaces against the stub Xamarin.Android
 * runtime. Each callback is expected to reach Runtime.dispatch through its native n_ method, which
 * records the managed type the peer was activated as, the method name and the boxed arguments as
 * one line in Runtime.calls. The tests compare those lines in call order, check that a subclass is
 * left unactivated, and check that references added through IGCUserPeer keep an object reachable
 * until cleared.
 */
package mono.com.applovin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.applovin.sdk.AppLovinAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mono.android.Runtime;

import org.junit.Before;
import org.junit.Test;

public class PeersTest {

    /**
     * Assembly part of each activated type name, followed by the ": " that dispatch puts before
     * the method.
     */
    private static final String ASSEMBLY = ", IronSourceAppLovinAdapter-Android_v4.3.0: ";

    /**
     * toString gives "ad" so that Arrays.toString in dispatch prints the ad readably in the
     * expected lines.
     */
    private final AppLovinAd ad = new AppLovinAd() {
        @Override
        public String toString() {
            return "ad";
        }
    };
    /**
     * A one-entry map always prints as {amount=5}, so its text in the expected lines is fixed.
     */
    private final Map<String, String> response = Collections.singletonMap("amount", "5");

    @Before
    public void clearCalls() {
        // calls is static and shared by every peer, so it is emptied before each test to hold only
        // that test's calls.
        Runtime.calls.clear();
    }

    private static String call(String peer, String method) {
        // For example, "AdClickListener" and "n_adClicked[ad]" give
        // Com.Applovin.Sdk.IAppLovinAdClickListenerImplementor with the assembly suffix, then
        // n_adClicked[ad].
        return "Com.Applovin.Sdk.IAppLovin" + peer + "Implementor" + ASSEMBLY + method;
    }

    @Test
    public void everyCallbackOfTheSevenPeersReachesTheManagedSideWithItsArguments() {
        new AppLovinAdClickListenerImplementor().adClicked(ad);
        AppLovinAdDisplayListenerImplementor display = new AppLovinAdDisplayListenerImplementor();
        display.adDisplayed(ad);
        display.adHidden(ad);
        AppLovinAdLoadListenerImplementor load = new AppLovinAdLoadListenerImplementor();
        load.adReceived(ad);
        load.failedToReceiveAd(204);
        AppLovinAdRewardListenerImplementor reward = new AppLovinAdRewardListenerImplementor();
        reward.userDeclinedToViewAd(ad);
        reward.userOverQuota(ad, response);
        reward.userRewardRejected(ad, response);
        reward.userRewardVerified(ad, response);
        reward.validationRequestFailed(ad, -400);
        new AppLovinAdUpdateListenerImplementor().adUpdated(ad);
        AppLovinAdVideoPlaybackListenerImplementor playback = new AppLovinAdVideoPlaybackListenerImplementor();
        playback.videoPlaybackBegan(ad);
        // The double and boolean are boxed for dispatch and print as 87.5 and true.
        playback.videoPlaybackEnded(ad, 87.5, true);
        AppLovinPostbackListenerImplementor postback = new AppLovinPostbackListenerImplementor();
        postback.onPostbackFailure("http://localhost/postback", 500);
        postback.onPostbackSuccess("http://localhost/postback");

        List<String> expected = new ArrayList<>();
        expected.add(call("AdClickListener", "n_adClicked[ad]"));
        expected.add(call("AdDisplayListener", "n_adDisplayed[ad]"));
        expected.add(call("AdDisplayListener", "n_adHidden[ad]"));
        expected.add(call("AdLoadListener", "n_adReceived[ad]"));
        expected.add(call("AdLoadListener", "n_failedToReceiveAd[204]"));
        expected.add(call("AdRewardListener", "n_userDeclinedToViewAd[ad]"));
        expected.add(call("AdRewardListener", "n_userOverQuota[ad, {amount=5}]"));
        expected.add(call("AdRewardListener", "n_userRewardRejected[ad, {amount=5}]"));
        expected.add(call("AdRewardListener", "n_userRewardVerified[ad, {amount=5}]"));
        expected.add(call("AdRewardListener", "n_validationRequestFailed[ad, -400]"));
        expected.add(call("AdUpdateListener", "n_adUpdated[ad]"));
        expected.add(call("AdVideoPlaybackListener", "n_videoPlaybackBegan[ad]"));
        expected.add(call("AdVideoPlaybackListener", "n_videoPlaybackEnded[ad, 87.5, true]"));
        expected.add(call("PostbackListener", "n_onPostbackFailure[http://localhost/postback, 500]"));
        expected.add(call("PostbackListener", "n_onPostbackSuccess[http://localhost/postback]"));
        // List equality checks order too, so each callback must be recorded when it is made, in
        // this sequence.
        assertEquals(expected, Runtime.calls);
    }

    @Test
    public void aSubclassIsNotActivatedByThePeerConstructor() {
        // The anonymous subclass is not activated, so TypeManager has no type for it and dispatch
        // writes null; the call itself still gets recorded.
        new AppLovinAdClickListenerImplementor() {}.adClicked(ad);
        assertEquals(Collections.singletonList("null: n_adClicked[ad]"), Runtime.calls);
    }

    @Test
    public void addedReferencesStayReachableUntilCleared() throws InterruptedException {
        AppLovinAdUpdateListenerImplementor peer = new AppLovinAdUpdateListenerImplementor();
        Object held = new Object();
        WeakReference<Object> reference = new WeakReference<>(held);
        // Only the peer now holds the object strongly; after the local is cleared, five GC rounds
        // must not collect it.
        peer.monodroidAddReference(held);
        held = null;
        for (int i = 0; i < 5; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNotNull(reference.get());

        peer.monodroidClearReferences();
        // System.gc is only a request, so it is repeated up to 50 times until the weak reference
        // clears.
        for (int i = 0; i < 50 && reference.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(reference.get());
    }
}
