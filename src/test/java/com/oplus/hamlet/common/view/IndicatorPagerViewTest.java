/*
 * Builds IndicatorPagerView from an AttributeSet that sets two of its preview drawable attributes,
 * and checks that the pager has one page per drawable set, with the drawable shown. It also checks
 * that the inflate extension returns the inflated root attached to the given container.
 */
package com.oplus.hamlet.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.oplus.hamlet.R;
import com.oplus.widget.OplusViewPager;

import common.ext.AndroidExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndicatorPagerViewTest {

    @Test
    public void pagesAreTheSetPreviewDrawables() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only previewDrawable0 and previewDrawable2 are set, so the page count of 2 shows that
        // the unset attribute in between adds no page.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.previewDrawable0, "@android:drawable/star_on")
                .addAttribute(R.attr.previewDrawable2, "@android:drawable/star_off")
                .build();
        IndicatorPagerView view = new IndicatorPagerView(activity, attrs);
        activity.setContentView(view);
        // The idle lets the pager lay out and create its first page before getChildAt(0) reads it.
        shadowOf(Looper.getMainLooper()).idle();

        OplusViewPager pager = view.findViewById(R.id.preview_pager);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView preview = pager.getChildAt(0).findViewById(R.id.preview);
        assertNotNull(preview.getDrawable());

        // Inflating into a container gives the inflated root, attached to it.
        FrameLayout container = new FrameLayout(activity);
        TextView header = AndroidExtKt.inflate(R.layout.preference_recommended_header, container);
        assertSame(container, header.getParent());
    }
}
