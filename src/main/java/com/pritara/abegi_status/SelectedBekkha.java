/*
 * Shows one selected set of statuses. The caller passes a BekkhaData under the intent extra
 * "data", and its fields status1 to status53 go into TextViews textView1 to textView53. onCreate
 * also pads the root view for system bars and starts Mobile Ads with a ConfigUpdater listener. It
 * then loads an adaptive anchored banner into adViewContainer, sized from the screen width in dp.
 * Last, it wires copy buttons and "use" texts to TextActionListener or ExtraTextActionListener,
 * each with an index. Back hides the banner and, when AdManager holds an interstitial, hands the
 * exit to AdsRunnable after one second behind a progress dialog; otherwise it finishes with a
 * fade.
 */
package com.pritara.abegi_status;

import ads.AdsInitializer;

import callbacks.CloseAdAction;

import interstitial.AdManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import runnables.AdsRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.listeners.TextActionListener;
import app.listeners.ExtraTextActionListener;
import common.BekkhaData;
import app.listeners.ConfigUpdater;

/**
 * All state is set up in onCreate, and onBackPressed reads the adView field filled there, so
 * onCreate must have run before any back press reaches this screen.
 */
public class SelectedBekkha extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * One TextView per status line, bound by number: txtN comes from R.id.textViewN and shows
     * data.statusN, for N from 1 to 53. Adding a status means adding the field, the lookup and the
     * copy block together; otherwise the new view keeps whatever text the layout gives it.
     */
    public TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12,
            txt13, txt14, txt15, txt16, txt17, txt18, txt19, txt20, txt21, txt22, txt23, txt24, txt25, txt26,
            txt27, txt28, txt29, txt30, txt31, txt32, txt33, txt34, txt35, txt36, txt37, txt38, txt39,
            txt40, txt41, txt42, txt43, txt44, txt45, txt46, txt47, txt48, txt49, txt50, txt51, txt52, txt53;

    /**
     * Container from R.id.adViewContainer that holds the banner; onBackPressed looks the same id
     * up again rather than reading this field.
     */
    public FrameLayout frameLayout;
    /**
     * Holds the last BekkhaData read from the launch intent; each copy block in onCreate
     * overwrites it with a fresh read of the same extra.
     */
    public BekkhaData data;
    /**
     * Launch intent kept after onCreate reads the "data" extra from it.
     */
    public Intent intent;

    /**
     * Banner created in code in onCreate; onBackPressed calls setVisibility on it, so it must be
     * set before back is pressed.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_bekkha);

        // Pads the root R.id.main by the system bar insets so content sits clear of the status and
        // navigation bars; returning the insets unconsumed lets child views still see them. For
        // example, a 63 px status bar and a 126 px navigation bar give top padding 63 and bottom
        // padding 126.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Fades this screen in over the previous one, matching the fade used when it finishes from
        // onBackPressed.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // A ConfigUpdater built with 0 is given to MobileAds.initialize as the listener called
        // when initialization completes.
        ConfigUpdater updateConfig = new ConfigUpdater(0);

        MobileAds.initialize(this, updateConfig);

        // The banner is built in code and added to this container, so the container's place in the
        // layout alone decides where the ad sits.
        frameLayout = findViewById(R.id.adViewContainer);

        // initiating banner ad
        adView = new AdView(this);
        // The unit id comes from string resources; the SDK needs it set before loadAd.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        frameLayout.addView(adView);
        // A plain request with no extras or targeting.
        AdRequest.Builder adRequestParams = new AdRequest.Builder();
        AdRequest adRequest = adRequestParams.build();

        // Reads the display metrics to get the screen width in physical pixels and the density
        // used to convert it.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Adaptive banners take their width in dp, so pixels are divided by density and truncated
        // by the cast. For example, 1080 px at density 2.625 gives 411.43, cast to 411 dp; 720 px
        // at density 2.0 gives 360 dp.
        int adW = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adW);

        adView.setAdSize(adSize);

        // Unit id and size are both set before this call, which the Mobile Ads SDK requires.
        // Loading runs asynchronously and the ad fills the container when it arrives.
        adView.loadAd(adRequest);

        // Binds the 53 status views in order. These ids must exist in activity_selected_bekkha;
        // otherwise findViewById returns null and the matching setText below throws.
        txt1 = findViewById(R.id.textView1);
        txt2 = findViewById(R.id.textView2);
        txt3 = findViewById(R.id.textView3);
        txt4 = findViewById(R.id.textView4);
        txt5 = findViewById(R.id.textView5);
        txt6 = findViewById(R.id.textView6);
        txt7 = findViewById(R.id.textView7);
        txt8 = findViewById(R.id.textView8);
        txt9 = findViewById(R.id.textView9);
        txt10 = findViewById(R.id.textView10);
        txt11 = findViewById(R.id.textView11);
        txt12 = findViewById(R.id.textView12);
        txt13 = findViewById(R.id.textView13);
        txt14 = findViewById(R.id.textView14);
        txt15 = findViewById(R.id.textView15);
        txt16 = findViewById(R.id.textView16);
        txt17 = findViewById(R.id.textView17);
        txt18 = findViewById(R.id.textView18);
        txt19 = findViewById(R.id.textView19);
        txt20 = findViewById(R.id.textView20);
        txt21 = findViewById(R.id.textView21);
        txt22 = findViewById(R.id.textView22);
        txt23 = findViewById(R.id.textView23);
        txt24 = findViewById(R.id.textView24);
        txt25 = findViewById(R.id.textView25);
        txt26 = findViewById(R.id.textView26);
        txt27 = findViewById(R.id.textView27);
        txt28 = findViewById(R.id.textView28);
        txt29 = findViewById(R.id.textView29);
        txt30 = findViewById(R.id.textView30);
        txt31 = findViewById(R.id.textView31);
        txt32 = findViewById(R.id.textView32);
        txt33 = findViewById(R.id.textView33);
        txt34 = findViewById(R.id.textView34);
        txt35 = findViewById(R.id.textView35);
        txt36 = findViewById(R.id.textView36);
        txt37 = findViewById(R.id.textView37);
        txt38 = findViewById(R.id.textView38);
        txt39 = findViewById(R.id.textView39);
        txt40 = findViewById(R.id.textView40);
        txt41 = findViewById(R.id.textView41);
        txt42 = findViewById(R.id.textView42);
        txt43 = findViewById(R.id.textView43);
        txt44 = findViewById(R.id.textView44);
        txt45 = findViewById(R.id.textView45);
        txt46 = findViewById(R.id.textView46);
        txt47 = findViewById(R.id.textView47);
        txt48 = findViewById(R.id.textView48);
        txt49 = findViewById(R.id.textView49);
        txt50 = findViewById(R.id.textView50);
        txt51 = findViewById(R.id.textView51);
        txt52 = findViewById(R.id.textView52);
        txt53 = findViewById(R.id.textView53);

        // The caller must put a BekkhaData under "data". A missing extra leaves data null, and the
        // first status read throws NullPointerException before any listener below is wired.
        intent = getIntent();
        // On a normal launch getIntent returns the launch intent, so this check passes. Each block
        // below repeats the check, reads the extra again into data and copies one status field
        // into its TextView.
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt1.setText(data.status1);
        }
        // Same pattern for status2. Because every block reassigns data from the same extra, the
        // field ends up holding the object read by the txt53 block.
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt2.setText(data.status2);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt3.setText(data.status3);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt4.setText(data.status4);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt5.setText(data.status5);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt6.setText(data.status6);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt7.setText(data.status7);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt8.setText(data.status8);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt9.setText(data.status9);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt10.setText(data.status10);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt11.setText(data.status11);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt12.setText(data.status12);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt13.setText(data.status13);
        }
        // Blocks go on one per status number, so txt14 shows status14; the number in the view
        // field, the status field and the resource id must stay in step.
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt14.setText(data.status14);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt15.setText(data.status15);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt16.setText(data.status16);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt17.setText(data.status17);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt18.setText(data.status18);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt19.setText(data.status19);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt20.setText(data.status20);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt21.setText(data.status21);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt22.setText(data.status22);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt23.setText(data.status23);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt24.setText(data.status24);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt25.setText(data.status25);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            // Each block is guarded only by the intent null check, so an exception in one stops
            // every later block and the listener wiring that follows.
            txt26.setText(data.status26);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt27.setText(data.status27);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt28.setText(data.status28);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt29.setText(data.status29);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt30.setText(data.status30);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt31.setText(data.status31);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt32.setText(data.status32);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt33.setText(data.status33);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt34.setText(data.status34);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt35.setText(data.status35);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt36.setText(data.status36);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt37.setText(data.status37);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt38.setText(data.status38);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt39.setText(data.status39);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt40.setText(data.status40);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt41.setText(data.status41);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt42.setText(data.status42);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt43.setText(data.status43);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt44.setText(data.status44);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt45.setText(data.status45);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt46.setText(data.status46);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt47.setText(data.status47);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt48.setText(data.status48);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt49.setText(data.status49);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt50.setText(data.status50);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt51.setText(data.status51);
        }
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt52.setText(data.status52);
        }
        // This is the last status. After it, onCreate binds copy ImageButtons and "use" TextViews
        // to TextActionListener or ExtraTextActionListener, each with this activity and an index.
        // The indexes do not follow layout order, for example imbCopy2 gets 10 and imbCopy3 gets
        // 21, so a new button's index has to be checked by hand.
        if(intent != null){
            data = (BekkhaData) intent.getSerializableExtra("data");
            txt53.setText(data.status53);
        }


        ((ImageButton) findViewById(R.id.imbCopy2)).setOnClickListener(new TextActionListener(this,10));
        
        ((ImageButton) findViewById(R.id.imbCopy3)).setOnClickListener(new TextActionListener(this,21));
        
        ((TextView) findViewById(R.id.textUse2)).setOnClickListener(new ExtraTextActionListener(this,2));
        
        ((ImageButton) findViewById(R.id.imbCopy4)).setOnClickListener(new ExtraTextActionListener(this,13));
        
        ((TextView) findViewById(R.id.textUse3)).setOnClickListener(new ExtraTextActionListener(this,16));
        
        ((ImageButton) findViewById(R.id.imbCopy5)).setOnClickListener(new ExtraTextActionListener(this,17));
        
        ((TextView) findViewById(R.id.textUse4)).setOnClickListener(new ExtraTextActionListener(this,18));
        
        ((ImageButton) findViewById(R.id.imbCopy6)).setOnClickListener(new ExtraTextActionListener(this,19));
        
        ((TextView) findViewById(R.id.textUse5)).setOnClickListener(new ExtraTextActionListener(this,20));
        
        ((ImageButton) findViewById(R.id.imbCopy7)).setOnClickListener(new TextActionListener(this,0));
        ((TextView) findViewById(R.id.textUse6)).setOnClickListener(new TextActionListener(this,1));
        ((ImageButton) findViewById(R.id.imbCopy8)).setOnClickListener(new TextActionListener(this,2));
        ((TextView) findViewById(R.id.textUse7)).setOnClickListener(new TextActionListener(this,3));
        ((ImageButton) findViewById(R.id.imbCopy9)).setOnClickListener(new TextActionListener(this,4));
        ((TextView) findViewById(R.id.textUse8)).setOnClickListener(new TextActionListener(this,5));
        ((ImageButton) findViewById(R.id.imbCopy10)).setOnClickListener(new TextActionListener(this,6));
        ((TextView) findViewById(R.id.textUse9)).setOnClickListener(new TextActionListener(this,7));
        ((ImageButton) findViewById(R.id.imbCopy11)).setOnClickListener(new TextActionListener(this,8));
        ((TextView) findViewById(R.id.textUse10)).setOnClickListener(new TextActionListener(this,9));
        ((ImageButton) findViewById(R.id.imbCopy12)).setOnClickListener(new TextActionListener(this,11));
        ((TextView) findViewById(R.id.textUse11)).setOnClickListener(new TextActionListener(this,12));
        ((ImageButton) findViewById(R.id.imbCopy13)).setOnClickListener(new TextActionListener(this,13));
        ((TextView) findViewById(R.id.textUse12)).setOnClickListener(new TextActionListener(this,14));

        ((ImageButton) findViewById(R.id.imbCopy14)).setOnClickListener(new TextActionListener(this,15));
        ((TextView) findViewById(R.id.textUse13)).setOnClickListener(new TextActionListener(this,16));
        ((ImageButton) findViewById(R.id.imbCopy15)).setOnClickListener(new TextActionListener(this,17));
        ((TextView) findViewById(R.id.textUse14)).setOnClickListener(new TextActionListener(this,18));
        ((ImageButton) findViewById(R.id.imbCopy16)).setOnClickListener(new TextActionListener(this,19));
        ((TextView) findViewById(R.id.textUse15)).setOnClickListener(new TextActionListener(this,20));
        ((ImageButton) findViewById(R.id.imbCopy17)).setOnClickListener(new TextActionListener(this,22));
        ((TextView) findViewById(R.id.textUse16)).setOnClickListener(new TextActionListener(this,23));
        ((ImageButton) findViewById(R.id.imbCopy18)).setOnClickListener(new TextActionListener(this,24));
        ((TextView) findViewById(R.id.textUse17)).setOnClickListener(new TextActionListener(this,25));
        ((ImageButton) findViewById(R.id.imbCopy19)).setOnClickListener(new TextActionListener(this,26));
        ((TextView) findViewById(R.id.textUse18)).setOnClickListener(new TextActionListener(this,27));
        ((ImageButton) findViewById(R.id.imbCopy20)).setOnClickListener(new TextActionListener(this,28));
        ((TextView) findViewById(R.id.textUse19)).setOnClickListener(new TextActionListener(this,29));
        ((ImageButton) findViewById(R.id.imbCopy21)).setOnClickListener(new ExtraTextActionListener(this,0));
        ((TextView) findViewById(R.id.textUse20)).setOnClickListener(new ExtraTextActionListener(this,1));
        ((ImageButton) findViewById(R.id.imbCopy22)).setOnClickListener(new ExtraTextActionListener(this,3));
        ((TextView) findViewById(R.id.textUse21)).setOnClickListener(new ExtraTextActionListener(this,4));
        ((ImageButton) findViewById(R.id.imbCopy23)).setOnClickListener(new ExtraTextActionListener(this,5));
        ((TextView) findViewById(R.id.textUse22)).setOnClickListener(new ExtraTextActionListener(this,6));
        ((ImageButton) findViewById(R.id.imbCopy24)).setOnClickListener(new ExtraTextActionListener(this,7));
        ((TextView) findViewById(R.id.textUse23)).setOnClickListener(new ExtraTextActionListener(this,8));
        ((ImageButton) findViewById(R.id.imbCopy25)).setOnClickListener(new ExtraTextActionListener(this,9));
        ((TextView) findViewById(R.id.textUse24)).setOnClickListener(new ExtraTextActionListener(this,10));
        ((ImageButton) findViewById(R.id.imbCopy26)).setOnClickListener(new ExtraTextActionListener(this,11));
        ((TextView) findViewById(R.id.textUse25)).setOnClickListener(new ExtraTextActionListener(this,12));
        ((ImageButton) findViewById(R.id.imbCopy27)).setOnClickListener(new ExtraTextActionListener(this,14));
        ((TextView) findViewById(R.id.textUse26)).setOnClickListener(new ExtraTextActionListener(this,15));


    }

    /**
     * Replaces the default back handling, which would finish at once, with an ad step. super is
     * never called, so closing is left to the else branch below or to the code AdsRunnable runs
     * later.
     */
    @Override
    public final void onBackPressed() {

        // The banner is hidden first on both paths, so it is off screen while the interstitial or
        // the exit fade plays.
        adView.setVisibility(View.GONE);

        // CloseAdAction gets this activity and 11 and is stored in the static
        // AdsInitializer.callback; each back press replaces the earlier value. The fresh
        // AdsInitializer instance is what AdsRunnable receives.
        CloseAdAction closeAdAction = new CloseAdAction(SelectedBekkha.this, 11);
        AdsInitializer adsInitializer = new AdsInitializer();
        AdsInitializer.callback = closeAdAction;

        // An ad counts as ready only when the static AdManager.interstitialAd is already set; when
        // it is null no ad is shown and the screen closes directly.
        if (AdManager.interstitialAd != null) {
            // Looks up the same container as in onCreate; the null check covers a layout without
            // that id, and the possibly null value is still passed to AdsRunnable.
            FrameLayout adContainer = findViewById(R.id.adViewContainer);
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }

            // The four-argument show makes an indeterminate dialog that the user cannot cancel.
            // After this method returns, AdsRunnable holds the only reference to it.
            ProgressDialog progressDialog = ProgressDialog.show(SelectedBekkha.this, "Ads", "Showing Ads...", true);

            // A Handler built without a Looper binds to the current thread's looper, the main
            // thread here, so AdsRunnable runs on the UI thread.
            final Handler handler = new Handler();

            // After 1000 ms AdsRunnable receives the AdsInitializer, the dialog, this activity and
            // the hidden container; until then the dialog stays up for at least that second.
            handler.postDelayed(new AdsRunnable(adsInitializer, progressDialog, SelectedBekkha.this, adContainer), 1000);
        } else {
            // With no interstitial the activity closes now, and the transition set right after
            // finish gives the exit the same fade as the entry.
            finish();
            SelectedBekkha.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

}
