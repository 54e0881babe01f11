/*
 * Shows the start screen. onCreate sends one weather request on a Volley queue, and on a reply
 * writes the rounded Celsius temperature into the temp view. If the request fails or the JSON
 * lacks a field it reads, the temperature, its label and its symbol are hidden instead. The queue
 * is kept in a field so onDestroy can stop it. The other click handlers each open one category
 * screen.
 */
package com.welbevo.manasmb.mauritius;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class home extends AppCompatActivity {
    TextView temp;
    TextView desc;
    RequestQueue queue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        String url = "http://api.openweathermap.org/data/2.5/weather?q=moka&appid=YOUR_OPENWEATHERMAP_APP_ID";
        // The null body means Volley sends a plain GET with no JSON payload. Volley calls both
        // listeners on the main thread, so they can change views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject mainJSON = response.getJSONObject("main");
                    JSONArray array = response.getJSONArray("weather");
                    // Only the first entry of the weather array is read; an empty array throws
                    // JSONException and ends in the catch below.
                    JSONObject wea = array.getJSONObject(0);
                    // temperature arrives in Kelvin
                    String valtemp = Integer.toString((int) Math.round(mainJSON.getDouble("temp")-273.15));
                    String descr = wea.getString("description");
                    String city = response.getString("name");
                    // valtemp is the Celsius value rounded to a whole number: for example, 298.9
                    // gives 25.75, which Math.round turns into 26, shown as "26". Values below
                    // freezing keep their minus sign.
                    TextView temp = findViewById(R.id.temp);
                    temp.setText(valtemp);
                }catch (JSONException e){
                    e.printStackTrace();
                    // The same three views are hidden here as on a network error, so a reply
                    // missing a field looks the same as no reply.
                    TextView temp = findViewById(R.id.temp);
                    TextView tempword = findViewById(R.id.tempword);
                    TextView sym = findViewById(R.id.sym);
                    temp.setVisibility(View.GONE);
                    tempword.setVisibility(View.GONE);
                    sym.setVisibility(View.GONE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                TextView temp = findViewById(R.id.temp);
                TextView tempword = findViewById(R.id.tempword);
                TextView sym = findViewById(R.id.sym);
                temp.setVisibility(View.GONE);
                tempword.setVisibility(View.GONE);
                sym.setVisibility(View.GONE);
            }
        });
        // newRequestQueue returns a queue that is already started, so adding the request is enough
        // to send it.
        queue = Volley.newRequestQueue(this);
        queue.add(jsonObjectRequest);
    }
    @Override
    protected void onDestroy() {
        // Ends this creation's worker threads; the next creation starts its own queue.
        queue.stop();
        super.onDestroy();
    }
    public void sght(View v)
    {
        // Category screens are opened without extras; sight, beach and adv pass place keys on to
        // placedeta themselves.
        Intent intent = new Intent(getApplicationContext(),sight.class);
        startActivity(intent);
    }
    public void beach(View v)
    {
        Intent intent = new Intent(getApplicationContext(),beach.class);
        startActivity(intent);
    }
    public void adv(View v)
    {
        Intent intent = new Intent(getApplicationContext(),adv.class);
        startActivity(intent);

    }
    public void worship(View v)
    {
        Intent intent = new Intent(getApplicationContext(),worship.class);
        startActivity(intent);
    }
    public void lern(View v)
    {
        Intent intent = new Intent(getApplicationContext(),learn.class);
        startActivity(intent);
    }
}
