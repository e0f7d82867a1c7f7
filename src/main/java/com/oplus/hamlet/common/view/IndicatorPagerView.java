/*
 * A frame that shows up to six preview pages in a swipeable pager, with a dot indicator that
 * follows it. The constructor inflates view_indicator_pager into itself and reads up to six
 * drawables and six layout ids from attributes. It gives both lists to PagerAdapter, which builds
 * one page per drawable and inflates that position's layout into the page when the id is not 0.
 * OnPageChangeListener passes each pager callback to the indicator. The page count comes only from
 * the drawable list; the layout list always holds six ids.
 */
package com.oplus.hamlet.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.garberex.appcompat.indicator.COUIPageIndicator;
import com.oplus.hamlet.R;
import com.oplus.widget.OplusPagerAdapter;
import com.oplus.widget.OplusViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import common.ext.AndroidExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
final public class IndicatorPagerView extends FrameLayout {

    private final OplusViewPager previewPager;
    private final PagerAdapter pagerAdapter;
    /**
     * Filled only in the constructor and passed to the adapter by reference. It is never empty
     * after construction.
     */
    private final ArrayList<Drawable> previewDrawableList = new ArrayList();
    /**
     * Always six entries, 0 where the attribute is unset. Pages pair by list position, not by
     * attribute index: if previewDrawable0 is unset but previewDrawable1 is set, page 0 shows
     * drawable 1 with layout 0.
     */
    private final ArrayList<Integer> previewLayoutList = new ArrayList();

    @Keep
    static final public class PagerAdapter extends OplusPagerAdapter {

        @NotNull
        private final List<Drawable> previewDrawableList;
        @NotNull
        private final List<Integer> previewLayoutList;


        public PagerAdapter(@NotNull List<? extends Drawable> previewDrawableList, @NotNull List<Integer> previewLayoutList) {
            Intrinsics.checkNotNullParameter(previewDrawableList, "previewDrawableList");
            Intrinsics.checkNotNullParameter(previewLayoutList, "previewLayoutList");

            // Both lists are kept by reference, not copied, so the adapter sees the view's own
            // lists.
            this.previewDrawableList = (List<Drawable>) previewDrawableList;
            this.previewLayoutList = previewLayoutList;
        }

        public int getCount() {
            // Positions run from 0 to count - 1 and also index previewLayoutList, so that list
            // must be at least as long as the drawable list.
            return this.previewDrawableList.size();
        }

        @NotNull
        public final List<Drawable> getPreviewDrawableList() {
            return this.previewDrawableList;
        }

        @NotNull
        public final List<Integer> getPreviewLayoutList() {
            return this.previewLayoutList;
        }

        public boolean isViewFromObject(@NotNull View view, @NotNull Object item) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(item, "obj");
            // The page key is the root view itself, because instantiateItem returns the view it
            // added.
            return view == item;
        }

        @NotNull
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            Intrinsics.checkNotNullParameter(container, "container");
            // Inflated without attaching so that the root can be filled first and then added once
            // at the end.
            ViewGroup root = AndroidExtKt.inflate(R.layout.view_indicator_pager_adapter, container, false);
            ViewGroup previewContainer = root.findViewById(R.id.preview_container);
            ((ImageView) root.findViewById(R.id.preview)).setImageDrawable(this.previewDrawableList.get(position));
            int previewLayoutId = this.previewLayoutList.get(position);
            // A layout id of 0 means the page shows only the drawable, with no extra layout inside
            // previewContainer.
            if (previewLayoutId != 0) {
                Intrinsics.checkNotNullExpressionValue(previewContainer, "previewContainer");
                AndroidExtKt.inflate(previewLayoutId, previewContainer);
            }

            container.addView(root);
            return root;
        }

        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object item) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(item, "obj");
            // Removes the same root that instantiateItem added and returned for this position.
            container.removeView((View) item);
        }
    }

    @Keep
    public final class OnPageChangeListener implements OplusViewPager.OnPageChangeListener {
        @NotNull
        private final COUIPageIndicator previewIndicator;

        public OnPageChangeListener(@NotNull COUIPageIndicator previewIndicator) {
            Intrinsics.checkNotNullParameter(previewIndicator, "previewIndicator");
            this.previewIndicator = previewIndicator;
        }

        @NotNull
        public final COUIPageIndicator getPreviewIndicator() {
            return this.previewIndicator;
        }

        /**
         * Each callback passes its arguments straight to the indicator; onPageScrolled does not
         * pass on positionOffsetPixels.
         */
        public void onPageSelected(int position) {
            this.previewIndicator.k(position);
        }

        public void onPageScrollStateChanged(int state) {
            this.previewIndicator.i(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            this.previewIndicator.j(position, positionOffset);
        }
    }

    @JvmOverloads
    public IndicatorPagerView(@NotNull Context context) {
        // Mask 14 makes attrs null and both style values 0.
        this(context, null, 0, 0, 14, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public IndicatorPagerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @JvmOverloads
    public IndicatorPagerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public IndicatorPagerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated before any lookup, because preview_pager and preview_indicator below come from
        // this layout.
        AndroidExtKt.inflate(R.layout.view_indicator_pager, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorPagerView, defStyleAttr, defStyleRes);
        Drawable previewDrawable = typedArray.getDrawable(R.styleable.IndicatorPagerView_previewDrawable0);
        if (previewDrawable != null) {
            this.previewDrawableList.add(previewDrawable);
        }

        previewDrawable = typedArray.getDrawable(R.styleable.IndicatorPagerView_previewDrawable1);
        if (previewDrawable != null) {
            this.previewDrawableList.add(previewDrawable);
        }

        previewDrawable = typedArray.getDrawable(R.styleable.IndicatorPagerView_previewDrawable2);
        if (previewDrawable != null) {
            this.previewDrawableList.add(previewDrawable);
        }

        previewDrawable = typedArray.getDrawable(R.styleable.IndicatorPagerView_previewDrawable3);
        if (previewDrawable != null) {
            this.previewDrawableList.add(previewDrawable);
        }

        previewDrawable = typedArray.getDrawable(R.styleable.IndicatorPagerView_previewDrawable4);
        if (previewDrawable != null) {
            this.previewDrawableList.add(previewDrawable);
        }

        previewDrawable = typedArray.getDrawable(R.styleable.IndicatorPagerView_previewDrawable5);
        if (previewDrawable != null) {
            this.previewDrawableList.add(previewDrawable);
        }

        // getResourceId returns 0 for an unset layout attribute, and the adapter reads 0 as no
        // extra layout.
        this.previewLayoutList.add(typedArray.getResourceId(R.styleable.IndicatorPagerView_previewLayout0, 0));
        this.previewLayoutList.add(typedArray.getResourceId(R.styleable.IndicatorPagerView_previewLayout1, 0));
        this.previewLayoutList.add(typedArray.getResourceId(R.styleable.IndicatorPagerView_previewLayout2, 0));
        this.previewLayoutList.add(typedArray.getResourceId(R.styleable.IndicatorPagerView_previewLayout3, 0));
        this.previewLayoutList.add(typedArray.getResourceId(R.styleable.IndicatorPagerView_previewLayout4, 0));
        this.previewLayoutList.add(typedArray.getResourceId(R.styleable.IndicatorPagerView_previewLayout5, 0));
        // With no drawable attributes set, a placeholder ColorDrawable gives one blank page and
        // one dot instead of an empty pager.
        if (this.previewDrawableList.isEmpty()) {
            this.previewDrawableList.add(new ColorDrawable());
        }

        // Created only after both lists are filled, since the adapter reads them by reference.
        this.pagerAdapter = new PagerAdapter(this.previewDrawableList, this.previewLayoutList);

        // Recycled after all twelve attributes have been read.
        typedArray.recycle();
        View pager = this.findViewById(R.id.preview_pager);
        Intrinsics.checkNotNullExpressionValue(pager, "findViewById(R.id.preview_pager)");
        this.previewPager = (OplusViewPager) pager;
        COUIPageIndicator previewIndicator = this.findViewById(R.id.preview_indicator);
        // The dot count uses the same list as PagerAdapter.getCount, so dots and pages match.
        previewIndicator.setDotsCount(this.previewDrawableList.size());
        previewIndicator.setCurrentPosition(0);
        this.previewPager.setAdapter(this.pagerAdapter);
        // The listener keeps the indicator in step from here on; the starting position 0 was set
        // directly above.
        this.previewPager.setOnPageChangeListener(new OnPageChangeListener(previewIndicator));
        this.previewPager.getLayoutParams();
    }

    public IndicatorPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // Builds the defaults from the mask bits; the marker argument is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }


    public final void onResume() {
        // The pager is laid out again only when the host calls this.
        this.previewPager.requestLayout();
    }
}
