// Stand-in for the Xamarin.Android runtime's TypeManager: the real runtime makes the managed peer
// here; this one records the managed type that each Java peer was activated as.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {

    static final Map<Object, String> activatedTypes = Collections.synchronizedMap(new WeakHashMap<>());

    public static void Activate(String typeName, String signature, Object instance, Object[] parameters) {
        // Signature and parameters go unused, unlike the real runtime's constructor call.
        activatedTypes.put(instance, typeName);
    }
}
