/*
 * Creates five Typeface objects in the constructor and exposes them as public fields. The two
 * light styles use the "sans-serif-light" family name, and the other three use the default
 * SANS_SERIF family with a style flag.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.graphics.Typeface;

// The typefaces GoogleSansEditText picks from: the system sans-serif family in each style
public class FontTypeGarage {
    public Typeface gSansLight;
    public Typeface gSansBold;
    public Typeface gSansRegular;
    public Typeface gSansItalic;
    public Typeface gSansORegular;

    public FontTypeGarage(Context context) {
        gSansLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
        gSansBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        gSansRegular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        // gSansItalic is light italic, while gSansORegular is regular-weight italic.
        gSansItalic = Typeface.create("sans-serif-light", Typeface.ITALIC);
        gSansORegular = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
    }
}
