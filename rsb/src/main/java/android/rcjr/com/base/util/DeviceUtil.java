package android.rcjr.com.base.util;

/**
 * Device kinds by model label.
 */
public class DeviceUtil {

    /**
     * Line (cable) devices carry models that start with "L", e.g. L1000.
     */
    public static boolean isLineByLabel(String model) {
        return model != null && model.trim().toUpperCase().startsWith("L");
    }
}
