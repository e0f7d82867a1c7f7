// Stands in for the vendor animation library's network cache host (com.oplus.anim.k0_2): a is the
// context under whose cache directory fetched animations are kept.
package com.oplus.anim;

import android.content.Context;

import app.network.cache.AnimHost;

public class k0_2 implements AnimHost {

    public Context a;
}
