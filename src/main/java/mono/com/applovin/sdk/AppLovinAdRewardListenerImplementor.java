/*
 * Bridges the five AppLovin reward callbacks into managed code. The static block registers five
 * native methods with the Mono runtime. Each public callback passes its ad, plus a Map or an int
 * where present, unchanged to the native method of the same name with an n_ prefix. The
 * constructor activates the managed peer, and refList keeps objects handed to
 * monodroidAddReference reachable until they are cleared.
 */
package mono.com.applovin.sdk;

public class AppLovinAdRewardListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinAdRewardListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		// Every entry ends with a newline. As examples,
		// "(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V" takes an AppLovinAd and a Map and
		// returns void, and "(Lcom/applovin/sdk/AppLovinAd;I)V" takes an AppLovinAd and an int.
		__md_methods = 
			"n_userDeclinedToViewAd:(Lcom/applovin/sdk/AppLovinAd;)V:GetUserDeclinedToViewAd_Lcom_applovin_sdk_AppLovinAd_Handler:Com.Applovin.Sdk.IAppLovinAdRewardListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_userOverQuota:(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V:GetUserOverQuota_Lcom_applovin_sdk_AppLovinAd_Ljava_util_Map_Handler:Com.Applovin.Sdk.IAppLovinAdRewardListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_userRewardRejected:(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V:GetUserRewardRejected_Lcom_applovin_sdk_AppLovinAd_Ljava_util_Map_Handler:Com.Applovin.Sdk.IAppLovinAdRewardListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_userRewardVerified:(Lcom/applovin/sdk/AppLovinAd;Ljava/util/Map;)V:GetUserRewardVerified_Lcom_applovin_sdk_AppLovinAd_Ljava_util_Map_Handler:Com.Applovin.Sdk.IAppLovinAdRewardListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_validationRequestFailed:(Lcom/applovin/sdk/AppLovinAd;I)V:GetValidationRequestFailed_Lcom_applovin_sdk_AppLovinAd_IHandler:Com.Applovin.Sdk.IAppLovinAdRewardListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinAdRewardListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinAdRewardListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinAdRewardListenerImplementor ()
	{
		super ();
		// The managed peer is created here only when the object is exactly this class, not a
		// subclass.
		if (getClass () == AppLovinAdRewardListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinAdRewardListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void userDeclinedToViewAd (com.applovin.sdk.AppLovinAd p0)
	{
		n_userDeclinedToViewAd (p0);
	}
	private native void n_userDeclinedToViewAd (com.applovin.sdk.AppLovinAd p0);


	/**
	 * The Map is passed as a raw type, so its key and value types are not checked on this side.
	 */
	public void userOverQuota (com.applovin.sdk.AppLovinAd p0, java.util.Map p1)
	{
		n_userOverQuota (p0, p1);
	}
	private native void n_userOverQuota (com.applovin.sdk.AppLovinAd p0, java.util.Map p1);


	public void userRewardRejected (com.applovin.sdk.AppLovinAd p0, java.util.Map p1)
	{
		n_userRewardRejected (p0, p1);
	}
	private native void n_userRewardRejected (com.applovin.sdk.AppLovinAd p0, java.util.Map p1);


	public void userRewardVerified (com.applovin.sdk.AppLovinAd p0, java.util.Map p1)
	{
		n_userRewardVerified (p0, p1);
	}
	private native void n_userRewardVerified (com.applovin.sdk.AppLovinAd p0, java.util.Map p1);


	/**
	 * The int is forwarded as is, with no range check on this side.
	 */
	public void validationRequestFailed (com.applovin.sdk.AppLovinAd p0, int p1)
	{
		n_validationRequestFailed (p0, p1);
	}
	private native void n_validationRequestFailed (com.applovin.sdk.AppLovinAd p0, int p1);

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
