/*
 * Presents a fixed list of Instagram tips one page at a time, pairing each heading with its body
 * text by a shared index, and mixes in ads and a rate-the-app gate as the reader moves forward.
 * onCreate plays the entry animations, shows tip 0 and starts loading two ads: an interstitial,
 * which shows itself the moment any load finishes, and a rewarded video. nextclick decides at each
 * index whether to advance at once, start a fresh interstitial load, leave the advance to the
 * rewarded video's onRewarded callback, or hold at index 9 until a rating flag exists in shared
 * preferences. rateclick stores that flag after opening the store, and onResume turns it into the
 * pending advance when the reader comes back; prevclick steps back without any ads.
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

/**
 * Acts as its own rewarded-video listener, so the reward and close callbacks below run on this
 * activity and change lineno and the visible text directly.
 */
public class trickspage extends Activity implements RewardedVideoAdListener {
    String[] tricksarrayget;
    TextView trickstxt, headingtxt;
    FrameLayout mainframe;
    ImageView nextimg, previmg, upperpartimage, bottompartimage;
    /**
     * fadeout1 and fadein11 are reused on trickstxt for every page change, while fadein1 plays
     * only once, on mainframe, after the entry animation.
     */
    Animation fadeout1, fadein11;
    /**
     * lineno is the index of the shown tip in both arrays below; maxno is the last valid index,
     * set in onCreate from tricksdata2's length, so 21 for the 22 entries here.
     */
    int lineno, maxno;
    Handler mHandler;
    Animation fadein1;
    /**
     * Loaded in onCreate; its listener shows it as soon as a load completes, so every later
     * requestNewInterstitial call ends in a display.
     */
    InterstitialAd interstitial;
    /**
     * Rewarded video instance; nextclick shows it at fixed indexes, and onRewarded then performs
     * the page advance that the click held back.
     */
    private RewardedVideoAd mAd;

    /**
     * Headings parallel to tricksdata2: entry i titles body i, so both arrays must keep the same
     * length and order, because every page change indexes both with lineno.
     */
    final String[] headingsdata = {"See all the posts you’ve liked", "Clear your search history", "Rearrange the order of your filters", "Get notifications", "See activity for the accounts you follow", "Add and manage multiple accounts", "Delete comments", "Save posts where only you can see them", "Hide photos you’ve been tagged in", "Put a link in your bio to drive traffic", "Edit a photo without sharing it", "Apply more than one filter to your photo", "Hide hashtags", "Add as much text to posts in Stories", "Share your Story to your profile", "Hide your Story from specific people", "Turn Off Comments", "Share on Whatsapp", "Hide Ads", "Hashtags Hacks", "Add music to your Instagram videos", "Cancel messages in Instagram Direct"};
    /**
     * Tip bodies; this array's length sets maxno, and nextclick's hard-coded indexes (3, 4, 6, 8,
     * 9, 12, 15, 16, 18, 20) assume these 22 entries, so inserting or removing a tip shifts which
     * tip sits behind each ad or the rating gate.
     */
    final String[] tricksdata2 = {"\n" + "If you’re interested in finding some inspiration for your brand, why not look to your own likes? It’s actually possible to see the 300 posts you’ve most recently liked on the platform. This can be a useful exercise to see what captures your attention. \n" + "\n" + " How to do it: \n" + "\n" + "Go to your profile  \n" + "\n" + "Tap the gear icon on iOS or the three dots on Android to go to Options  \n" + "\n" + "Tap Posts You’ve Liked",

            "\n" + " You’ve probably noticed as you use the platform that Instagram saves your search queries and displays recent terms the next time you perform a search. If you want to start with a blank slate, give this hack a try.  \n" + "\n" + " How to do it:  \n" + "\n" + " Tap the person icon to go to your profile  \n" + "\n" + "Tap the gear icon on iOS or the three dots on Android to go to Options  \n" + "\n" + "Scroll to the bottom, then tap Clear Search History",

            "\n" + "  Whichever filter is your favorite, make it easy to find by changing the order in which the filters appear on your edit screen. You can even hide those ones you never use. (I’m looking at you Kelvin.) \n" + "\n" + " How to do it:  \n" + "\n" + " When posting a photo or video, go to Filter  \n" + "\n" + " Scroll to the end of your filters and tap Manage  \n" + "\n" + " Press and hold the three line icon next to each filter on the left-hand side of the screen to rearrange the order of your filters  \n" + "\n" + " Check or uncheck the circles next to each filter on the right-hand side of the screen to hide or unhide filters  \n" + "\n" + " Click Done to save your settings",

            "\n" + " Want to make sure you don’t miss a single post from your favorite account? Turn on push notifications.  \n" + "\n" + " How to do it:  \n" + "\n" + " Visit the the profile page of the account you’d like to get notifications for  \n" + "\n" + " Tap the three dots icon in the upper right-hand corner of the screen  \n" +
                    "\n" +
                    "  Select Turn on Post Notifications",

            "\n" + "Want to know what the people you follow are doing on Instagram? To get a clear idea of what sorts of posts drive engagement, simply view the activity—including likes and comments—for the accounts you follow.  \n" + "\n" + "How to do it:  \n" + "\n" + " Tap on the heart icon in the navigation bar at the bottom of the screen to visit the activity tab  \n" + "\n" + " The tab will default to You, simply select Following at the top of the screen",

            "\n" + " Do you have more than one account on Instagram, perhaps one for your business and one for yourself? Are you sick of constantly logging in and out to post, engage, and browse content on different accounts?  \n" + "\n" + " Luckily there are not one but two solutions to this oh-so-common problem.  \n" + "\n" + " How to do it on Instagram:  \n" + "\n" + "  Tap on the person icon at the bottom of the screen to visit your profile  \n" + "\n" + "  Tap the gear icon on iOS or the three dots on Android to go to Options  \n" + "\n" + " Scroll to the bottom and select Add Account  \n" + "\n" + " Enter the username and password for the second account you’d like to manage  \n" + "\n" + " Once you’ve added a second (or third or fourth) account, the profile icon in the navigation bar will change from the silhouette of a person to your profile image  \n" + "\n" + " To switch between accounts, simply long press your profile image in the navigation bar until a menu of your accounts appears  \n" + "\n" + " Select your desired account, then snap, scroll, and like away.",

            "\n" + " Did you know that, not only can you delete your own comments on Instagram, but that you can also delete comments other accounts have left on your posts?  \n" + "\n" + " You’re welcome.  \n" + "\n" + " How to delete your own comment:  \n" + "\n" + " Tap the speech bubble icon beneath the post you commented on  \n" + "\n" + " Find the comment you’d like to delete  \n" + "\n" + " Swipe to the left over the comment  \n" + "\n" + " Tap the trash can icon  \n" + "\n" + "How to delete others’ comments on your posts:  \n" + "\n" + "Tap the speech bubble icon beneath the post containing the comment you’d like to delete  \n" + "\n" + "Swipe to the left over the comment  \n" + "\n" + " A partial swipe will bring up a trio of options, allowing you to reply, flag, or delete a comment  \n" + "\n" + " Tap the trash can icon—or continue swiping to the left—to delete the comment",

            "\n" + " Have you ever been scrolling through your feed and spotted something that you really, really wanted to save for later? Now you can.  \n" + "\n" + " Instagram has a little-known feature that lets you save posts to an area of your profile only you can see. It’s the perfect place to squirrel away inspiration or even save competitor posts you’d like to revisit.  \n" + "\n" + " How to do it:  \n" + "\n" + " Go to a post you’d like to save  \n" + "\n" + " Tap the bookmark icon underneath the post on the right-hand side of the screen  \n" + "\n" + "To see your saved posts, visit your profile and tap the matching bookmark icon  \n" + "\n" + "  (next to the Photos of You icon) to go the Saved tab.",

            "\n" + "Has your brand ever been tagged in an image that you’d rather not be associated with? There’s a way to remove it from the Photos of You section of your profile.  \n" + "\n" + " How to do it:  \n" + "\n" + " Tap the person icon to visit your profile  \n" + "\n" + " Tap the person in a box icon beneath your bio to go to the Photos of You tab  \n" + "\n" + " Tap the three dots icon in the upper right-hand corner to reveal options  \n" + "\n" + " Tap Hide Photos  \n" + "\n" + " Select the photos you’d like removed from your profile then tap Hide Photos",

            "\n" +
                    "    Outside of ads, there’s only one place on Instagram where you can share a clickable link: your bio. Make the most of this space by using it to highlight current promotions, content, and more.  \n" +
                    "\n" +
                    "    Take it to the next level by using shortened URLs containing UTM parameters in order to track how much traffic is generated by your Instagram profile.  \n" +
                    "\n" +
                    "   How to do it:  \n" +
                    "\n" +
                    "  Tap the person icon to visit your profile  \n" +
                    "\n" +
                    "  Tap the Edit Profile button  \n" +
                    "\n" +
                    "  Enter in the link you’d like to share.  \n" +
                    "\n" +
                    "  Tap Done to save your changes",

            "\n" +
                    " Instagram now allows you to adjust brightness, contrast, saturation, and filter intensity…  \n" +
                    "\n" +
                    " But what if you want to use these expertly edited and filtered photos outside of Instagram—without publishing it on the app? There’s a hack for that.  \n" +
                    "\n" +
                    " How to do it:  \n" +
                    "\n" +
                    " Open Instagram and tap the person icon to visit your profile  \n" +
                    "\n" +
                    " Tap the gear icon on iOS or the three dots on Android to go to Options  \n" +
                    "\n" +
                    "Scroll down and toggle on Save Original Photos  \n" +
                    "\n" +
                    "Turn on airplane mode on your device  \n" +
                    "\n" +
                    "Open the photo you’d like to edit in Instagram  \n" +
                    "\n" +
                    "  Begin editing as usual  \n" +
                    "\n" +
                    " Once you’ve achieved the look you’d like, skip adding a caption or other info and simply tap Share  \n" +
                    "\n" +
                    " The post will fail, simply click the X next to the Failed notification  \n" +
                    "\n" +
                    "The photo will now be saved to your camera roll  \n" +
                    "\n" +
                    "Turn off airplane mode and use the photo however you like.",

            "\n" +
                    " When it comes to Instagram editing, customization is the name of the game. Sometimes that means combining filters to get the look you want.  \n" +
                    "\n" +
                    " How to do it:  \n" +
                    "\n" +
                    " Edit your photo as usual using one filter  \n" +
                    "\n" +
                    " Follow the instructions in hack No. 16 to save a photo without sharing it  \n" +
                    "\n" +
                    " Open the saved image from your camera roll  \n" +
                    "\n" +
                    " Make additional edits, including adding a second filter  \n" +
                    "\n" +
                    " Repeat that process to add as many filters as you like  \n" +
                    "\n" +
                    " Tag, caption, and share as usual",

            "\n" +
                    " Hashtags are a key feature of Instagram, fostering community and engagement. The only problem? A list of hashtags on every post can look a little… well, cluttered. And maybe a little needy. The good news is you can hide your hashtags to keep the focus on the content.  \n" +
                    "\n" +
                    " How to do it:  \n" +
                    "\n" +
                    " One easy way to hide your hashtags is to simply leave them out of your caption altogether and put them in a comment below your post  \n" +
                    "\n" +
                    " Once you’ve got another comment, your hashtags will be safely hidden in the comments section",

            "\n" +
                    "  You probably know that you can add text to your photo or video in Instagram Stories. What you may not realize is that you can keep adding text, text, and more text—as much as you want—to each post in your Story.  \n" +
                    "\n" +
                    "  How to do it:  \n" +
                    "\n" +
                    "  Swipe right from your home screen to go to the Instagram Stories camera  \n" +
                    "\n" +
                    "  Snap an image or record a video  \n" +
                    "\n" +
                    " Tap the screen to add text OR tap the Aa icon in the upper right-hand corner  \n" +
                    "\n" +
                    " Write your desired text  \n" +
                    "\n" +
                    " Tap Done  \n" +
                    "\n" +
                    "Repeat as many times as needed to add as much text you want on your Story",

            "\n" +
                    " If your Story’s and you want everyone to see it—regardless of whether they’ve logged on while it’s live—then you may want to consider sharing it to your main Instagram profile so that it appears in your feed.  \n" +
                    "\n" +
                    "How to do it:  \n" +
                    "\n" +
                    "Open your Story  \n" +
                    "\n" +
                    "Tap the three dots icon in the bottom right corner of the photo or video you’d like to share  \n" +
                    "\n" +
                    "Tap Share as Post  \n" +
                    "\n" +
                    "Edit—add filters, tags, a caption, etc.—and post as you normally would",

            "\n" +
                    " Maybe you’re planning a surprise and you don’t want the guest of honor seeing your plans. Maybe you’re trying to hide something from a frenemy. Whatever the reason, sometimes there’s someone who you just don’t want to see your Story.  \n" +
                    "\n" +
                    " How to do it:  \n" +
                    "\n" +
                    " Tap the person icon to go to your profile  \n" +
                    "\n" +
                    " Tap the gear icon on iOS or the three dots on Android to access Options  \n" +
                    "\n" +
                    " Tap Story Settings below Account  \n" +
                    "\n" +
                    " Tap Hide My Story From  \n" +
                    "\n" +
                    " Select the people you’d like to hide your Story from  \n" +
                    "\n" +
                    " Tap Done",

            "\n" + "Instagram has provided a far better control over who can comment on your posts. So if you had just shared a beautiful  \n" + "\n" + " quote but wouldn’t want the world to share their thoughts on it, just turn off the comment feature for that particular  \n" + "\n" + " post.Select a picture, tap on the three dot menu and select Turn Off Commenting. Alternatively, before hitting Share,  \n" + "\n" + " you can tap on the Advanced features to access the same feature.",

            "\n" +
                    "  So you discovered an amazing post that you want to share with your friend who isn’t on Instagram.  \n" +
                    "\n" +
                    "  Taking a screenshot is easier but Instagram features a cool trick using which you can share directly on WhatsApp.  \n" +
                    "\n" +
                    " Just select the picture and tap on the three-dot menu. Select Share on WhatsApp, choose your contacts and you are done.  \n" +
                    "\n" +
                    " That’s it.",

            "\n" +
                    " Yeah, ads let you discover amazing content online. However, not every ad is of relevance.  \n" +
                    "\n" +
                    "So if you want to hide ads on Instagram, tap on the three dot menu and select Hide Ad.",

            "\n" +
                    "It’s no secret that the number of Instagram followers also depends on the hashtags. So make sure that you use the best  \n" +
                    "\n" +
                    "and relevant hashtags in your posts, and there’s a nifty way to discover them.All you have to do is tap on the magnifying  \n" +
                    "\n" +
                    "glass icon, choose Discover.Type the keyword and choose the appropriate hashtags.  \n" +
                    "\n" +
                    "Once done, Instagram will display the trending posts, which have used the tag in question, a  \n" +
                    "\n" +
                    "long with the associated tags at the top.",

            "\n" +
                    " Adding music to your Instagram videos is not a native feature, but you can still customize your videos to include  \n" +
                    "\n" +
                    " your music of choice. For this, you'll first need a music app like Spotify or Deezer.  \n" +
                    "\n" +
                    " Activate the loudspeaker, and then play the music you want to include in your video.  \n" +
                    "\n" +
                    " Open Instagram and go to the Instagram Stories tab (just slide the screen to the left).  \n" +
                    "\n" +
                    " Start recording your video. The music may stall for a few seconds, but once it starts up again it will continue to play  \n" +
                    "\n" +
                    " from the point it stopped.",

            "\n" +
                    " Instagram Direct allows you to cancel any sent messages, including photos and videos you may have sent to friends or  \n" +
                    "\n" +
                    " groups. Once you've done this, any content is erased from both your smartphone and the recipient's device without leaving a single trace. This is a useful feature for anyone who may have misfired or regrets sending a particular message.  \n" +
                    "\n" +
                    " Open Instagram and tap on the paper plane icon located in the upper right-hand corner.  \n" +
                    "\n" +
                    " Open the conversation where you want to cancel a message.  \n" +
                    "\n" +
                    " Select the text, photo or video message you want to delete and press down on it for a few seconds.  \n" +
                    "\n" +
                    " Finally, select the 'Cancel sending' option.  \n" +
                    "\n" +
                    "After this, Instagram will play your video with its very own soundtrack."
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls must come before setContentView, because Android rejects a window
        // feature request once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_trickspage);


        // Views are looked up only after setContentView, since before it findViewById has no
        // layout to search.
        trickstxt = findViewById(R.id.trickstextview);
        headingtxt = findViewById(R.id.headingtext);
        mainframe = findViewById(R.id.textframe);
        upperpartimage = findViewById(R.id.tricksupperpart);
        bottompartimage = findViewById(R.id.tricksbottompart);

        nextimg = findViewById(R.id.nextbtn);
        previmg = findViewById(R.id.prevbtn);

        // Four entry animations: the two image halves slide in from the top and the bottom while
        // the two navigation buttons slide in sideways; only righttoleft1 gets a listener.
        Animation slide_down1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperpartslidedown1);
        Animation slide_up1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottompartslideup1);
        Animation lefttoright1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tipslefttoright1);
        Animation righttoleft1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tricksrightoleft1);
        fadein11 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        fadein1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein1);
        fadeout1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);


        // The text frame is revealed only when the previous-button slide finishes, so the tip
        // appears after the entry motion rather than during it.
        righttoleft1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Whatever visibility the layout gives mainframe, it is made visible here and then
                // faded in with fadein1.
                mainframe.setVisibility(View.VISIBLE);
                mainframe.startAnimation(fadein1);
            }
        });

        upperpartimage.startAnimation(slide_down1);
        bottompartimage.startAnimation(slide_up1);
        previmg.startAnimation(righttoleft1);
        nextimg.startAnimation(lefttoright1);


        // Start on the first tip; lineno is not restored from savedInstanceState, so a recreated
        // activity begins again at index 0.
        lineno = 0;

        // Heading and body are set together from the same index; every later page change does the
        // same.
        trickstxt.setText(tricksdata2[lineno]);
        headingtxt.setText(headingsdata[lineno]);
        // With 22 tips this is 21, and nextclick treats lineno == maxno as the last page.
        maxno = tricksdata2.length - 1;

        //admob

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The listener stays attached to this one object, so loads started later by
        // requestNewInterstitial also reach onAdLoaded.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing on load makes each load a request to display; nextclick never calls
                // displayInterstitial itself.
                displayInterstitial();
            }

            // Nothing is reloaded on close; the next load starts only when nextclick reaches an
            // interstitial index.
            @Override
            public void onAdClosed() {

            }
        });


        //video reward ad

        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registered before the first load, so that load's onRewardedVideoAdLoaded and every later
        // callback reach this activity.
        mAd.setRewardedVideoAdListener(this);

        // First rewarded load; newvidad repeats the same request after each close.
        loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd() {
        mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }

    /**
     * Completes the page advance that nextclick held back at indexes 4, 8, 16 and 20. Example: at
     * lineno 8 with a video loaded, the click only shows the video, and lineno becomes 9 when the
     * reward arrives here. If the viewer closes the video without earning the reward, this never
     * runs and lineno stays where it was.
     */
    @Override
    public void onRewarded(RewardItem reward) {


        // Since maxno is tricksdata2.length - 1 both tests agree; together they keep lineno + 1 a
        // valid index into both arrays.
        if (lineno < maxno && lineno + 1 < tricksdata2.length) {
            // fadeout1 is started and then replaced by fadein11 on the same view within this call,
            // so the visible effect is the new text fading in; every page change in this class
            // follows this pattern.
            trickstxt.startAnimation(fadeout1);
            lineno = lineno + 1;
            trickstxt.setText(tricksdata2[lineno]);
            headingtxt.setText(headingsdata[lineno]);
            trickstxt.startAnimation(fadein11);

        } else {

            // End screen: fixed text replaces the tip while lineno keeps its value.
            trickstxt.setText("These Were The BEST Tips.");
            headingtxt.setText("ENDED");

        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads after every close, whether or not the reward was earned, so the next gated index
        // can show a fresh video.
        newvidad();
    }

    /**
     * Failures are ignored; mAd.isLoaded() then stays false and nextclick advances without a
     * video.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Fires for every completed load, including the one started in onCreate and each reload
        // after a close, not only when the reader is waiting on a video.
        Toast.makeText(this, "Please Wait A While", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        // Shown when playback begins, because the page advances only if the reward is earned.
        Toast.makeText(this, "Please Watch Complete Video", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        // Forwards the lifecycle to the rewarded instance before the activity itself pauses;
        // onResume and onDestroy forward theirs the same way.
        mAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the rewarded instance tied to this activity before the activity finishes its
        // own teardown.
        mAd.destroy(this);
        super.onDestroy();
    }

    public void displayInterstitial() {
        // Shows only after a completed load; otherwise nothing happens and the ad waits for the
        // next onAdLoaded.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void requestNewInterstitial() {
        // Starts a load rather than showing anything; the listener set in onCreate displays the ad
        // when the load finishes, which may be after the page has already advanced.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void newvidad() {

        // Same ad unit and request as loadRewardedVideoAd; called from onRewardedVideoAdClosed.
        mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }


    /**
     * Handler for the next button. Indexes 0 to 8 mix plain advances, interstitial loads at 3 and
     * 6, and rewarded gates at 4 and 8; 9 is the rating gate; 10 to 20 have interstitial loads at
     * 12, 15 and 18 and rewarded gates at 16 and 20; at 21, the last index, the end text is shown.
     */
    public void nextclick(View view) {
        // Opened at the start of every click but read only in the lineno == 9 branch.
        SharedPreferences ratedata = getSharedPreferences("ratecountvalue", MODE_PRIVATE);
        if (lineno < maxno) {

            if (lineno < 9) {
                // Interstitial steps: a new load starts and the page advances at once, so lineno 3
                // goes to 4 and the ad appears over tip 4 once it loads.
                if (lineno==3|| lineno==6) {
                    requestNewInterstitial();
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tricksdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);

                }
                else if (lineno != 4 && lineno != 8) {
                    // Plain advance for indexes 0, 1, 2, 5 and 7.
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tricksdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);


                } else {

                    // Rewarded gate for 4 and 8: with a video ready, lineno is left alone here and
                    // onRewarded advances it; with none ready, the page advances as usual so the
                    // reader is not held on this tip.
                    if (mAd.isLoaded()) {
                        mAd.show();
                    } else {
                        trickstxt.startAnimation(fadeout1);
                        lineno = lineno + 1;
                        trickstxt.setText(tricksdata2[lineno]);
                        headingtxt.setText(headingsdata[lineno]);
                        trickstxt.startAnimation(fadein11);
                    }
                }
            }

            else if (lineno == 9) {

                ratedata.edit();
                // Rating gate: only the key's presence decides; its stored value is never read.
                if (ratedata.contains("ratedone")) {
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tricksdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);

                } else {
                    // Shows the rate prompt in place of a tip without changing lineno, so it stays
                    // 9; onResume matches this exact heading text, so changing the string here
                    // means changing it there too.
                    trickstxt.startAnimation(fadeout1);
                    trickstxt.setText("Hi!, take a minute to rate this app and UNLOCK more tricks.");
                    headingtxt.setText("PLEASE RATE AND REVIEW");
                    trickstxt.startAnimation(fadein11);
                }


            }

            else if (maxno > lineno && lineno > 9) {
                // maxno > lineno already holds from the outer test, so this branch covers indexes
                // 10 through 20.
                if (lineno==12|| lineno==15||lineno==18) {
                    requestNewInterstitial();
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tricksdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);

                }



                else if (lineno == 16 || lineno == 20) {
                    // Rewarded gate for 16 and 20, with the same fallback as at 4 and 8.
                    if (mAd.isLoaded()) {
                        mAd.show();
                    } else {
                        trickstxt.startAnimation(fadeout1);
                        lineno = lineno + 1;
                        trickstxt.setText(tricksdata2[lineno]);
                        headingtxt.setText(headingsdata[lineno]);
                        trickstxt.startAnimation(fadein11);
                    }


                }
                else if (lineno==21){
                    requestNewInterstitial();
                    trickstxt.startAnimation(fadeout1);
                    trickstxt.setText(tricksdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);

                }
                else {
                    // Plain advance for indexes 10, 11, 13, 14, 17 and 19.
                    trickstxt.startAnimation(fadeout1);
                    lineno = lineno + 1;
                    trickstxt.setText(tricksdata2[lineno]);
                    headingtxt.setText(headingsdata[lineno]);
                    trickstxt.startAnimation(fadein11);
                }
            }
        }
        else if (lineno == maxno) {
            // lineno stays at maxno, so a later prevclick goes to tip 20 even though the end text
            // is showing.
            trickstxt.setText("These Were The BEST Tips.");
            headingtxt.setText("ENDED");

        }
    }


    /**
     * Steps back one tip with no ads or gates, and does nothing at index 0. From the rate prompt
     * it goes to tip 8, since lineno is still 9 while the prompt shows.
     */
    public void prevclick(View view) {
        if (lineno > 0) {

            trickstxt.startAnimation(fadeout1);
            lineno = lineno - 1;
            trickstxt.setText(tricksdata2[lineno]);
            headingtxt.setText(headingsdata[lineno]);
            trickstxt.startAnimation(fadein11);

        }
    }

    /**
     * Also runs on first start and after every ad closes, but the advance below fires only while
     * the rate prompt is showing.
     */
    @Override
    public void onResume() {
        mAd.resume(this);
        super.onResume();
        SharedPreferences ratedata = getSharedPreferences("ratecountvalue", MODE_PRIVATE);
        ratedata.edit();
        // Both tests are needed: the flag alone would advance on every resume after rating, and
        // the heading alone would advance before any rating. Example: at index 9 the prompt shows,
        // rateclick stores the flag and opens the store, and on return this moves lineno from 9 to
        // 10.
        if (ratedata.contains("ratedone") && headingtxt.getText().toString().equals("PLEASE RATE AND REVIEW")) {
            trickstxt.startAnimation(fadeout1);
            lineno = lineno + 1;
            trickstxt.setText(tricksdata2[lineno]);
            headingtxt.setText(headingsdata[lineno]);
            trickstxt.startAnimation(fadein11);

        }
    }

    /**
     * Opens this app's store page and marks the rating step done; the flag is written only when
     * startActivity succeeds, because the exception skips the editor lines.
     */
    public void rateclick(View view) {
        SharedPreferences ratedata = getSharedPreferences("ratecountvalue", MODE_PRIVATE);
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {

            startActivity(myAppLinkToMarket);
            SharedPreferences.Editor editor = ratedata.edit();
            // Only the key's presence is ever checked, so the stored number has no other use here.
            editor.putInt("ratedone", 100);
            // commit writes synchronously, so the flag is saved before this method returns and
            // onResume can read it when the reader comes back.
            editor.commit();


        } catch (ActivityNotFoundException e) {
            // Without a store app the flag stays unset, so the reader remains on the prompt.
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }


    public void moreapps(View view) {
        // Opens a store search; unlike rateclick it records nothing in preferences.
        Uri uri = Uri.parse("market://search?q=exampledevs");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
        }
    }

    public void likeus(View view) {

        // openFacebook returns an intent in both of its cases, either the app link or the web
        // page.
        Intent facebookIntent = openFacebook(this);
        startActivity(facebookIntent);
    }

    /**
     * Picks the Facebook app URI when the com.facebook.katana package is installed and the web
     * page otherwise; getPackageInfo throws for a missing package, and the catch turns that into
     * the fallback. Static, so it needs only a Context.
     */
    public static Intent openFacebook(Context context) {

        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampledevs/"));
        }
    }

}
