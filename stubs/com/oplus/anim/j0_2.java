// Stands in for the vendor animation library's image delegate (com.oplus.anim.j0_2), which would
// supply an image asset's bitmap.
package com.oplus.anim;

public interface j0_2 {
}
