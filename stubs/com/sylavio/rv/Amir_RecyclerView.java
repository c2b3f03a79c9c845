// Stand-in for the B4A library com.sylavio.rv (written from this app's callers): androidx RecyclerView as a list, grid,
// staggered grid or snapping pager, whose adapter asks the <event>_getitemcount, _oncreateviewholder(holder, viewType),
// _onbindviewholder(holder, position) subs; _onitemclick(holder, position) and _onpagechanged(old, new) follow the user.
package com.sylavio.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private static final int LIST = 0, GRID = 1, STAGGERED = 2, PAGER = 3;
    private int kind = LIST, span = 1, orientation = RecyclerView.VERTICAL, current;
    private boolean fixed;
    private Adapter adapter;

    public Builder Initializer(BA ba, String eventName) {
        setObject(new RecyclerView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
        return new Builder();
    }

    private Object raise(String sub, Object... params) { return ba.raiseEvent(getObject(), eventName + sub, params); }

    public class Builder {
        public Builder FixableListView(boolean f) { fixed = f; return this; }
        public Builder Horizontal() { orientation = RecyclerView.HORIZONTAL; return this; }
        public Builder Vertical() { orientation = RecyclerView.VERTICAL; return this; }
        public Builder GridView(int columns) { kind = GRID; span = columns; return this; }
        public Builder StaggeredGridView(int columns) { kind = STAGGERED; span = columns; return this; }
        public Builder ViewPager() { kind = PAGER; return this; }

        public void Build() {
            final RecyclerView rv = getObject();
            rv.setHasFixedSize(fixed);
            if (kind == GRID) rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span, orientation, false));
            else if (kind == STAGGERED) rv.setLayoutManager(new StaggeredGridLayoutManager(span, orientation));
            else rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), orientation, false));
            if (kind != PAGER) return;
            final PagerSnapHelper snap = new PagerSnapHelper();
            snap.attachToRecyclerView(rv);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView r, int state) {
                    View v = state == RecyclerView.SCROLL_STATE_IDLE ? snap.findSnapView(r.getLayoutManager()) : null;
                    int p = v == null ? RecyclerView.NO_POSITION : r.getChildAdapterPosition(v);
                    if (p == RecyclerView.NO_POSITION || p == current) return;
                    int old = current;
                    current = p;
                    r.invalidate();
                    raise("_onpagechanged", old, p);
                }
            });
        }
    }

    public void DefaultAdapter() {
        adapter = new Adapter();
        getObject().setAdapter(adapter);
    }

    public Adapter getAdapter2() { return adapter; }

    public void ScrollToPosition(int position) { getObject().scrollToPosition(position); }

    /** Lets an <event>_getitemoffsets(outRect, position) sub set each item's offsets. */
    public void ItemOffsetsListener(boolean on) {
        if (!on) return;
        getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View v, RecyclerView parent, RecyclerView.State s) {
                if (ba.subExists(eventName + "_getitemoffsets")) raise("_getitemoffsets", out, parent.getChildAdapterPosition(v));
            }
        });
    }

    public Pager AsViewPager() { return new Pager(); }

    public class Pager {
        public int getCurrentPage() { return current; }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;
        Holder(PanelWrapper panel) { super(panel.getObject()); this.panel = panel; }
    }

    public class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            Object n = raise("_getitemcount");
            return n == null ? 0 : ((Number) n).intValue();
        }

        /** The holder panel gets the list's width (split by columns) down a vertical list, its height across a horizontal one. */
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView rv = getObject();
            int w = rv.getWidth() > 0 ? rv.getWidth() : getWidth(), h = rv.getHeight() > 0 ? rv.getHeight() : getHeight();
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, "");
            boolean vertical = orientation == RecyclerView.VERTICAL;
            p.getObject().setLayoutParams(new RecyclerView.LayoutParams(vertical || kind == PAGER ? w / span : ViewGroup.LayoutParams.WRAP_CONTENT,
                    kind == PAGER ? h : vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : h / span));
            final Holder holder = new Holder(p);
            raise("_oncreateviewholder", p, viewType);
            if (ba.subExists(eventName + "_onitemclick"))
                p.getObject().setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) raise("_onitemclick", holder.panel, pos);
                });
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) { raise("_onbindviewholder", holder.panel, position); }

        public void NotifyDataSetChanged() { notifyDataSetChanged(); }
        public void NotifyDataItemRemoved(int position) { notifyItemRemoved(position); }
    }

    public IndicatorBuilder Indicator() { return new IndicatorBuilder(); }

    /** Dots drawn over a pager, one a page, the current one in the active color. */
    public class IndicatorBuilder extends RecyclerView.ItemDecoration {
        private int color = 0x80FFFFFF, active = 0xFFFFFFFF, gravity = android.view.Gravity.BOTTOM, margin, padding;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public IndicatorBuilder Color(int c) { color = c; return this; }
        public IndicatorBuilder ActiveColor(int c) { active = c; return this; }
        public IndicatorBuilder Gravity(int g, int margin) { gravity = g; this.margin = margin; return this; }
        public IndicatorBuilder Padding(int p) { padding = p; return this; }
        public void Build() { getObject().addItemDecoration(this); }

        @Override
        public void onDrawOver(Canvas c, RecyclerView rv, RecyclerView.State state) {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            float d = rv.getResources().getDisplayMetrics().density, r = 3 * d, step = 12 * d;
            boolean top = (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.TOP;
            float y = top ? padding + margin + r : rv.getHeight() - padding - margin - r, x = (rv.getWidth() - (n - 1) * step) / 2f;
            for (int i = 0; i < n; i++) {
                paint.setColor(i == current ? active : color);
                c.drawCircle(x + i * step, y, r, paint);
            }
        }
    }
}
