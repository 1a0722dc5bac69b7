/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView, which no registry here serves: the image
 * viewer only places it in its layout, so a plain ImageView that fits the whole image is enough.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.FIT_CENTER);
  }
}
