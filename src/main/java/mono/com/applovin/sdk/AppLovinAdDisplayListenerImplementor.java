/*
 * Bridges AppLovin ad display and hide callbacks into managed code. The static block registers
 * both native methods with the Mono runtime before any instance exists. The constructor activates
 * the managed peer, and adDisplayed and adHidden each pass their ad straight to a matching native
 * method. refList keeps objects added through monodroidAddReference reachable until
 * monodroidClearReferences empties it.
 */
package mono.com.applovin.sdk;

public class AppLovinAdDisplayListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinAdDisplayListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		__md_methods = 
			"n_adDisplayed:(Lcom/applovin/sdk/AppLovinAd;)V:GetAdDisplayed_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdDisplayListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_adHidden:(Lcom/applovin/sdk/AppLovinAd;)V:GetAdHidden_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdDisplayListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinAdDisplayListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinAdDisplayListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinAdDisplayListenerImplementor ()
	{
		super ();
		// Activation runs only for an exact instance of this class; a subclass instance skips this
		// call.
		if (getClass () == AppLovinAdDisplayListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinAdDisplayListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void adDisplayed (com.applovin.sdk.AppLovinAd p0)
	{
		n_adDisplayed (p0);
	}
	private native void n_adDisplayed (com.applovin.sdk.AppLovinAd p0);


	public void adHidden (com.applovin.sdk.AppLovinAd p0)
	{
		n_adHidden (p0);
	}
	private native void n_adHidden (com.applovin.sdk.AppLovinAd p0);

	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use. ArrayList accepts duplicates, so an object added twice is
	 * held twice.
	 */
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
