/*
 * Button whose background is set, from XML attributes or from code, as a left-to-right
 * GradientDrawable with rounded corners. The attribute constructor reads two gradient colors and
 * one solid color, and turns the solid color into a two-stop gradient of equal colors. Both paths
 * end in setBackground with a new drawable.
 */
package com.torbezo.nomadapp.utils.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.torbezo.nomadapp.R;

public class MyCustomButton extends AppCompatButton {
    private static final int ROUNDED_CORNER_RADIUS = 240;
    /**
     * Used as the corner radius; GradientDrawable takes it in pixels, so it is not scaled by
     * screen density.
     */
    private static final int DEFAULT_CORNER_RADIUS = 20;


    public MyCustomButton(Context context) {
        // No custom attributes are read here, so the default button background stays until
        // _setBackgroundGradient is called.
        super(context);
    }

    public MyCustomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ///  Custom Attribute
        TypedArray customAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomButton);
        // 0 means the attribute was not set.
        int gradientStartId = customAttributes.getResourceId(R.styleable.MyCustomButton_customGradientStart, 0);
        // The gradient is applied only when both ends are set; with only the start color set, the
        // default background is left in place.
        int gradientEndId = customAttributes.getResourceId(R.styleable.MyCustomButton_customGradientEnd, 0);
        int solidBackgroundId = customAttributes.getResourceId(R.styleable.MyCustomButton_customBackground, 0);
        // Reused by both branches; a solid color overwrites both entries, and its setBackground
        // call replaces the gradient, so customBackground wins over the gradient pair.
        int[] gradientColors = new int[2]; ///  Start  -  End
        ///  Gradient
        if (gradientStartId != 0 && gradientEndId != 0) {
            ///  Resource to Color
            gradientColors[0] = getResources().getColor(gradientStartId);
            gradientColors[1] = getResources().getColor(gradientEndId);
            ///  Gradient  -  Button
            this._setBackgroundGradient(gradientColors, GradientDrawable.Orientation.LEFT_RIGHT, DEFAULT_CORNER_RADIUS);
        }
        ///  Solid Background
        if (solidBackgroundId != 0) {
            ///  Resource to Color
            gradientColors[0] = getResources().getColor(solidBackgroundId);
            // The same color at both stops gives a flat fill that keeps the rounded corners.
            gradientColors[1] = getResources().getColor(solidBackgroundId);
            ///  Gradient  -  Button
            this._setBackgroundGradient(gradientColors, GradientDrawable.Orientation.LEFT_RIGHT, DEFAULT_CORNER_RADIUS);
        }
        ///  [End]
        customAttributes.recycle();
    }

    ///  Button  -  Background
    public void _setBackgroundGradient(int[] colors, GradientDrawable.Orientation gradientOrientation, int cornerRadius) {
        ///  Dinamic Gradient
        GradientDrawable shape = new GradientDrawable(gradientOrientation, colors);
        // The radius is in pixels and applies to all four corners.
        shape.setCornerRadius(cornerRadius);
        ///  Setting  -  Final Resurce
        this.setBackground(shape);
    }

    ///  Button  -  Gradient
    ///  UI Update
    public void _setBackgroundGradient(int[] colors) {
        ///  Dinamic Gradient
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // Fixed orientation and the default radius, so runtime updates only have to pass colors.
        shape.setCornerRadius((float) DEFAULT_CORNER_RADIUS);
        ///  Setting  -  Final Resurce
        this.setBackground(shape);
    }
}
