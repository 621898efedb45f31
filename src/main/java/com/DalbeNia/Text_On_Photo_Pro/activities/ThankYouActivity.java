/*
 * Shows one centred thank-you text as the whole screen, built in code with no layout file.
 */
package com.DalbeNia.Text_On_Photo_Pro.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.DalbeNia.Text_On_Photo_Pro.R;

// Shown on leaving the app from the main screen's exit dialog.
public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Centring both ways fills the screen, since the TextView is the whole content view.
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.thank_you);
        setContentView(text);
    }
}
