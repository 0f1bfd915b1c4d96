/*
 * Hosts a Cocos2d-x game: it sets up a GLES 2 surface, shows a banner ad, and lets the game open
 * store pages. The static cppOpen methods post a code from 0 to 3 to one shared static handler.
 * The handler, built in onCreate, maps each code to an open method, and that method starts a
 * market intent. The static methods need onCreate to have run first, because the handler is null
 * until then.
 */
package net.privovik.donutstycoonlite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class xDonutsTycoonLite extends Cocos2dxActivity {
	private Cocos2dxGLSurfaceView mGLSurfaceView;
	private com.google.ads.AdView ad;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Cocos2dxHelper.init(this, this);
		
		setContentView(R.layout.main);
		mGLSurfaceView = findViewById(R.id.game_gl_surfaceview);
		
		// Sets up a GLES 2 context for the Cocos2d-x renderer attached on the next line.
		mGLSurfaceView.setEGLContextClientVersion(2);
		mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
		
		ad = new com.google.ads.AdView(this, com.google.ads.AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		ad = findViewById(R.id.adView);
		ad.setVisibility(View.VISIBLE);
		
		// Initiate a generic request to load it with an ad
		com.google.ads.AdRequest adRequest = new com.google.ads.AdRequest();
		ad.loadAd(adRequest);
		
		// Native code posts these codes to open store pages on the UI thread
		mHandlerAD = new Handler(){
			public void handleMessage(Message msg) {
				// startActivity throws ActivityNotFoundException when no app handles market URIs.
				// The catch turns that into a no-op instead of a crash. Codes other than 0 to 3
				// are ignored.
				try {
					if (msg.what == 0){
						openMainAD();
					}else if (msg.what == 1){
						openAD1();
					}else if (msg.what == 2){
						openAD2();
					}else if (msg.what == 3){
						openAD3();
					}
				} catch (android.content.ActivityNotFoundException e) {
				}
			}
		};
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			String alertTitle = "EXIT";
			new AlertDialog.Builder(this).setTitle(alertTitle)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}				
				}).setNegativeButton("No", null).show();
		    // Returning true consumes the back key, so the superclass never handles it.
		    return true;
		}
	    return super.dispatchKeyEvent(event);
	}
	
    static {
        // Loads the native game library once, when the class is initialized, before any onCreate
        // runs.
        System.loadLibrary("game");
    }
	
	/**
	 * Only posts a message, so the intent starts on the handler's thread. Throws if mHandlerAD has
	 * not yet been set by onCreate.
	 */
	public static void cppOpenMainAD() {
		mHandlerAD.sendEmptyMessage(0);
	}
	public static void cppOpenAD1() {
		mHandlerAD.sendEmptyMessage(1);
	}
	public static void cppOpenAD2() {
		mHandlerAD.sendEmptyMessage(2);
	}
	public static void cppOpenAD3() {
		mHandlerAD.sendEmptyMessage(3);
	}
	public void openMainAD() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=net.example.donutstycoon")); 
		startActivity(intent);
	}
	public void openAD1() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=net.example.laundrydashlite")); 
		startActivity(intent);
	}
	public void openAD2() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=net.example.buffetdashlite")); 
		startActivity(intent);
	}
	public void openAD3() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=net.example.bvpbaseball2013")); 
		startActivity(intent);
	}
	/**
	 * Static so the static cpp methods can reach it; each onCreate replaces it.
	 */
	private static Handler mHandlerAD;
}
