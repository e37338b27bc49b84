/*
 * Shows the start screen, slides its four images in, and routes its buttons. Two buttons open the
 * tips and tricks screens. One opens this package's store listing and records that a rating was
 * tried, one runs a store search, and one opens a Facebook page in the app or in the browser. The
 * rating flag goes into the "ratecountvalue" preferences file, and tipspage reads that file before
 * it shows its later tips. Each click method takes a single View, which is the signature a layout
 * onClick attribute calls.
 */
package com.taldero.akkshay.instatricks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

public class startpage extends Activity {
    ImageView upperpartimg,bottompartimg,tipsimage,tricksimage;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_startpage);

        // These lookups come after setContentView, since findViewById searches the inflated layout
        // and would return null before it.
        upperpartimg = findViewById(R.id.upparpart);
        bottompartimg= findViewById(R.id.bottompart);
        tipsimage  =findViewById(R.id.tipsimg);
        tricksimage=findViewById(R.id.tricksimg);


        //load the animation
        Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperpartslidedown);
        // Each animation resource is loaded separately, so every image gets its own Animation
        // object and timing.
        Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottompartslideup);
        Animation lefttoright=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tipslefttoright);
        Animation righttoleft=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.tricksrightoleft);

        //set the animation type to imageview
        upperpartimg.startAnimation(slide_down);
        // All four animations start in the same pass of onCreate, so the pieces move in together
        // rather than one after another.
        bottompartimg.startAnimation(slide_up);
        tricksimage.startAnimation(righttoleft);
        tipsimage.startAnimation(lefttoright);
        

    }

    public void trickclick(View view){
        Intent i=new Intent(this,trickspage.class);
        startActivity(i);

    }

    public void tipclick(View view){
        Intent i=new Intent(this,tipspage.class);
        startActivity(i);

    }

    public void rateclick(View v){

        // This is the same file and key that tipspage checks before it unlocks tips past its
        // tenth.
        SharedPreferences ratedata= getSharedPreferences("ratecountvalue",MODE_PRIVATE);

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {

            startActivity(myAppLinkToMarket);

            //add successful rate details to shared prefrefrence
            SharedPreferences.Editor editor=ratedata.edit();
            // The shown readers only test whether "ratedone" exists, so the value 100 itself is
            // never read. commit writes synchronously, so the flag is on disk before tipspage
            // resumes and checks it.
            editor.putInt("ratedone",100);
            editor.commit();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void moreapps(View v){
        Uri uri = Uri.parse("market://search?q=exampledevs");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {

            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
        }
    }

    public void likeus(View view)
    {
        Intent facebookIntent = openFacebook(this);
        startActivity(facebookIntent);
    }

    /**
     * getPackageInfo throws when the Facebook app is not installed. The catch then builds a web
     * URL intent instead, so the caller always gets a non-null intent.
     */
    public static Intent openFacebook(Context context) {
        Intent intent;
        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            intent= new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampledevs/"));
        }
        return intent;
    }


}
