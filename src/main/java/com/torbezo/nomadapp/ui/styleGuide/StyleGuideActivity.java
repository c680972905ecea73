/*
 * Displays the style-guide layout as a plain AppCompat screen, with no presenter or view binding.
 */
package com.torbezo.nomadapp.ui.styleGuide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torbezo.nomadapp.R;

public class StyleGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_style_guide);
    }
}
