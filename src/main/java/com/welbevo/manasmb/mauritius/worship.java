/*
 * Shows the activity_worship layout with an up arrow, and for each of ten handlers opens placedeta
 * with a "place" string extra naming the chosen entry. The handlers share no state; each builds a
 * fresh Intent, so placedeta must read the "place" key to tell them apart. Taps on the up arrow
 * are turned into an ordinary back press.
 */
package com.welbevo.manasmb.mauritius;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class worship extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_worship);
    }

    /**
     * Like the nine handlers after it, this takes the clicked View only to fit the public void
     * (View) form Android requires for a layout onClick handler; the view itself is never read.
     */
    public void gantal(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        // Every handler uses the same key, "place", and differs only in the value, so adding an
        // entry means adding a new value that placedeta can recognize.
        intent.putExtra("place","gantal");
        startActivity(intent);

    }

    public void tookay(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","tookay");
        startActivity(intent);
    }

    public void notre(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","notre");
        startActivity(intent);
    }

    public void sagar(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","sagar");
        startActivity(intent);
    }

    public void spiri(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","spiri");
        startActivity(intent);
    }

    public void louch(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","louch");
        startActivity(intent);
    }

    public void lalo(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","lalo");
        startActivity(intent);
    }

    public void meen(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","meen");
        startActivity(intent);
    }

    public void cheb(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","cheb");
        startActivity(intent);
    }

    public void mari(View view){
        Intent intent = new Intent(getApplicationContext(),placedeta.class);
        intent.putExtra("place","mari");
        startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like the system back button, returning to the activity below
                // on the back stack instead of starting a new parent instance.
                onBackPressed();
                return true;
            default:
                // Other items fall through to the superclass handling.
                return super.onOptionsItemSelected(item);
        }

    }

}
