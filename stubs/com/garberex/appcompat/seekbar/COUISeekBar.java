/* Stand-in for the vendor UI library's seek bar: the platform SeekBar, with the vendor's listener
 * f_2 (a: tracking started, b: progress changed, c: tracking stopped). */
package com.garberex.appcompat.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class COUISeekBar extends SeekBar {
    public boolean startFromMiddle;

    public COUISeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface f_2 {
        void a(COUISeekBar seekBar);

        void b(COUISeekBar seekBar, int progress, boolean fromUser);

        void c(COUISeekBar seekBar);
    }

    /** Whether the progress is drawn from the middle of the track. */
    public void setStartFromMiddle(boolean fromMiddle) {
        startFromMiddle = fromMiddle;
    }

    public void setOnSeekBarChangeListener(f_2 listener) {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.b(COUISeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.a(COUISeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.c(COUISeekBar.this);
            }
        });
    }
}
