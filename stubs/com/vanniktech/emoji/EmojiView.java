/* Stand-in for the emoji library's vanniktech fork: the picker. A pager with a grid per tab (recents,
   then each category of the installed provider), a divider and a tab row (recents, categories,
   backspace). A click stores the emoji in the recents and variants and reports it; a long click is
   reported. Recents and variants are persisted when the view leaves its window. */
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.Collection;

public class EmojiView extends LinearLayout {
    public View Divider;
    public ViewPager emojisPager;
    public LinearLayout emojisTab;
    public ImageButton[] emojiTabs;
    public int themeAccentColor;
    public int themeIconColor = Color.GRAY;
    public int emojiTabLastSelectedIndex = -1;

    private final EmojiCategory[] categories = EmojiManager.getInstance().getCategories();
    private final OnEmojiClickListener clickListener;
    private final OnEmojiLongClickListener longClickListener;
    private final RecentEmoji recentEmoji;
    private final VariantEmoji variantEmoji;
    private final EmojiAdapter recents;
    OnEmojiBackspaceClickListener backspaceListener;

    /** ba and event are part of the fork's signature; the callers raise the events themselves. */
    public EmojiView(Context context, OnEmojiClickListener clickListener, OnEmojiLongClickListener longClickListener,
                     RecentEmoji recentEmoji, VariantEmoji variantEmoji, BA ba, String event) {
        super(context);
        setOrientation(VERTICAL);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.recentEmoji = recentEmoji;
        this.variantEmoji = variantEmoji;
        TypedValue accent = new TypedValue();
        themeAccentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : Color.BLUE;
        recents = new EmojiAdapter(context, false);

        emojisPager = new ViewPager(context);
        emojisPager.setAdapter(new Pages());
        emojisPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        Divider = new View(context);
        Divider.setBackgroundColor(Color.LTGRAY);
        emojisTab = new LinearLayout(context);
        emojiTabs = new ImageButton[categories.length + 2];
        for (int i = 0; i < emojiTabs.length; i++) {
            ImageButton tab = new ImageButton(context);
            tab.setBackground(null);
            final int page = i;
            if (i == 0) {
                tab.setImageResource(android.R.drawable.ic_menu_recent_history);
            } else if (i == emojiTabs.length - 1) {
                tab.setImageResource(android.R.drawable.ic_input_delete);
            } else if (categories[i - 1].getIcon() != 0) {
                tab.setImageResource(categories[i - 1].getIcon());
            } else {
                tab.setImageDrawable(categories[i - 1].getEmojis()[0].getDrawable(context));
            }
            // A click deletes only once in this stub, unlike the library, whose backspace tab
            // keeps deleting while it is held down.
            tab.setOnClickListener(i == emojiTabs.length - 1
                    ? v -> { if (backspaceListener != null) backspaceListener.onEmojiBackspaceClick(v); }
                    : v -> emojisPager.setCurrentItem(page));
            emojisTab.addView(tab, new LayoutParams(0, dp(44), 1));
            emojiTabs[i] = tab;
        }
        addView(emojisPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(Divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addView(emojisTab, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        UpdateRecentEmojis(recentEmoji.getRecentEmojis());
        int start = recents.isEmpty() && categories.length > 0 ? 1 : 0;
        emojisPager.setCurrentItem(start);
        select(start);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void select(int page) {
        if (page == 0 && emojiTabLastSelectedIndex != 0 && emojiTabLastSelectedIndex != -1) {
            UpdateRecentEmojis(recentEmoji.getRecentEmojis());
        }
        emojiTabLastSelectedIndex = page;
        UpdateTabColors();
    }

    public void UpdateTabColors() {
        for (int i = 0; i < emojiTabs.length; i++) {
            emojiTabs[i].setColorFilter(i == emojiTabLastSelectedIndex ? themeAccentColor : themeIconColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Rebuilds the pages, reading each category's emoji again. */
    public void NotifyDataSetChanged() {
        emojisPager.getAdapter().notifyDataSetChanged();
        recents.notifyDataSetChanged();
    }

    /** Shows these emoji on the recents page (null: none). */
    public void UpdateRecentEmojis(Collection<Emoji> emojis) {
        recents.clear();
        if (emojis != null) recents.addAll(emojis);
    }

    /** An emoji chosen on a page or in the variant popup. */
    void emojiChosen(EmojiImageView view, Emoji emoji) {
        recentEmoji.addEmoji(emoji);
        variantEmoji.addVariant(emoji);
        view.updateEmoji(emoji);
        if (clickListener != null) clickListener.onEmojiClick(view, emoji);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recentEmoji.persist();
        variantEmoji.persist();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() { return categories.length + 1; }

        @Override
        public boolean isViewFromObject(View view, Object object) { return view == object; }

        @Override
        public int getItemPosition(Object object) { return POSITION_NONE; }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(GridView.AUTO_FIT);
            grid.setColumnWidth(dp(40));
            EmojiAdapter adapter = recents;
            if (position > 0) {
                adapter = new EmojiAdapter(getContext(), true);
                adapter.addAll(categories[position - 1].getEmojis());
            }
            grid.setAdapter(adapter);
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** withVariants: show each emoji as its last chosen variant. */
    private final class EmojiAdapter extends ArrayAdapter<Emoji> {
        private final boolean withVariants;

        EmojiAdapter(Context context, boolean withVariants) {
            super(context, 0);
            this.withVariants = withVariants;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EmojiImageView view = (EmojiImageView) convertView;
            if (view == null) {
                view = new EmojiImageView(getContext(), null);
                view.setLayoutParams(new AbsListView.LayoutParams(dp(40), dp(40)));
                view.setPadding(dp(4), dp(4), dp(4), dp(4));
                view.setOnEmojiClickListener(EmojiView.this::emojiChosen);
                view.setOnEmojiLongClickListener(longClickListener);
            }
            Emoji emoji = getItem(position);
            Emoji shown = withVariants ? variantEmoji.getVariant(emoji) : null;
            view.setEmoji(shown != null ? shown : emoji);
            return view;
        }
    }
}
