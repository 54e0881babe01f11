/*
 * Lists beaches. Each of the six click handlers launches placedeta with a lowercase "place" key
 * such as "flic". placedeta matches that key to a beach branch, which hides both the
 * additional-info card and the times card. The up arrow in the action bar behaves as the back key.
 */
package com.welbevo.manasmb.mauritius;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class beach extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow belongs to the theme's action bar, which is used here without a null check,
        // so the theme must provide one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_beach);
    }
    public void albion(View v)
    {
        // The target is named by class, and the key string is the only data the new screen
        // receives.
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "albion");
        startActivity(intent);
    }
    public void flic(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "flic");
        startActivity(intent);
    }
    public void tamar(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "tamar");
        startActivity(intent);
    }
    public void grand(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "grand");
        startActivity(intent);
    }
    public void blue(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "blue");
        startActivity(intent);
    }
    public void bain(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "bain");
        startActivity(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                this.onBackPressed();
                // Consumes the up arrow after going back; any other item gets the default
                // handling.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
