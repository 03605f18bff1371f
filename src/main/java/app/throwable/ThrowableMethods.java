package app.throwable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

/**
 * Holds reflective [Method] references to the suppressed-exceptions API on
 * [Throwable], looked up once when the class is loaded.
 */
public abstract class ThrowableMethods {

    /**
     * Reflective reference to [Throwable.addSuppressed]. Null on JVMs that don't support it.
     */
    public static final Method addSuppressedMethod;

    /**
     * Reflective reference to [Throwable.getSuppressed]. Null on JVMs that don't support it.
     */
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        Method getter;
        Method adder;
        // Scans for an addSuppressed taking exactly one Throwable. adder is reset to null only
        // when the scan runs past the end, so a match leaves it set.
        while (true) {
            getter = null;
            if (i >= length) {
                adder = null;
                break;
            }
            adder = methods[i];
            if (Intrinsics.areEqual(adder.getName(), "addSuppressed")) {
                Class[] parameterTypes = adder.getParameterTypes();
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = adder;
        // getSuppressed is matched by name alone, and the first match wins.
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                getter = candidate;
                break;
            }
        }
        getSuppressedMethod = getter;
    }

}
