// Stand-in for the Xamarin.Android runtime's IGCUserPeer: a Java peer keeps the objects that its
// managed side holds reachable through these two calls.
package mono.android;

public interface IGCUserPeer {

    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
