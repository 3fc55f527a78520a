package android.rcjr.com.base.base;

/**
 * The presenter side of a screen's MVP pair. The screen hands itself and its model over in
 * initPresenter through setVM, which then starts the presenter.
 */
public abstract class BasePresenter<M, V> {

    public M mModel;
    public V mView;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public abstract void onStart();

    /**
     * Called from the screen's onDestroy.
     */
    public abstract void onDestroy();
}
