/*
 * An Android activity that fills its layout's WebView with a remote page, with JavaScript turned
 * on and a transparent background so the layout shows behind the page.
 */
package com.zalvato.holdem;

import android.app.Activity;
import android.graphics.Color;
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
	 webView = findViewById(R.id.texasappview);
	 webView.getSettings().setJavaScriptEnabled(true);
	 webView.setBackgroundColor(Color.TRANSPARENT);
	 webView.loadUrl("https://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID");
	 }
}
