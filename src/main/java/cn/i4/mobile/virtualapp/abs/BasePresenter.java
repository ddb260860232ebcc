package cn.i4.mobile.virtualapp.abs;

/**
 * Abstract base presenter.
 */
public interface BasePresenter {

    /**
     * Start presenter, typically you can Load initialize data or you can do nothing.
     */
    void start();

}
