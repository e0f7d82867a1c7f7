// Stands in for the vendor animation library's image asset (com.oplus.anim.f0_2): e is its bitmap.
package com.oplus.anim;

import android.graphics.Bitmap;

public class f0_2 {

    public Bitmap e;
}
