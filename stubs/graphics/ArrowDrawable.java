// Stand-in for AppCompat's DrawerArrowDrawable.
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {

    public final Paint paint = new Paint();
    float position;

    public void setPosition(float position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float y = b.exactCenterY(), gap = b.height() / 4f, end = b.right - b.width() / 2f * position;
        paint.setStrokeWidth(gap / 3);
        // the outer bars turn into an arrow's head
        for (int i = -1; i <= 1; i++) canvas.drawLine(b.left, y + i * gap * (1 - position), i == 0 ? b.right : end, y + i * gap, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
