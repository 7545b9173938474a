/*
 * Splash activity that fades its layout, then either opens the launch intent's "link" extra in a
 * viewer and closes, or starts a SplashTimer.
 */
package com.pritara.abegi_status;

import ads.AdsInitializer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import splash.SplashTimer;

public class SplashScreen extends AppCompatActivity {

    public Animation animation;
    public SplashTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Init runs super.onCreate and AdsInitializer.init before setContentView, so ads are set
        // up before the layout is inflated.
        Init(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        LinearLayout splashLayout = (LinearLayout) findViewById(R.id.l);
        splashLayout.startAnimation(animation);

        // Built before the branch so both the no-link path and the failure path can start it.
        timer = new SplashTimer(this, 1);

        if (getIntent()!=null && getIntent().hasExtra("link")){

            // Any failure, such as no app able to handle the URI, is shown as a toast, and the
            // splash then falls back to the timer.
            try {

                String link=getIntent().getExtras().getString("link");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
                finish();

            }catch (Exception e){

                Toast.makeText(SplashScreen.this,e.toString(),Toast.LENGTH_SHORT).show();
                timer.start();

            }

        }else {

            timer.start();

        }
    }


    public static final int DEFAULT_VALUE = 0;
    /**
     * Must be the first call in onCreate, since it holds the required super.onCreate call.
     */
    public final void Init(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
// // Initialize
        AdsInitializer.init(this);
    } // End of Init
}
