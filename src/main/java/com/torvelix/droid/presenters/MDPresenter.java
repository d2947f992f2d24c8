/*
 * Abstract base whose only contract is onDestory, which the owning screen calls on teardown.
 */
package com.torvelix.droid.presenters;

/**
 * Base of the request helpers (login, pay): the owner calls onDestory when its screen goes away, so
 * that the helper cancels its requests and drops its listeners.
 */
public abstract class MDPresenter {

    public abstract void onDestory();
}
