// Stand-in for the ImageSlider library.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ImageSlider extends HorizontalScrollView {

    public interface ItemClickListener {
        void onItemSelected(int position);
    }

    public static class SlideModel {
        final int image;
        final String title;

        public SlideModel(int image, String title) {
            this.image = image;
            this.title = title;
        }
    }

    final LinearLayout row;
    ItemClickListener listener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(row = new LinearLayout(context));
    }

    public void setImageList(List<SlideModel> slides) {
        row.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            int position = i;
            TextView slide = new TextView(getContext());
            slide.setCompoundDrawablesWithIntrinsicBounds(0, slides.get(i).image, 0, 0);
            slide.setText(slides.get(i).title);
            slide.setOnClickListener(v -> listener.onItemSelected(position));
            row.addView(slide);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
