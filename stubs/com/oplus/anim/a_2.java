// Stands in for the vendor animation library's composition (com.oplus.anim.a_2): the animation
// that parsed keyframes belong to.
package com.oplus.anim;

public class a_2 {
}
