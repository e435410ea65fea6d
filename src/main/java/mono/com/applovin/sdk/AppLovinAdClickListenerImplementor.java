/*
 * Bridges AppLovin ad-click callbacks into managed code. The static block registers the class and
 * its native method with the Mono runtime, the constructor activates the managed peer, and
 * adClicked hands each click to that native method. refList keeps added objects reachable until it
 * is cleared.
 */
package mono.com.applovin.sdk;

public class AppLovinAdClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinAdClickListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		// Each entry gives the name, JNI signature, handler getter and invoker type, separated by
		// colons and ended by a newline. The signature here means one AppLovinAd argument and a
		// void return.
		__md_methods = 
			"n_adClicked:(Lcom/applovin/sdk/AppLovinAd;)V:GetAdClicked_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdClickListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinAdClickListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinAdClickListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinAdClickListenerImplementor ()
	{
		super ();
		if (getClass () == AppLovinAdClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinAdClickListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void adClicked (com.applovin.sdk.AppLovinAd p0)
	{
		n_adClicked (p0);
	}
	private native void n_adClicked (com.applovin.sdk.AppLovinAd p0);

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
