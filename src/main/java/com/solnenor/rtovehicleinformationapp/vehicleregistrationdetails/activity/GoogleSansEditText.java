/*
 * An EditText that picks one of the typefaces held by a FontTypeGarage according to the integer
 * gSansFont attribute in its XML. The two constructors that receive attributes read that value and
 * set the typeface, while the context-only constructor keeps the default font. Fonts are not
 * applied in the layout editor's preview.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;

public class GoogleSansEditText extends AppCompatEditText {
    /**
     * Created on the first getTypeFace call and reused for later calls on this view.
     */
    private FontTypeGarage gFontGarage;

    public GoogleSansEditText(Context context) {
        super(context);
    }

    public GoogleSansEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public GoogleSansEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        int cf;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GoogleSansEdit, 0, 0);
        try {
            // A missing attribute yields 0, which matches no constant, so it falls to the bold
            // default.
            cf = ta.getInteger(R.styleable.GoogleSansEdit_gSansFont, 0);
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            ta.recycle();
        }
        // Skipped in the layout editor, where isInEditMode is true.
        if(!isInEditMode())
            setTypeface(getTypeFace(cf));
    }

    public Typeface getTypeFace(int cf) {
        if (gFontGarage == null){
            gFontGarage = new FontTypeGarage(getContext());
        }
        switch (cf) {
            case Constants.A_LIGHT:
                return gFontGarage.gSansLight;
            case Constants.A_BOLD:
                return gFontGarage.gSansBold;
            case Constants.A_REGULAR:
                return gFontGarage.gSansRegular;
            case Constants.O_LIGHT:
                return gFontGarage.gSansItalic;
            case Constants.O_REGULAR:
                return gFontGarage.gSansORegular;
            // Covers 0 and any value outside 1 to 5.
            default:
                return gFontGarage.gSansBold;
        }
    }
    /**
     * The case labels above compare against these values; O_LIGHT maps to the italic face.
     */
    public interface Constants {
        int A_BOLD = 1;
        int A_LIGHT = 2;
        int A_REGULAR = 3;
        int O_LIGHT = 4;
        int O_REGULAR = 5;
    }
}
