/*
 * Pages through seventeen Instagram tips. Each tip is a heading in headingsdata paired with body
 * text at the same index of tipsdata2, with lineno as the shared cursor and maxno as the last
 * index. nextclick moves forward, but at some positions it first requests an interstitial, which
 * the ad listener shows as soon as it loads. At other positions it shows a rewarded video whose
 * onRewarded callback does the advance instead. At index 9 it holds on a rate prompt until the
 * "ratecountvalue" preferences contain "ratedone"; rateclick here or on startpage writes that key,
 * and onResume moves on when it finds the key while the prompt is showing. prevclick steps back
 * without any ads.
 */
package com.taldero.akkshay.instatricks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class tipspage extends Activity implements RewardedVideoAdListener {

    /**
     * Rewarded video ad created in onCreate. It is forwarded this activity's pause, resume and
     * destroy calls, and its callbacks arrive on this class as the listener.
     */
    private RewardedVideoAd mAd;
    /**
     * A single interstitial object is reused: each new request reloads into it, and its one
     * listener shows whatever loads.
     */
    InterstitialAd interstitial;
    TextView trickstxt,headingtxt;
    FrameLayout mainframe;
    Animation fadein1,fadein11,fadeout1;
    ImageView upperpartimage,bottompartimage,nextimg,previmg;
    /**
     * lineno indexes both text arrays at once; maxno is the last valid index, which is 16 for the
     * seventeen tips.
     */
    int lineno,maxno;
    String[] tricksarrayget;
    Handler mHandler;

    /**
     * Each entry pairs by index with headingsdata. Both arrays must keep the same length, because
     * every page change reads both with the same lineno.
     */
    final String[] tipsdata2={ "\n Instagram is all about providing value to your followers, especially if you want more engagement. In this case, your goal should be to post photos and videos \n\n   that evoke some kind of emotion – happiness, humor, motivation, nostalgia, love or anything else. High-quality photos with a lot of colors tend to get the most \n\n  action on Instagram.  \n",
            "\n   Instagram provides you with a bunch of filters you can apply to your photos to automatically enhance the look and style, but that trend seems to have \n\n   already hit its peak. People want photos and videos that are colorful, but relatively natural looking. Although filter effects may be tempting, try to \n\n  limit your use of them to keep the color and contrast normal in most of your photos. \n",
            "\n    Using hashtags is a great way to increase you reach on Instagram, encourage more engagement and even attract new followers. Unfortunately, some people take \n\n  it way too far. Their captions are often bloated with hashtags – many of which aren't even relevant to the topic of their photo. If you do decide to use hashtags,  \n\n  make sure to keep it to a minimum, and only use keywords that are relevant. \n",
            "\n  The Explore tab on Instagram is where some of the most popular photos and videos get featured. The photos that are shown here are tailored to you according to \n\n   the photos and videos that have been liked or commented on by people you follow. You can find new users to follow or engage with by checking out this tab regularly. \n",
            "\n  If you want to keep followers engaged, you need to post new content on a regular basis. That doesn't mean you need to be posting 10 photos a day. In fact, \n\n  posting once a day – or at least once every other day – should be frequent enough to keep your current followers interested. If you go long periods of time \n\n  without posting, don't be surprised if you lose a few followers.   \n",
            "\n  Although it's a good idea to post frequently to keep your followers engaged, sometimes it's not always necessary to publicly post something to all your followers. \n\n  Instead. you can target one or more specific users by privately direct messaging them a photo or video. Instagram Direct is a great way to connect with specific \n\n  groups of users without needing to broadcast your content to everyone all at once. \n",
            "\n  There's a lot of hype around buying Instagram followers. And it's true that you can get some big numbers for pretty cheap. The problem with buying them is that \n\n  they're often mostly fake and inactive. Your account may look a little strange to users who see that you have 15K followers, but almost no likes or comments on  \n\n  your photos and videos. Stick to real engagement. It's not all about the numbers. \n",
            "\n  Interacting with your current followers is always recommended, but the more people you reach out to, the better. Doing a shout out or s4s with another account \n\n  in the same follower range is a very fast and effective way to reach more people. Two users basically agree to give the other a shoutout post on their own accounts. \n\n  This is actually the main technique that many Instagram users have used to grow their accounts by the thousands. \n",
            "\n   Hashtags and shoutouts are great, but even trends like these will eventually have an expiry date. If Instagram is a major social networking platform for you, \n\n   it's important to keep up with the latest trends to avoid getting left behind and putting yourself at risk of losing valuable followers. Check out these five  \n\n  big trends that are currently hot on Instagram. \n",
            "\n   Did you notice the more sophisticated editing tools that Instagram added last month? Not only can you adjust the strength of each filter for the first time \n\n    (press again on the selected filter name to see a slider), you can also access a host of extra options too.Use the Shadows option if part of your picture is a \n\n little too dark, or open up the Saturation slider if you want to turn the strength of the image's colors up or down a notch. A gray line appears underneath edits  \n\n  that you've already applied, so you can easily retrace your steps if you want to go back to the original settings. \n",
            "\n  Your profile is the first page that strangers see when they're checking out your Instagram feed, so make sure you give them a few good reasons to tap the Follow  \n\n   button (if indeed you want any more followers). Say something about yourself, what you do, and the types of photos you'll be sharing (as it may not be obvious from  \n\n   the first few pictures in your feed). Make use of the website field to direct visitors to your full portfolio, your Twitter feed or anywhere else that's going to  \n\n  help convince someone that you're worth a follow. You'll be Insta-famous in no time... probably. \n",
            "\n  You can easily gain thousands of new followers each day by getting featured. Unfortunately, Instagram doesn’t really share how they choose users, but if you get \n\n  added to their suggested users list, you’ll get tons of exposure. If you do get added to the suggested users list, you’ll get to stay there for at least one week. \n\n  To have a good chance of getting on the list, make sure that your photos have a consistent and identifiable niche or style that will get you noticed by other \n\n  Instagram users. \n",

            "\n  To become an Instagram force of nature, you need to get some momentum going. And to get that you need more people to see your posts. The simplest way is to just like \n\n  more people's stuff. Don't indiscriminately like everything you see. An 11 year-old could probably code you a bot to do that. \n\n  What you want to do is to like the stuff from people you want following you. But don't aim too high – Taylor Swift or Kim K probably won't start recognising your \n\n  posts in the sea of 72 million followers just because you like a few of their selfies. \n",

            "\n   There's no end to the hashtags you can glue onto your posts. However, a few special ones act as not-so-subtle begging tags to try to get people to follow you, like  \n\n    your posts or promise to like their posts if they do the same for you. \n\n   #L4L is 'like for like', meaning you say you'll like posts of those who kick a bit of love your way. #follow and #followme are other top picks, their use being  \n\n   really quite obvious. Right? You might also want to use #photooftheday for your best shot at Instagram stardom each day. \n",


            "\n Don't fancy begging? The key is to tailor tags that suit the actual post. People do actually use hashtags to find stuff, you know. What else you do you think they  \n\n       do on the toilet apart from playing Candy Crush? Don't just spit out a random word that seems appropriate, unless it's also totes hilair. Hashtags are a language \n\n   of their own, full of conventions and trends. A lot of obvious words work, like #cute, #happy or #fashion, but your best bet is to stalk a few successful Instagram \n\n  accounts that do what you want to do, better, and then rip them off just a little bit. Imitation is the sincerest form of flattery, right? (Note: don't nick their \n\n  pics, just their tags.) \n",



            "\n  Instagram is about pics and vids, but adding captions is a great way to inject a bit more fun and personality into your posts. Even a sullen selfie can be turned \n\n  into something funny with the right caption.And having a funny personality to your Instagram account is one way to get ahead. Using a caption also stops your posts \n\n   from looking like a picture with just a load of hashtags dangling off the bottom: not a good look even if you have just recreated a red carpet look for £4.50 above \n\n   all the tags. \n",


            "\n   Once in a while, you’ll slip up and post a photo that doesn’t do well or perhaps the description didn’t do it justice. \n\n   When this happens, give it a grace period of 7-14 days, then delete it. There’s no reason to have ineffective marketing messages hanging around. \n"};



    /**
     * Headings for the tips in the same order as tipsdata2, so for example index 9 is the edits
     * tip where the rate prompt appears.
     */
    final String[] headingsdata={ "Post interesting, colorful pics & videos",
            "Try not to overdo it with the filter effects",
            "Use hashtags sparingly",
            "Use the Explore tab to find great new content",
            "Post often to keep followers interested" ,
            "Instagram Direct to get into contact with specific users"  ,
            "Don't be tempted to purchase followers"  ,
            "Experiment with shoutouts",
            "Stay on top of the latest Instagram trends" ,
            "Take time with your edits"  ,
            "Make more of your profile" ,
            "How to get featured by Instagram" ,
            "LIKE MORE PEOPLE'S PHOTOS",
            "USE ONE OF THE SPECIAL HASHTAGS",
            "MASTER THE HASHTAG (BUT DON'T ABUSE THEM)",
            "ADD CAPTIONS TO YOUR PICS",
            "A.B.D. = Always Be Deleting (Bad Photos)"  };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or Android rejects the feature request once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tipspage);


        trickstxt  =findViewById(R.id.trickstextview);
        headingtxt =findViewById(R.id.headingtext);
        mainframe  =findViewById(R.id.textframe);
        upperpartimage=findViewById(R.id.tipsupperpart);
        bottompartimage=findViewById(R.id.tipsbottompart);
        nextimg=findViewById(R.id.nextbtn);
        previmg=findViewById(R.id.prevbtn);


        //load the animation
        Animation slide_down1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperpartslidedown1);
        Animation slide_up1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottompartslideup1);
        Animation lefttoright1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tipslefttoright1);
        Animation righttoleft1=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.tricksrightoleft1);
        // fadein11 plays on forward moves, and fadein1 plays on backward moves and on the frame's
        // first reveal. All three are loaded once here and reused on every click.
        fadein11=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
        fadein1 =AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein1);
        fadeout1= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);

        // When the prev button's slide-in finishes, the text frame is made visible and faded in.
        // This way the tip appears only after the entrance animation ends.
        righttoleft1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }
            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationEnd(Animation arg0) {
                mainframe.setVisibility(View.VISIBLE);
                mainframe.startAnimation(fadein1);
            }
        });



        //set the animation type to imageview
        upperpartimage.startAnimation(slide_down1);
        bottompartimage.startAnimation(slide_up1);
        previmg.startAnimation(righttoleft1);
        nextimg.startAnimation(lefttoright1);






        // Starts on the first tip; the text views must already be found above, or setText would
        // fail on null.
        lineno=0;
        trickstxt.setText(tipsdata2[lineno]);
        headingtxt.setText(headingsdata[lineno]);

        // index of the last tip
        maxno=tipsdata2.length-1;

        //load ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial ad unit id comes from string resources, while the rewarded video id is
        // written inline below.
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // This first load is not tied to a click. Because onAdLoaded shows the ad, an interstitial
        // can appear shortly after the screen opens.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            // Every finished interstitial load is shown right away, so each requestNewInterstitial
            // call from nextclick ends in an ad once it arrives.
            public void onAdLoaded() {
                displayInterstitial();
            }
            public void onAdClosed(){

            }
        });

        // Use an activity context to get the rewarded video instance.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load so the load and reward callbacks reach this
        // activity.
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

    }

    private void loadRewardedVideoAd() {
        // This sends the same request as newvidad; one is used at startup and the other after each
        // video closes.
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }


    /**
     * Called when the user earns the reward. It performs the page advance that nextclick skipped
     * when it showed the video at index 4 or 8. If the user closes the video early and this does
     * not fire, the page stays where it was.
     */
    @Override
    public void onRewarded(RewardItem reward) {

        if(lineno<maxno){
            trickstxt.startAnimation(fadeout1);
            lineno=lineno+1;
            trickstxt.setText(tipsdata2[lineno]);
            headingtxt.setText(headingsdata[lineno]);
            trickstxt.startAnimation(fadein11);
        }
        else{
            // lineno stays at maxno here, so a later prevclick still returns to the tip before the
            // last one.
            trickstxt.setText("These Were The BEST Tips.");
            headingtxt.setText("ENDED");
        }

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loads the next video as soon as one closes, so a later stop at index 4 or 8 can show it.
        // If that load is not ready in time, nextclick simply advances without an ad.
        newvidad();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {


    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shown each time a video finishes loading, including the reloads after every close.
        Toast.makeText(this, "Please Wait A While", Toast.LENGTH_SHORT).show();

    }



    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "Please Watch Complete Video", Toast.LENGTH_SHORT).show();

    }
    @Override
    public void onPause() {
        // The rewarded ad takes this context in pause, resume and destroy, matching the activity
        // lifecycle around the super calls.
        mAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAd.destroy(this);
        super.onDestroy();
    }

    public void displayInterstitial() {
        // The isLoaded check means a call with nothing ready does nothing; from onAdLoaded it is
        // normally already true.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reloads into the same object, so the listener set in onCreate shows this ad when it
        // loads.
        interstitial.loadAd(adRequest);
    }

    public void newvidad(){
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }


    public void nextclick(View view){

        // This is the same file that startpage and rateclick write "ratedone" into.
        SharedPreferences ratedata=getSharedPreferences("ratecountvalue",MODE_PRIVATE);

        // The branches below split the range into indices below 9, exactly 9, and from 10 to 15.
        // At the last index the branch further down shows the end text.
        if(lineno<maxno){
            if(lineno<9) {
                // At index 3 or 6, an interstitial is requested and the page advances at once; the
                // ad then covers the new tip when it arrives.
                if (lineno == 3 || lineno == 6) {
                    requestNewInterstitial();
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tipsdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);
                }

                else if (lineno == 4  || lineno == 8) {
                    // At index 4 or 8, a ready video is shown and lineno is left alone, so only
                    // onRewarded moves the page. Without a loaded video, the page advances
                    // normally.
                    if (mAd.isLoaded()) {
                        mAd.show();
                    } else {
                        trickstxt.startAnimation(fadeout1);
                        lineno = lineno + 1;
                        trickstxt.setText(tipsdata2[lineno]);
                        headingtxt.setText(headingsdata[lineno]);
                        trickstxt.startAnimation(fadein11);
                    }
                } else {
                    // Indices 0, 1, 2, 5 and 7 advance with no ad.
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tipsdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);
                }
            }
            else if(lineno==9){
                ratedata.edit();

                // Example: at index 9 without the key, next replaces the text with the rate prompt
                // but keeps lineno at 9. Every further tap shows the prompt again until the key
                // exists.
                if(ratedata.contains("ratedone")){
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tipsdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);

                }
                else{

                    trickstxt.startAnimation(fadeout1);

                    // onResume matches the heading text below literally, so changing it means
                    // changing that comparison too.
                    trickstxt.setText("Hi!, take a minute to rate this app and UNLOCK more Tips.");
                    headingtxt.setText("PLEASE RATE AND REVIEW");
                    trickstxt.startAnimation(fadein11);
                }


            }
            else if(maxno>lineno && lineno>9){
                // At index 12 or 15, an interstitial is requested and the page advances in the
                // same way as at 3 and 6.
                if(lineno==12|| lineno==15){
                    requestNewInterstitial();
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tipsdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);
                }

                else if (lineno == 12 ) {
                    if (mAd.isLoaded()) {
                        mAd.show();
                    } else {
                        trickstxt.startAnimation(fadeout1);
                        lineno = lineno + 1;
                        trickstxt.setText(tipsdata2[lineno]);
                        headingtxt.setText(headingsdata[lineno]);
                        trickstxt.startAnimation(fadein11);
                    }
                }
                else if (lineno == 16) {
                    if (mAd.isLoaded()) {
                        mAd.show();
                    } else {
                        trickstxt.startAnimation(fadeout1);
                        trickstxt.setText(tipsdata2[lineno]);
                        headingtxt.setText(headingsdata[lineno]);
                        trickstxt.startAnimation(fadein11);
                    }
                }
                else{
                    // Indices 10, 11, 13 and 14 advance with no ad.
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tipsdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);
                }



            }


        }

        else if(lineno==maxno){
            // At the last index the end text replaces the tip, and lineno does not change.
            trickstxt.setText("These Were The BEST Tips.");
            headingtxt.setText("ENDED");
        }

    }



    public void prevclick(View view){
        // Index 0 is a no-op, so lineno never goes below zero. From the rate prompt at index 9
        // this steps to 8 and restores real tip text.
        if(lineno>0){

            trickstxt.startAnimation(fadeout1);
            lineno=lineno-1;
            trickstxt.setText(tipsdata2[lineno]);
            headingtxt.setText(headingsdata[lineno]);
            // The backward move uses fadein1, while forward moves use fadein11.
            trickstxt.startAnimation(fadein1);
        }

    }

    @Override
    public void onResume() {
        // The rewarded ad resumes before the rating check below, which may change the page.
        mAd.resume(this);
        super.onResume();

        SharedPreferences ratedata=getSharedPreferences("ratecountvalue",MODE_PRIVATE);
        ratedata.edit();

        // advance past the rate prompt once the app has been rated
        if(ratedata.contains("ratedone") && headingtxt.getText().toString().equals("PLEASE RATE AND REVIEW")){

            // lineno is still 9 while the prompt shows, so this step lands on index 10, the first
            // locked tip. The heading check keeps later resumes from advancing again once the key
            // exists.
            trickstxt.startAnimation(fadeout1);
            lineno=lineno+ 1;
            trickstxt.setText(tipsdata2[lineno]);
            headingtxt.setText(headingsdata[lineno]);
            trickstxt.startAnimation(fadein11);


        }
    }

    public void rateclick(View v){

        // This repeats startpage's rateclick, so tapping rate on either screen unlocks the tips.
        SharedPreferences ratedata= getSharedPreferences("ratecountvalue",MODE_PRIVATE);

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {

            // If no store app exists, the exception skips the write below, and the prompt stays.
            startActivity(myAppLinkToMarket);

            //mark the app as rated in shared preferences
            SharedPreferences.Editor editor=ratedata.edit();
            // The value is never read here; only the key's presence matters. commit finishes
            // before the store is left, so onResume sees the key.
            editor.putInt("ratedone",100);
            editor.commit();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void moreapps(View v){
        // No flag is stored here; a failure just shows a toast.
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
        // The intent always comes back non-null from openFacebook, either app or web.
        Intent facebookIntent = openFacebook(this);
        startActivity(facebookIntent);
    }

    public static Intent openFacebook(Context context) {
        Intent intent;
        try {
            // A throw here means the Facebook app is missing, and the catch switches to the web
            // page URL.
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            intent= new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampledevs/"));
        }
        return intent;
    }



}
