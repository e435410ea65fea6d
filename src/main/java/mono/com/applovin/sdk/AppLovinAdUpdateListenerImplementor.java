/*
 * Bridges the AppLovin ad-update callback into managed code. The static block registers the native
 * adUpdated handler with the Mono runtime, the constructor activates the managed peer, and
 * adUpdated passes each updated ad to that native method.
 */
package mono.com.applovin.sdk;

public class AppLovinAdUpdateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinAdUpdateListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		__md_methods = 
			"n_adUpdated:(Lcom/applovin/sdk/AppLovinAd;)V:GetAdUpdated_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdUpdateListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinAdUpdateListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinAdUpdateListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinAdUpdateListenerImplementor ()
	{
		super ();
		// Only an exact instance of this class triggers activation here; subclasses skip it.
		if (getClass () == AppLovinAdUpdateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinAdUpdateListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void adUpdated (com.applovin.sdk.AppLovinAd p0)
	{
		n_adUpdated (p0);
	}
	private native void n_adUpdated (com.applovin.sdk.AppLovinAd p0);

	/**
	 * Backing list for monodroidAddReference. It is created on the first add and emptied, not
	 * released, by monodroidClearReferences.
	 */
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
