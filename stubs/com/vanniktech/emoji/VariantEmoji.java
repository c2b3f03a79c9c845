/* Stand-in for the emoji library's vanniktech fork: where the picker keeps the chosen skin-tone variants. */
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;

public interface VariantEmoji {
    Emoji getVariant(Emoji desiredEmoji);

    void addVariant(Emoji newVariant);

    void persist();
}
