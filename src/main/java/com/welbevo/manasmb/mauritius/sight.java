/*
 * Lists sightseeing places. Each click handler takes the clicked View and starts placedeta with
 * one "place" key, which placedeta turns into the page content. All nine keys sent here reach
 * branches that store a numeric map cid, so their map button uses the cid route. The up arrow in
 * the action bar behaves as the back key.
 */
package com.welbevo.manasmb.mauritius;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class sight extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow belongs to the theme's action bar, which is used without a null check, so
        // the theme must supply one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_sight);
    }
    public void caudan(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "caudan");
        startActivity(intent);
    }
    public void placeone(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        // The handler name and the key differ here: placeone sends "aapgha", the key placedeta
        // compares against.
        intent.putExtra("place", "aapgha");
        startActivity(intent);
    }
    public void ssrbot(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "ssrbot");
        startActivity(intent);
    }
    public void labor(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "labor");
        startActivity(intent);
    }
    public void seven(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "seven");
        startActivity(intent);
    }
    public void pont(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "pont");
        startActivity(intent);
    }
    public void lesou(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "lesou");
        startActivity(intent);
    }
    public void rochfall(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "rochfall");
        startActivity(intent);
    }
    public void mac(View v)
    {
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place", "mac");
        startActivity(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                this.onBackPressed();
                // Returning true marks the up arrow as handled once back navigation has closed
                // this screen; other items fall through to the default handling.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
