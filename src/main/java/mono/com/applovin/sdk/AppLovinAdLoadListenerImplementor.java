/*
 * Bridges AppLovin ad-load results into managed code. adReceived forwards a loaded ad and
 * failedToReceiveAd forwards an int error code, each to a native method that the static block
 * registered with the Mono runtime. The constructor activates the managed peer, and refList keeps
 * referenced objects reachable.
 */
package mono.com.applovin.sdk;

public class AppLovinAdLoadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinAdLoadListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		// The second entry's signature "(I)V" takes one int and returns void, which matches
		// failedToReceiveAd.
		__md_methods = 
			"n_adReceived:(Lcom/applovin/sdk/AppLovinAd;)V:GetAdReceived_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdLoadListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_failedToReceiveAd:(I)V:GetFailedToReceiveAd_IHandler:Com.Applovin.Sdk.IAppLovinAdLoadListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinAdLoadListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinAdLoadListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinAdLoadListenerImplementor ()
	{
		super ();
		if (getClass () == AppLovinAdLoadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinAdLoadListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void adReceived (com.applovin.sdk.AppLovinAd p0)
	{
		n_adReceived (p0);
	}
	private native void n_adReceived (com.applovin.sdk.AppLovinAd p0);


	public void failedToReceiveAd (int p0)
	{
		n_failedToReceiveAd (p0);
	}
	private native void n_failedToReceiveAd (int p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Does nothing if no reference was ever added, because only monodroidAddReference creates the
	 * list.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
