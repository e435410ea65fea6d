// Stand-in for the Xamarin.Android runtime's Runtime: register binds each native method that a peer
// lists to libmonodroid (stubs/monodroid.c), which hands every call to dispatch. The managed side is
// not here, so each call is kept as one line of text in calls.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Runtime {

    /** One line a call: "managed type: method[arguments]", the type null for a peer never activated. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    static {
        System.loadLibrary("monodroid");
    }

    /** methods: one "name:JNI signature:handler:invoker" line for each native method of javaClass. */
    public static void register(String managedType, Class<?> javaClass, String methods) {
        for (String line : methods.split("\n")) {
            if (!line.isEmpty()) {
                String[] parts = line.split(":");
                // Handler and invoker are ignored here, while the real runtime binds through the
                // handler.
                bind(javaClass, parts[0], parts[1]);
            }
        }
    }

    private static native void bind(Class<?> javaClass, String name, String signature);

    /** Called by libmonodroid for each call of a bound native method, its arguments boxed. */
    private static void dispatch(Object peer, String method, Object[] arguments) {
        calls.add(TypeManager.activatedTypes.get(peer) + ": " + method + Arrays.toString(arguments));
    }
}
