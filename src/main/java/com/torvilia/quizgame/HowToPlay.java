/*
 * Shows the how-to-play layout as a plain screen with no logic beyond setting its content view.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.os.Bundle;

public class HowToPlay extends Activity {
    // 界面显示 howtoplay.xml

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.howtoplay); 
  }
}
