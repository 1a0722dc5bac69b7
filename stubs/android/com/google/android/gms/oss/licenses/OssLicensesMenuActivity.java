/*
 * Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity, which no registry here
 * serves (the real one lists the licences that its Gradle plugin collects at build time). This one
 * shows the given title over the notices in res/raw/third_party_licenses, when the app ships them.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

public class OssLicensesMenuActivity extends Activity {
  private static String activityTitle = "";

  public static void setActivityTitle(String title) {
    activityTitle = title;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(activityTitle);
    TextView text = new TextView(this);
    text.setPadding(32, 32, 32, 32);
    StringBuilder content = new StringBuilder(activityTitle).append("\n\n");
    int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
    if (id != 0) {
      try (InputStream in = getResources().openRawResource(id); Scanner s = new Scanner(in, "UTF-8")) {
        content.append(s.useDelimiter("\\A").hasNext() ? s.next() : "");
      } catch (java.io.IOException e) {
        // nothing to show beyond the title
      }
    }
    text.setText(content);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(text);
    setContentView(scroll);
  }
}
