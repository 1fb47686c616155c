package com.lanvovex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

open class ReactLinearLayoutCompat : LinearLayoutCompat {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * After each layout request, posts a pass that measures and lays out the view again
     * with its current bounds.
     */
    override fun requestLayout() {
        // Under React Native, a child's layout request may not be followed by a layout pass, so
        // this view forces one itself.
        super.requestLayout()
        post(measureAndLayout)
    }

    private val measureAndLayout = Runnable {
        // EXACTLY with the current width and height keeps the size React assigned, and only the
        // children are re-measured.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }
}
