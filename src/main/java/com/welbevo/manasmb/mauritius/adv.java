/*
 * Lists adventure places as buttons. Each click handler starts placedeta with a "place" extra
 * holding one key, and placedeta picks its text, image and links from that key. The up arrow in
 * the action bar acts as the back key.
 */
package com.welbevo.manasmb.mauritius;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class adv extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar comes from the theme and is used without a null check, so this screen
        // needs a theme that supplies one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_adv);
    }
    public void casela(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "casela");
        startActivity(intent);
    }
    public void ile(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "ile");
        startActivity(intent);
    }
    public void lava(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "lava");
        startActivity(intent);
    }
    public void dol(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "dol");
        startActivity(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                this.onBackPressed();
                // Returning true marks the up arrow as consumed; back navigation shows whichever
                // screen opened this one.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
