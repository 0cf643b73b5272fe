package android.databinding;

/**
 * Generated helper the bindings use to read boxed values: a null box reads as the type's default
 * (false, 0) instead of throwing.
 */
public class DynamicUtil {

    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed.booleanValue();
    }

    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed.intValue();
    }

    public static long safeUnbox(java.lang.Long boxed) {
        return boxed == null ? 0L : boxed.longValue();
    }

    public static short safeUnbox(java.lang.Short boxed) {
        return boxed == null ? 0 : boxed.shortValue();
    }

    public static byte safeUnbox(java.lang.Byte boxed) {
        return boxed == null ? 0 : boxed.byteValue();
    }

    public static char safeUnbox(java.lang.Character boxed) {
        return boxed == null ? '\u0000' : boxed.charValue();
    }

    public static double safeUnbox(java.lang.Double boxed) {
        return boxed == null ? 0.0 : boxed.doubleValue();
    }

    public static float safeUnbox(java.lang.Float boxed) {
        return boxed == null ? 0f : boxed.floatValue();
    }
}
