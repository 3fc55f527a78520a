package android.rcjr.com.base.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the i-th generic type argument of an object's superclass (the MVP model and presenter
 * of BaseActivity/BaseFragment subclasses). Gives null when the superclass is raw or the type
 * cannot be instantiated.
 */
public class TUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            Type type = o.getClass().getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                return null;
            }
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
            return ((Class<T>) arg).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
