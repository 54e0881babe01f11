/*
 * Shows one place's detail page. onCreate reads the "place" key from the launching intent and
 * tests it, ignoring case, against a chain of independent ifs. The matching branch fills the
 * background image, title, description, location, phone, web address and hours, and stores where
 * the map button should lead. Two hidden views hold that map target, and the number and webe views
 * hold the dial and browse targets, so map, call and web read back what onCreate wrote. A key that
 * matches no branch leaves the views as the layout defines them.
 */
package com.welbevo.manasmb.mauritius;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class placedeta extends AppCompatActivity {
    TextView webe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below, which would otherwise
        // find no views.
        setContentView(R.layout.activity_placedeta);
        Intent intent = getIntent();
        // Required: equalsIgnoreCase is called on it directly. Every caller in adv, beach, sight
        // and worship sets it.
        String code = intent.getStringExtra("place");
        TextView tv = findViewById(R.id.tv);
        TextView title = findViewById(R.id.head);
        RelativeLayout rel = findViewById(R.id.rel);
        webe = findViewById(R.id.webe);
        TextView number = findViewById(R.id.number);
        TextView loc = findViewById(R.id.loc);
        TextView time = findViewById(R.id.time);
        TextView map = findViewById(R.id.mapcode);
        TextView mape = findViewById(R.id.maptext);
        TextView web = findViewById(R.id.web);
        // These two views are never shown; they only carry the map target from onCreate to map().
        // mapcode holds a numeric cid, and maptext holds a short link code that is used when
        // mapcode is empty.
        map.setVisibility(View.GONE);
        mape.setVisibility(View.GONE);
        // In the branches below, addninfo is hidden only where number and webe are both "-", and
        // times is hidden only for the six beach keys.
        CardView addninfo = findViewById(R.id.addninfo);
        CardView times = findViewById(R.id.times);

        // The banner ad loads with a default request every time the screen is created, whatever
        // place is shown.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ifs are not joined with else, so every comparison runs; the keys all differ, so at
        // most one branch applies. Branches like this one, which put a numeric cid into map, take
        // the cid route in map().
        if(code.equalsIgnoreCase("caudan")) {
            rel.setBackgroundResource(R.drawable.caudan);
            title.setText("Caudan Waterfront");
            // Descriptions come from string resources, while titles, locations, phones and hours
            // are literal text in each branch.
            tv.setText(R.string.caudan);
            loc.setText("Port Louis");
            number.setText("-");
            webe.setText("http://www.caudan.com");
            time.setText("-");
            // The cid is kept as text, and map() copies it unchanged into the address.
            map.setText("15064681629939720786");
        }
        if(code.equalsIgnoreCase("aapgha")) {
            rel.setBackgroundResource(R.drawable.aapr);
            tv.setText(R.string.aap);
            map.setText("2432031886419830476");

        }
        if(code.equalsIgnoreCase("ssrbot")) {
            rel.setBackgroundResource(R.drawable.botgar);
            title.setText("SSR Botanical Garden");
            tv.setText(R.string.botgar);
            loc.setText("Pamplemousses");
            number.setText("+230 243 9401");
            webe.setText("http://ssrbg.govmu.org/");
            time.setText("8:30AM-5:30PM");
            map.setText("12903162337128428707");
        }
        if(code.equalsIgnoreCase("labor")) {
            rel.setBackgroundResource(R.drawable.labor);
            title.setText("Château de Labourdonnais");
            tv.setText(R.string.labor);
            loc.setText("Mapou, Riviere Du Rempart");
            number.setText("+230 2669533");
            webe.setText("http://domainedelabourdonnais.com/");
            time.setText("9:00AM-5:00PM");
            map.setText("15665018490063227325");
        }
        if(code.equalsIgnoreCase("seven")) {
            rel.setBackgroundResource(R.drawable.seven);
            title.setText("Seven Coloured Earth");
            tv.setText(R.string.seven);
            loc.setText("Chamarel");
            number.setText("+230 4834298");
            webe.setText("https://www.chamarel7colouredearth.com/");
            time.setText("8:30AM-5:00PM");
            map.setText("4568737335768181461");
            // Only this branch changes the web label, to mention online booking; for every other
            // key the label stays as the layout sets it.
            web.setText("Website\n(Online booking\navailable): ");
        }
        if(code.equalsIgnoreCase("pont")) {
            rel.setBackgroundResource(R.drawable.pont);
            title.setText("Pont Naturel");
            tv.setText(R.string.pont);
            loc.setText("Carreau Accacia");
            number.setText("-");
            webe.setText("-");
            time.setText("-");
            // This is one of the branches whose number and site are both "-", and each such branch
            // hides the additional-info card.
            addninfo.setVisibility(View.GONE);
            map.setText("12552405890767194346");
        }
        if(code.equalsIgnoreCase("lesou")) {
            rel.setBackgroundResource(R.drawable.lesou);
            title.setText("Le Souffleur");
            tv.setText(R.string.lesou);
            loc.setText("Carreau Accacia");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            time.setText("-");
            map.setText("10275265250822247483");
        }
        if(code.equalsIgnoreCase("rochfall")) {
            rel.setBackgroundResource(R.drawable.rochfall);
            title.setText("Rochester Falls");
            tv.setText(R.string.rochfall);
            loc.setText("Savanne District");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            time.setText("-");
            map.setText("10117162151483258519");
        }
        if(code.equalsIgnoreCase("mac")) {
            rel.setBackgroundResource(R.drawable.mac);
            title.setText("Macondé Point");
            tv.setText(R.string.mac);
            loc.setText("Baie du Cap");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            time.setText("-");
            map.setText("9731580714499701090");
        }
        if(code.equalsIgnoreCase("gantal")) {
            rel.setBackgroundResource(R.drawable.gantal);
            title.setText("Ganga Talao");
            tv.setText(R.string.gangs);
            loc.setText("Grand Bassin");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            time.setText("-");
            map.setText("8659823536920178410");
        }
        if(code.equalsIgnoreCase("tookay")) {
            rel.setBackgroundResource(R.drawable.tookay);
            title.setText("Amma Tookay Kovil");
            tv.setText(R.string.tookay);
            loc.setText("Camp Diable");
            number.setText("+230 6264261");
            webe.setText("https://ammatookay.com");
            // The line breaks make the hours show on several lines; the text is displayed only and
            // never parsed.
            time.setText("Everyday 6.00am to 6.00pm\nSpecial common prayers at Tookay:\nTuesdays/Fridays - 10.00 to 10.45AM\nSundays - 09.15 to 10.00AM");
            map.setText("4121575305509746322");
        }
        if(code.equalsIgnoreCase("notre")) {
            rel.setBackgroundResource(R.drawable.notre);
            title.setText("Notre-Dame Auxiliatrice de Cap Malheureux");
            tv.setText(R.string.notre);
            loc.setText("Cap Malheureux");
            number.setText("+230 208 3068");
            webe.setText("-");
            time.setText("-");
            map.setText("14567307049100150046");
        }
        if(code.equalsIgnoreCase("sagar")) {
            rel.setBackgroundResource(R.drawable.sagar);
            title.setText("Sagar Shiv Mandir");
            tv.setText(R.string.sagar);
            loc.setText("Poste de Flacq");
            number.setText("-");
            webe.setText("-");
            time.setText("-");
            addninfo.setVisibility(View.GONE);
            map.setText("4262367686578224673");
        }
        if(code.equalsIgnoreCase("spiri")) {
            rel.setBackgroundResource(R.drawable.spiri);
            title.setText("Spiritual Park");
            tv.setText(R.string.spiri);
            loc.setText("Rivière du Rempart");
            number.setText("+230 4127177");
            webe.setText("https://www.himalayanacademy.com/visit/missions/mauritius/ssc-mauritius");
            time.setText("7:00AM-6:00PM");
            // Setting null empties the text, so map() sees "" and builds a short link from maptext
            // instead. Every branch from this one down uses that route, for example "louch" and
            // "albion".
            map.setText(null);
            // maptext holds only the part after the short link prefix; map() adds the prefix.
            mape.setText("kkLuB5DbXDT2");
        }
        if(code.equalsIgnoreCase("louch")) {
            rel.setBackgroundResource(R.drawable.louch);
            title.setText("St. Louis Cathedral");
            tv.setText(R.string.louch);
            loc.setText("Port Louis");
            number.setText("+230 208 4396");
            webe.setText("-");
            time.setText("-");
            map.setText(null);
            mape.setText("32xhydsa8S32");
        }
        if(code.equalsIgnoreCase("lalo")) {
            rel.setBackgroundResource(R.drawable.lalo);
            title.setText("Sri Prasanna Venkateswara Temple");
            tv.setText(R.string.lalo);
            loc.setText("La Laura-Malenga");
            number.setText("+230 5705 3844");
            webe.setText("http://www.svdtmru.org");
            time.setText("6:00 AM to 12:00 PM\n4:00 PM  to 7:00 PM");
            map.setText(null);
            mape.setText("WJc4ZiJ2jsj");
        }
        if(code.equalsIgnoreCase("meen")) {
            rel.setBackgroundResource(R.drawable.meen);
            title.setText("Shri Sockalingum Meenatchee Ammen Kovil");
            tv.setText(R.string.meen);
            loc.setText("Port Louis");
            number.setText("-");
            webe.setText("https://www.facebook.com/pages/Sockalingum-Meenatchee-Ammen-Kovil-Kailassam/337801219584847");
            time.setText("-");
            map.setText(null);
            mape.setText("dN1kNAgwZdr");
        }
        if(code.equalsIgnoreCase("cheb")) {
            rel.setBackgroundResource(R.drawable.cheb);
            title.setText("Parashakthi Peetham");
            tv.setText(R.string.cheb);
            loc.setText("Chebel");
            number.setText("+230 466 3626");
            webe.setText("https://www.facebook.com/KalikovilChebel");
            time.setText("8:00 AM to 12:00 PM\n3:00 PM to 6:00 PM");
            map.setText(null);
            mape.setText("RjqJZTBoSFs");
        }
        if(code.equalsIgnoreCase("mari")) {
            rel.setBackgroundResource(R.drawable.mari);
            title.setText("Marie Reine de la Paix");
            tv.setText(R.string.mari);
            loc.setText("Port Louis");
            number.setText("+230 208 4396");
            webe.setText("-");
            time.setText("-");
            map.setText(null);
            mape.setText("FbGUUE29K8k");
        }
        if(code.equalsIgnoreCase("albion")) {
            rel.setBackgroundResource(R.drawable.albion);
            title.setText("Albion Beach");
            tv.setText(R.string.albion);
            loc.setText("Albion");
            number.setText("-");
            webe.setText("-");
            // Beach entries hide both the additional-info card and the times card.
            addninfo.setVisibility(View.GONE);
            times.setVisibility(View.GONE);
            time.setText("-");
            map.setText(null);
            mape.setText("Tx56jYXmw842");
        }
        if(code.equalsIgnoreCase("flic")) {
            rel.setBackgroundResource(R.drawable.flic);
            title.setText("Flic-en-Flac");
            tv.setText(R.string.flic);
            loc.setText("Flic-en-Flac");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            times.setVisibility(View.GONE);
            time.setText("-");
            map.setText(null);
            mape.setText("YSypZQCftHn");
        }
        if(code.equalsIgnoreCase("tamar")) {
            rel.setBackgroundResource(R.drawable.tamar);
            title.setText("Tamarin Beach");
            tv.setText(R.string.tamar);
            loc.setText("Tamarin");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            times.setVisibility(View.GONE);
            time.setText("-");
            map.setText(null);
            mape.setText("UvafRXwuCT42");
        }
        if(code.equalsIgnoreCase("grand")) {
            rel.setBackgroundResource(R.drawable.grand);
            title.setText("Grand Baie");
            tv.setText(R.string.grand);
            loc.setText("Riviere du Rempart");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            times.setVisibility(View.GONE);
            time.setText("-");
            map.setText(null);
            mape.setText("qJ7UkwdDGzG2");
        }
        if(code.equalsIgnoreCase("blue")) {
            rel.setBackgroundResource(R.drawable.blue);
            title.setText("Blue Bay");
            tv.setText(R.string.blue);
            loc.setText("Mahebourg");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            times.setVisibility(View.GONE);
            time.setText("-");
            map.setText(null);
            mape.setText("ta4RQXKi6vQ2");
        }
        if(code.equalsIgnoreCase("bain")) {
            rel.setBackgroundResource(R.drawable.bain);
            title.setText("Bain Boeuf");
            tv.setText(R.string.bain);
            loc.setText("Cap Malheureux");
            number.setText("-");
            webe.setText("-");
            addninfo.setVisibility(View.GONE);
            times.setVisibility(View.GONE);
            time.setText("-");
            map.setText(null);
            mape.setText("YYeAETzmn8q");
        }
        if(code.equalsIgnoreCase("casela")) {
            rel.setBackgroundResource(R.drawable.casela);
            title.setText("Casela");
            tv.setText(R.string.casela);
            loc.setText("Cascavelle");
            number.setText("+230 401 6500");
            webe.setText("http://www.caselapark.com");
            time.setText("9:00 AM to 5:00 PM");
            map.setText(null);
            mape.setText("BVm2FLhau1T2");
        }
        if(code.equalsIgnoreCase("ile")) {
            rel.setBackgroundResource(R.drawable.ile);
            title.setText("Île aux Cerfs");
            tv.setText(R.string.ile);
            loc.setText("East Coast, Flacq");
            number.setText("+230 402 7720");
            webe.setText("http://www.ileauxcerfsleisureisland.com");
            time.setText("9:00 AM to 6:00 PM\nBoat shuttle service is operational as from 09:00 AM to 06:00 PM, every 30 minutes from from Pointe Maurice to Ile aux Cerfs Masala Jetty and back");
            map.setText(null);
            mape.setText("Dcg7eH3Gjxu");
        }
        if(code.equalsIgnoreCase("lava")) {
            rel.setBackgroundResource(R.drawable.lava);
            title.setText("La Vallée Des Couleurs");
            tv.setText(R.string.lava);
            loc.setText("Chamouny");
            number.setText("+230 5471 8666");
            webe.setText("https://www.lvdc.mu/en");
            time.setText("8:30 AM to 5:30 PM");
            map.setText(null);
            mape.setText("bQxk6Eo3fZK2");
        }
        if(code.equalsIgnoreCase("dol")) {
            rel.setBackgroundResource(R.drawable.dol);
            title.setText("Dolphin Encounter");
            tv.setText(R.string.dol);
            loc.setText("Tamarin");
            number.setText("+230 57340750");
            webe.setText("-");
            time.setText("Early morning");
            map.setText(null);
            mape.setText("UvafRXwuCT42");
        }
    }
    /**
     * Reads back the map target stored by onCreate and opens it with ACTION_VIEW. A non-empty cid
     * takes precedence over the short link code, so "caudan" yields a cid query and "albion"
     * yields a short link.
     */
    public void map(View v)
    {
        String url;
        TextView map = findViewById(R.id.mapcode);
        TextView mape = findViewById(R.id.maptext);
        String mapcode = map.getText().toString();
        // no place cid set: fall back to the short maps link code
        if(mapcode.equals(""))
        {
            String mapcod = mape.getText().toString();
             url = "https://goo.gl/maps/"+mapcod;
        }
        else {
             url = "http://maps.google.com/?cid=" + mapcode;
        }
        // ACTION_VIEW leaves it to the system to choose an app that can show the address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);

    }
    /**
     * Opens the dialer with the number filled in but does not place the call, so no call
     * permission is needed. The shown text is trimmed and prefixed, so "+230 243 9401" becomes
     * "tel:+230 243 9401".
     */
    public void call(View v)
    {
        TextView number = findViewById(R.id.number);
        String num =  number.getText().toString();
        // trim removes spaces only at the ends; the spaces inside the number stay in the URI.
        String uri = "tel:"+num.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }
    /**
     * The site text is parsed unchanged, so branches store full addresses with their scheme.
     * An unknown site, "-", matches no app, so the tap opens nothing.
     */
    public void web(View v)
    {
        TextView webe = findViewById(R.id.webe);
        String site = webe.getText().toString();

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(site));
        // Catching ActivityNotFoundException keeps the activity running when no installed app
        // handles the address; the stack trace is only printed.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
