/*
 * Opens the two developer screens directly from explicit intents, without going through the
 * launcher or a session, and checks what each draws.
 */
package com.torbezo.nomadapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.torbezo.nomadapp.ui.styleGuide.StyleGuideActivity;
import com.torbezo.nomadapp.ui.template.activity.TemplateActivity;
import com.torbezo.nomadapp.ui.template.fragment.TemplateFragment;

import org.junit.Test;

/**
 * The developer screens open from an explicit intent, as the manifest declares them.
 */
public class DeveloperScreensTest extends AppTestBase {

    @Test
    public void styleGuideShowsTheCustomButtons() {
        // The style guide is started directly; no backend or sign-in is involved.
        activity = start(new Intent(context, StyleGuideActivity.class));

        // MyCustomButton draws its own background from the colours the layout gives it.
        GradientDrawable gradient = (GradientDrawable) view(R.id.styleGuide_gradientButton).getBackground();
        // A gradient button's two colours must differ. A solid button uses one colour twice.
        GradientDrawable solid = (GradientDrawable) view(R.id.styleGuide_solidButton).getBackground();
        assertNotNull(gradient.getColors());
        assertNotEquals(gradient.getColors()[0], gradient.getColors()[1]);
        assertEquals(solid.getColors()[0], solid.getColors()[1]);
    }

    @Test
    public void templateShowsItsFragment() {
        // Checks that the layout's fragment container holds the template fragment and that it
        // shows the template string.
        activity = start(new Intent(context, TemplateActivity.class));

        assertTrue(((TemplateActivity) activity).getSupportFragmentManager().findFragmentById(R.id.activity_template_fragment) instanceof TemplateFragment);
        assertEquals(context.getString(R.string.template_text), ((TextView) view(R.id.fragment_main_text1)).getText().toString());
    }
}
