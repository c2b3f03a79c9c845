/* Stand-in for the emoji library's vanniktech fork: the common part of the four providers. It builds
   the categories from the drawable fields of an R class, emoji_<set>_<hex code points>: a name with a
   skin tone (1f3fb..1f3ff) is a variant of the same name without it when that one exists; the tab is
   chosen by the first code point; emoji_<set>_category_<tab> is the tab's icon. */
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ResourceEmojiProvider implements EmojiProvider {
    private static final List<String> TABS = Arrays.asList("people", "nature", "food", "activity", "travel", "objects", "symbols", "flags");
    /** from, to, tab (index in TABS); the first match wins. Unmatched: symbols below U+1F000, objects above. */
    private static final int[] RANGES = {
            0x1F1E6, 0x1F1FF, 7, 0x1F3C1, 0x1F3C1, 7, 0x1F3F3, 0x1F3F4, 7, 0x1F6A9, 0x1F6A9, 7,
            0x1F385, 0x1F385, 0, 0x1F440, 0x1F450, 0, 0x1F466, 0x1F487, 0, 0x1F4A9, 0x1F4A9, 0,
            0x1F600, 0x1F64F, 0, 0x1F910, 0x1F937, 0, 0x2639, 0x263A, 0, 0x270A, 0x270D, 0,
            0x1F32D, 0x1F330, 2, 0x1F336, 0x1F336, 2, 0x1F33D, 0x1F33D, 2, 0x1F345, 0x1F37F, 2,
            0x1F950, 0x1F96F, 2, 0x1F9C0, 0x1F9C0, 2, 0x2615, 0x2615, 2,
            0x1F331, 0x1F344, 1, 0x1F400, 0x1F43F, 1, 0x1F980, 0x1F9AF, 1,
            0x1F004, 0x1F004, 3, 0x1F380, 0x1F3CC, 3, 0x1F6A3, 0x1F6A3, 3, 0x1F6B4, 0x1F6B6, 3,
            0x1F938, 0x1F94F, 3, 0x26BD, 0x26BE, 3,
            0x1F300, 0x1F320, 4, 0x1F3CD, 0x1F3F0, 4, 0x1F54B, 0x1F54D, 4, 0x1F5FA, 0x1F5FF, 4,
            0x1F680, 0x1F6FF, 4, 0x2693, 0x2693, 4, 0x26E9, 0x26FD, 4, 0x2708, 0x2708, 4};

    private final EmojiCategory[] categories;

    /** withArt false: the set has no drawables of its own here, every emoji gets resource 0. */
    protected ResourceEmojiProvider(Class<?> drawables, boolean withArt) {
        TreeMap<String, Integer> ids = new TreeMap<>();
        int[] icons = new int[TABS.size()];
        for (Field f : drawables.getFields()) {
            String name = f.getName().substring(f.getName().indexOf('_', "emoji_".length()) + 1);
            int id = withArt ? readInt(f) : 0;
            if (name.startsWith("category_")) {
                int tab = TABS.indexOf(name.substring("category_".length()));
                if (tab >= 0) icons[tab] = id;
            } else {
                ids.put(name, id);
            }
        }
        Map<String, List<Emoji>> variants = new HashMap<>();
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            String base = baseOf(e.getKey(), ids);
            if (base != null) variants.computeIfAbsent(base, k -> new ArrayList<>()).add(new Emoji(codePoints(e.getKey()), e.getValue()));
        }
        List<List<Emoji>> tabs = new ArrayList<>();
        for (int i = 0; i < TABS.size(); i++) tabs.add(new ArrayList<>());
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            if (baseOf(e.getKey(), ids) != null) continue;
            int[] cps = codePoints(e.getKey());
            List<Emoji> own = variants.getOrDefault(e.getKey(), new ArrayList<>());
            tabs.get(tabOf(cps[0])).add(new Emoji(cps, e.getValue(), own.toArray(new Emoji[0])));
        }
        List<EmojiCategory> list = new ArrayList<>();
        for (int i = 0; i < TABS.size(); i++) {
            if (!tabs.get(i).isEmpty()) list.add(new Category(tabs.get(i).toArray(new Emoji[0]), icons[i]));
        }
        categories = list.toArray(new EmojiCategory[0]);
    }

    @Override
    public EmojiCategory[] getCategories() { return categories; }

    private static int readInt(Field f) {
        try {
            return f.getInt(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String baseOf(String name, Map<String, Integer> ids) {
        String base = name.replaceAll("_1f3f[b-f]", "");
        return !base.equals(name) && ids.containsKey(base) ? base : null;
    }

    private static int[] codePoints(String name) {
        String[] hex = name.split("_");
        int[] cps = new int[hex.length];
        for (int i = 0; i < hex.length; i++) cps[i] = Integer.parseInt(hex[i], 16);
        return cps;
    }

    private static int tabOf(int cp) {
        for (int i = 0; i < RANGES.length; i += 3) {
            if (cp >= RANGES[i] && cp <= RANGES[i + 1]) return RANGES[i + 2];
        }
        return cp < 0x1F000 ? 6 : 5;
    }

    private static final class Category implements EmojiCategory {
        private final Emoji[] emojis;
        private final int icon;

        Category(Emoji[] emojis, int icon) {
            this.emojis = emojis;
            this.icon = icon;
        }

        @Override public Emoji[] getEmojis() { return emojis; }
        @Override public int getIcon() { return icon; }
    }
}
