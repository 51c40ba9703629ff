/*
 * Binds a presenter to a view of type V; detachView releases it.
 */
package com.belvavik.gs.util.presenter;

public interface IPresenter<V> {
    void attachView(V view);

    void detachView();
}
