/* Stand-in for the vendor's base activity: an AppCompatActivity; a(orientation) is the screen
 * orientation to request for an asked one. */
package com.garberex.appcompat.baseview.base;

import androidx.appcompat.app.AppCompatActivity;

public class COUIBaseActivity extends AppCompatActivity {
    public int a(int orientation) {
        return orientation;
    }
}
