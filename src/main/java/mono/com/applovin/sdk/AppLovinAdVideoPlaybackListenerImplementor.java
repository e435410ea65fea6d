/*
 * Bridges AppLovin video playback start and end callbacks into managed code. The static block
 * registers both native methods with the Mono runtime, and the constructor activates the managed
 * peer. The two public callbacks forward their arguments unchanged to the native methods. refList
 * holds objects that must stay reachable from Java.
 */
package mono.com.applovin.sdk;

public class AppLovinAdVideoPlaybackListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinAdVideoPlaybackListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		// The end entry's signature "(Lcom/applovin/sdk/AppLovinAd;DZ)V" decodes as an AppLovinAd,
		// a double and a boolean with a void return, which matches videoPlaybackEnded.
		__md_methods = 
			"n_videoPlaybackBegan:(Lcom/applovin/sdk/AppLovinAd;)V:GetVideoPlaybackBegan_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdVideoPlaybackListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_videoPlaybackEnded:(Lcom/applovin/sdk/AppLovinAd;DZ)V:GetVideoPlaybackEnded_Lcom_applovin_sdk_AppLovinAd_DZHandler:Com.Applovin.Sdk.IAppLovinAdVideoPlaybackListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinAdVideoPlaybackListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinAdVideoPlaybackListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinAdVideoPlaybackListenerImplementor ()
	{
		super ();
		if (getClass () == AppLovinAdVideoPlaybackListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinAdVideoPlaybackListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void videoPlaybackBegan (com.applovin.sdk.AppLovinAd p0)
	{
		n_videoPlaybackBegan (p0);
	}
	private native void n_videoPlaybackBegan (com.applovin.sdk.AppLovinAd p0);


	/**
	 * The double and the boolean are passed through with no conversion or check on this side.
	 */
	public void videoPlaybackEnded (com.applovin.sdk.AppLovinAd p0, double p1, boolean p2)
	{
		n_videoPlaybackEnded (p0, p1, p2);
	}
	private native void n_videoPlaybackEnded (com.applovin.sdk.AppLovinAd p0, double p1, boolean p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
