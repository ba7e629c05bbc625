/*
 * Looks up drawables, labels and colors by key for chat display. Missing drawables fall back to a
 * default icon. Tinted icons take their color from a palette built once from two resource colors,
 * handed out in the order that keys receive labels.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.salesforce.SalesforceIds;
import labels.Labels;
import palette.ColorPalette;
import resources.Colors;
import resources.Drawables;

public class ChatIconCache {

    // Drawables, descriptive text labels and palette colors by key
    Map<String, Drawable> drawables = new HashMap<>();
    Map<String, String> labels = new HashMap<>();
    Map<String, String> colors = new HashMap<>();
    List<String> palette;

    private Drawable defaultDrawable;
    private final Context context;

    @SuppressLint("ResourceType")
    public ChatIconCache(Context context) {
        this.context = context;
        this.defaultDrawable = AppCompatResources.getDrawable(context, Drawables.defaultIcon);
        int paletteStart = context.getResources().getColor(Colors.paletteStart);
        int paletteEnd = context.getResources().getColor(Colors.paletteEnd);
        ColorPalette overage = new ColorPalette();
        this.palette = overage.between(paletteStart, paletteEnd);
    }

    private int resolveColor(String key) {
        if (colors.containsKey(key)) {
            // Stored colors are palette strings parsed on each call. Keys without one, including
            // those beyond the palette length, get the starting resource color.
            return Color.parseColor(colors.get(key));
        }
        return context.getResources().getColor(Colors.paletteStart);
    }

    @SuppressLint("ResourceType")
    public void setDrawableResource(String key, @DrawableRes int value) {
        // Resource ids of zero or below are ignored, and setDrawable also ignores a resource that
        // fails to load.
        if (value > 0) {
            setDrawable(key, AppCompatResources.getDrawable(context, value));
        }
    }

    public void setDrawable(String key, @Nullable Drawable value) {
        if (value != null) {
            this.drawables.put(key, value);
        }
    }

    public void assignPaletteColor(String key) {
        String label = Labels.fromKey(key);
        this.labels.put(key, label);
        // The new label count picks the palette index. With a five-entry palette, the third
        // distinct key gets index 2, and a sixth key gets no color.
        if (palette.size() >= this.labels.size()) {
            this.colors.put(key, this.palette.get(this.labels.size() - 1));
        }
    }

    public Drawable getDrawable(String key) {
        if (key == null) {
            return this.defaultDrawable;
        }
        Drawable val = this.drawables.get(key);
        // A missing key of 15 or 18 characters is retried in the other length's id form before
        // falling back to the default.
        if (val == null && key.length() == 15) {
            val = this.drawables.get(SalesforceIds.toEighteenCharId(key));
        }
        else if (val == null && key.length() == 18) {
            val = this.drawables.get(SalesforceIds.toFifteenCharId(key));
        }
        return val == null ? this.defaultDrawable : val;
    }

    @Nullable
    public String getLabel(String key) {
        return this.labels.get(key);
    }

    public Drawable getTintedDrawable(String key) {
        // Each call does a fresh lookup, tinted by multiplying with the key's resolved color.
        Drawable drawable = AppCompatResources.getDrawable(this.context, Drawables.tintIcon);
        if (drawable != null) {
            drawable.setColorFilter(resolveColor(key), PorterDuff.Mode.MULTIPLY);
        }
        return drawable;
    }

    public void removeEntry(String key) {
        // The drawable is kept. Removing a label lowers the count, so the next assigned key reuses
        // a palette index.
        this.labels.remove(key);
        this.colors.remove(key);
    }
}
