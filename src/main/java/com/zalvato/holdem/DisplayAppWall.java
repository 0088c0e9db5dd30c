package com.zalvato.holdem;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

//create an activity to display AppWall.
public class DisplayAppWall extends Activity
{
	 private WebView webView;
	 @Override
	 public void onCreate(Bundle savedInstanceState)
	 {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.texasappview);
	 webView = (WebView) findViewById(R.id.texasappview);
	 webView.getSettings().setJavaScriptEnabled(true);
	 // Zero alpha makes the page background fully transparent, so the activity layout shows
	 // through.
	 webView.setBackgroundColor(0x00000000);
	 webView.loadUrl("https://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID");
	 }
}
