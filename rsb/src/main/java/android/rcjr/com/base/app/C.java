package android.rcjr.com.base.app;

/**
 * The constants the base classes read: the project's ProjectC values under a short name.
 */
public interface C extends ProjectC {
}
