package android.rcjr.com.base.base;

/**
 * The model side of a screen's MVP pair (BaseActivity/BaseFragment type argument M).
 */
public interface BaseModel {
}
