/*
 * Bridges AppLovin postback results into managed code. onPostbackSuccess forwards a String and
 * onPostbackFailure forwards a String with an int code, each to a native method that the static
 * block registered with the Mono runtime. The constructor activates the managed peer, and refList
 * keeps referenced objects reachable.
 */
package mono.com.applovin.sdk;

public class AppLovinPostbackListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinPostbackListener
{
	public static final String __md_methods;
	// Binds the native callbacks to their managed handlers.
	static {
		// For example, "(Ljava/lang/String;I)V" takes a String and an int and returns void, which
		// matches onPostbackFailure.
		__md_methods = 
			"n_onPostbackFailure:(Ljava/lang/String;I)V:GetOnPostbackFailure_Ljava_lang_String_IHandler:Com.Applovin.Sdk.IAppLovinPostbackListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"n_onPostbackSuccess:(Ljava/lang/String;)V:GetOnPostbackSuccess_Ljava_lang_String_Handler:Com.Applovin.Sdk.IAppLovinPostbackListenerInvoker, IronSourceAppLovinAdapter-Android_v4.3.0\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Sdk.IAppLovinPostbackListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", AppLovinPostbackListenerImplementor.class, __md_methods);
	}
	
	
	public AppLovinPostbackListenerImplementor ()
	{
		super ();
		if (getClass () == AppLovinPostbackListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Sdk.IAppLovinPostbackListenerImplementor, IronSourceAppLovinAdapter-Android_v4.3.0", "", this, new java.lang.Object[] {  });
	}
	

	public void onPostbackFailure (java.lang.String p0, int p1)
	{
		n_onPostbackFailure (p0, p1);
	}
	private native void n_onPostbackFailure (java.lang.String p0, int p1);


	public void onPostbackSuccess (java.lang.String p0)
	{
		n_onPostbackSuccess (p0);
	}
	private native void n_onPostbackSuccess (java.lang.String p0);

	private java.util.ArrayList refList;
	/**
	 * Allocates the list on first use, then appends. Repeated adds of one object are all kept
	 * until the list is cleared.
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
