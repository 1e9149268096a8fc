// Stand-in for the autoscroll view pager (pl.pzienowicz), which no registry here serves: a
// ViewPager that turns its pages by itself every interval while scrolling is started, pauses while
// touched, and stops when detached from its window.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    /** RIGHT moves to the next page, LEFT to the previous one. */
    public enum Direction { LEFT, RIGHT }

    /** What a user's swipe past the first or last page does. */
    public enum SlideBorderMode { NONE, CYCLE, TO_PARENT }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (autoScrolling) {
                handler.postDelayed(this, interval);
            }
        }
    };

    private long interval = 1500;
    private Direction direction = Direction.RIGHT;
    private boolean cycle = true;
    private boolean borderAnimation = true;
    private SlideBorderMode slideBorderMode = SlideBorderMode.NONE;
    private boolean autoScrolling;
    private boolean pausedByTouch;
    private float downX;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long intervalMillis) {
        interval = intervalMillis;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /** Whether the last page wraps round to the first (or the first to the last going LEFT). */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /** Whether the wrap-round jump is animated. */
    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void setSlideBorderMode(SlideBorderMode mode) {
        slideBorderMode = mode;
    }

    public void startAutoScroll() {
        autoScrolling = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(turn);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int current = getCurrentItem();
        int next = direction == Direction.RIGHT ? current + 1 : current - 1;
        if (next >= count || next < 0) {
            if (!cycle) {
                return;
            }
            setCurrentItem((next + count) % count, borderAnimation);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            if (autoScrolling) {
                pausedByTouch = true;
                stopAutoScroll();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pausedByTouch) {
                pausedByTouch = false;
                startAutoScroll();
            }
        }
        if (slideBorderMode != SlideBorderMode.NONE && action == MotionEvent.ACTION_MOVE) {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int current = getCurrentItem();
            boolean pastStart = current == 0 && ev.getX() > downX;
            boolean pastEnd = current == count - 1 && ev.getX() < downX;
            if (count > 0 && (pastStart || pastEnd)) {
                if (slideBorderMode == SlideBorderMode.CYCLE) {
                    if (count > 1) {
                        setCurrentItem(pastStart ? count - 1 : 0, borderAnimation);
                    }
                } else if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
