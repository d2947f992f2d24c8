/*
 * Callbacks for login failure, login success and password-fix success.
 */
package com.torvelix.droid.presenters.view;

public interface LoginView {
    void loginFail();

    void loginSucc();

    void fixPassSucc();
}
