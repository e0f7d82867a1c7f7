package app.update.base;

import g5.k0_2;
import g5.p1_2;

import collections.f_2;

/**
 * Both constructors ignore their arguments and leave all setup to the superclass.
 */
public abstract class BaseHandler extends p1_2 implements k0_2 {
    public BaseHandler(f_2 delegate) {

    }

    public BaseHandler() {

    }
}
